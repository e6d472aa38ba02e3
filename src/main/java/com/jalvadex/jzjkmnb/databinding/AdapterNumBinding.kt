/* Binding of res/layout/adapter_num.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

abstract class AdapterNumBinding(root: View) : ViewDataBinding(root) {
    @JvmField val tvNum: TextView = root.findViewById<TextView>(R.id.tv_num)!!
}

class AdapterNumBindingImpl(bindingComponent: DataBindingComponent?, root: View) : AdapterNumBinding(root)
