/* Binding of res/layout/activity_driver_test.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalvadex.jzjkmnb.R

/**
 * Same lookup rule as the other bindings: findViewById with !! at construction, so a missing id or
 * a view of the wrong class fails when the binding is created, not later.
 */
abstract class ActivityDriverTestBinding(root: View) : ViewDataBinding(root) {
    /**
     * Wraps the included title bar's root, so its title is reached as titleBar.tvTitle, which may
     * be null.
     */
    @JvmField val titleBar = LayoutTitleBarBinding(root.findViewById<View>(R.id.title_bar)!!)
    @JvmField val pager: ViewPager2 = root.findViewById<ViewPager2>(R.id.pager)!!
    @JvmField val line: View = root.findViewById<View>(R.id.line)!!
    @JvmField val btnAutoNext: TextView = root.findViewById<TextView>(R.id.btn_auto_next)!!
    @JvmField val btnDel: TextView = root.findViewById<TextView>(R.id.btn_del)!!
    @JvmField val tvRightNum: TextView = root.findViewById<TextView>(R.id.tv_right_num)!!
    @JvmField val tvErrorNum: TextView = root.findViewById<TextView>(R.id.tv_error_num)!!
    @JvmField val progressText: TextView = root.findViewById<TextView>(R.id.progress_text)!!
    @JvmField val gridPanel: FrameLayout = root.findViewById<FrameLayout>(R.id.grid_panel)!!
    /**
     * Lives inside gridPanel, so hiding the panel also hides this list.
     */
    @JvmField val gridList: RecyclerView = root.findViewById<RecyclerView>(R.id.grid_list)!!
}

/**
 * Only passes root upward and ignores bindingComponent.
 */
class ActivityDriverTestBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityDriverTestBinding(root)
