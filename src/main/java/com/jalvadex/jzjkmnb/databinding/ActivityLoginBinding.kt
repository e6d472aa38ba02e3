/* Binding of res/layout/activity_login.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ActivityLoginBinding(root: View) : ViewDataBinding(root)

class ActivityLoginBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityLoginBinding(root)
