/* Binding of res/layout/activity_login_account.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ActivityLoginAccountBinding(root: View) : ViewDataBinding(root)

class ActivityLoginAccountBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityLoginAccountBinding(root)
