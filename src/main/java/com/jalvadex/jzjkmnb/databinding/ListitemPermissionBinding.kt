/* Binding of res/layout/listitem_permission.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

/**
 * Both text views are looked up with !! at construction, so either id missing throws there.
 */
abstract class ListitemPermissionBinding(root: View) : ViewDataBinding(root) {
    @JvmField val tvName: TextView = root.findViewById<TextView>(R.id.tv_name)!!
    @JvmField val tvDesc: TextView = root.findViewById<TextView>(R.id.tv_desc)!!

    companion object {
        /**
         * Inflates listitem_permission through DataBindingUtil. parent may be null, and
         * attachToParent decides whether the row is added to it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListitemPermissionBinding =
            DataBindingUtil.inflate(inflater, R.layout.listitem_permission, parent, attachToParent)
    }
}

/**
 * Only forwards root to the abstract class.
 */
class ListitemPermissionBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ListitemPermissionBinding(root)
