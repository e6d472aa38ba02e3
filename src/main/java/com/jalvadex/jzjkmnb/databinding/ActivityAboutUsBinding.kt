/* Binding of res/layout/activity_about_us.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ActivityAboutUsBinding(root: View) : ViewDataBinding(root)

class ActivityAboutUsBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityAboutUsBinding(root)
