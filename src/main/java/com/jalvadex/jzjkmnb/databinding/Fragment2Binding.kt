/* Binding of res/layout/fragment_2.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvadex.jzjkmnb.R

abstract class Fragment2Binding(root: View) : ViewDataBinding(root) {
    @JvmField val rvListExamHistory: RecyclerView = root.findViewById<RecyclerView>(R.id.rv_list_exam_history)!!
}

class Fragment2BindingImpl(bindingComponent: DataBindingComponent?, root: View) : Fragment2Binding(root)
