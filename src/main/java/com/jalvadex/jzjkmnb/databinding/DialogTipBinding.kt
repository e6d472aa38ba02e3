/* Binding of res/layout/dialog_tip.xml: the views that the code reads, looked up by id. */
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
 * The four views are looked up once with !!, so dialog_tip.xml must keep each id with a TextView
 * under it.
 */
abstract class DialogTipBinding(root: View) : ViewDataBinding(root) {
    @JvmField val tvTitle: TextView = root.findViewById<TextView>(R.id.tv_title)!!
    @JvmField val tvContent: TextView = root.findViewById<TextView>(R.id.tv_content)!!
    @JvmField val btnCancel: TextView = root.findViewById<TextView>(R.id.btn_cancel)!!
    @JvmField val btnConfirm: TextView = root.findViewById<TextView>(R.id.btn_confirm)!!

    companion object {
        /**
         * Inflates dialog_tip through DataBindingUtil and returns the binding. parent may be null,
         * and attachToParent decides whether the view is added to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogTipBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_tip, parent, attachToParent)
    }
}

/**
 * Forwards root only. bindingComponent is not read.
 */
class DialogTipBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogTipBinding(root)
