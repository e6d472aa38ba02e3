/* Binding of res/layout/listitem_drive_test_option.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

/**
 * The three option views are resolved once with !!, so listitem_drive_test_option.xml must define
 * each id with a compatible class.
 */
abstract class ListitemDriveTestOptionBinding(root: View) : ViewDataBinding(root) {
    @JvmField val tvOptionHead: TextView = root.findViewById<TextView>(R.id.tv_option_head)!!
    @JvmField val tvOption: TextView = root.findViewById<TextView>(R.id.tv_option)!!
    @JvmField val imgStatus: ImageView = root.findViewById<ImageView>(R.id.img_status)!!

    companion object {
        /**
         * Inflates the option row through DataBindingUtil and returns its binding. The view is
         * added to parent only when attachToParent is true.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListitemDriveTestOptionBinding =
            DataBindingUtil.inflate(inflater, R.layout.listitem_drive_test_option, parent, attachToParent)
    }
}

/**
 * Adds no behaviour. bindingComponent is not used.
 */
class ListitemDriveTestOptionBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ListitemDriveTestOptionBinding(root)
