/* Binding of res/layout/adapter_drive_test.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvadex.jzjkmnb.R

/**
 * Resolves twelve views with !! in the constructor, so every id must exist in
 * adapter_drive_test.xml, and any view under an id must match the class declared here.
 */
abstract class AdapterDriveTestBinding(root: View) : ViewDataBinding(root) {
    @JvmField val tvQuestion: TextView = root.findViewById<TextView>(R.id.tv_question)!!
    @JvmField val imgQuestion: ImageView = root.findViewById<ImageView>(R.id.img_question)!!
    /**
     * A nested RecyclerView inside this layout.
     */
    @JvmField val rvOption: RecyclerView = root.findViewById<RecyclerView>(R.id.rv_option)!!
    @JvmField val imgSure: ImageView = root.findViewById<ImageView>(R.id.img_sure)!!
    @JvmField val linDes: LinearLayout = root.findViewById<LinearLayout>(R.id.lin_des)!!
    @JvmField val tvUser: TextView = root.findViewById<TextView>(R.id.tv_user)!!
    @JvmField val tvAnswerUser: TextView = root.findViewById<TextView>(R.id.tv_answer_user)!!
    @JvmField val llAnalysis: LinearLayout = root.findViewById<LinearLayout>(R.id.ll_analysis)!!
    @JvmField val tvAnswer: TextView = root.findViewById<TextView>(R.id.tv_answer)!!
    @JvmField val tvAnalysis: TextView = root.findViewById<TextView>(R.id.tv_analysis)!!
    /**
     * Declared as AppCompatTextView, so the view under this id must be that class or a subclass of
     * it.
     */
    @JvmField val btnLeft: AppCompatTextView = root.findViewById<AppCompatTextView>(R.id.btn_left)!!
    @JvmField val btnRight: AppCompatTextView = root.findViewById<AppCompatTextView>(R.id.btn_right)!!

    companion object {
        /**
         * Inflates adapter_drive_test through DataBindingUtil, which creates this binding for the
         * new view. When attachToParent is true, the inflated view is also added to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdapterDriveTestBinding =
            DataBindingUtil.inflate(inflater, R.layout.adapter_drive_test, parent, attachToParent)
    }
}

/**
 * A plain subclass that ignores bindingComponent.
 */
class AdapterDriveTestBindingImpl(bindingComponent: DataBindingComponent?, root: View) : AdapterDriveTestBinding(root)
