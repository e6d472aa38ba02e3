/* Binding of res/layout/fragment_3.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class Fragment3Binding(root: View) : ViewDataBinding(root)

class Fragment3BindingImpl(bindingComponent: DataBindingComponent?, root: View) : Fragment3Binding(root)
