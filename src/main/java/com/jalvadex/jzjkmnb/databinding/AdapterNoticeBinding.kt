/* Binding of res/layout/adapter_notice.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

abstract class AdapterNoticeBinding(root: View) : ViewDataBinding(root) {
    @JvmField val imgNotice: ImageView = root.findViewById<ImageView>(R.id.img_notice)!!
}

class AdapterNoticeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : AdapterNoticeBinding(root)
