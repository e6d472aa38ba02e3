/* Binding of res/layout/activity_driver_exam.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalvadex.jzjkmnb.R

/**
 * Each field is looked up once, when the binding is built, and asserted with !!, so a layout that
 * lacks any of these ids throws there rather than on first use. A view of another class under one
 * of these ids fails the cast at that same point.
 */
abstract class ActivityDriverExamBinding(root: View) : ViewDataBinding(root) {
    /**
     * The included title bar gets no generated binding; its root is wrapped in
     * LayoutTitleBarBinding, whose tvTitle stays nullable.
     */
    @JvmField val titleBar = LayoutTitleBarBinding(root.findViewById<View>(R.id.title_bar)!!)
    @JvmField val pager: ViewPager2 = root.findViewById<ViewPager2>(R.id.pager)!!
    @JvmField val divider: View = root.findViewById<View>(R.id.divider)!!
    @JvmField val btnAutoNext: TextView = root.findViewById<TextView>(R.id.btn_auto_next)!!
    @JvmField val timerText: TextView = root.findViewById<TextView>(R.id.timer_text)!!
    @JvmField val btnUpload: TextView = root.findViewById<TextView>(R.id.btn_upload)!!
    @JvmField val contentLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.content_layout)!!
    @JvmField val questionList: RecyclerView = root.findViewById<RecyclerView>(R.id.question_list)!!
}

/**
 * Adds nothing to the abstract class, and bindingComponent is never read.
 */
class ActivityDriverExamBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityDriverExamBinding(root)
