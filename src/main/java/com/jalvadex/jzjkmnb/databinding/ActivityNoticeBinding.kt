/* Binding of res/layout/activity_notice.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvadex.jzjkmnb.R

/**
 * Both views are resolved once with !!, so the ids must be present in activity_notice.xml.
 */
abstract class ActivityNoticeBinding(root: View) : ViewDataBinding(root) {
    /**
     * Unlike the other screens, the title bar here is taken as a plain LinearLayout, not wrapped
     * in LayoutTitleBarBinding.
     */
    @JvmField val titleBar: LinearLayout = root.findViewById<LinearLayout>(R.id.title_bar)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)!!
}

/**
 * Ignores bindingComponent and adds nothing.
 */
class ActivityNoticeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityNoticeBinding(root)
