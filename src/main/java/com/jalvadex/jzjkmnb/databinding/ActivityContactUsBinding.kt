/* Binding of res/layout/activity_contact_us.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ActivityContactUsBinding(root: View) : ViewDataBinding(root)

class ActivityContactUsBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityContactUsBinding(root)
