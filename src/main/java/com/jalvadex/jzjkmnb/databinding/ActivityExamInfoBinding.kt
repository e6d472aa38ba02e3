/* Binding of res/layout/activity_exam_info.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.widget.CircleProgressView

/**
 * Each field is resolved eagerly with !!, so every id below must exist in activity_exam_info.xml
 * with a compatible view class.
 */
abstract class ActivityExamInfoBinding(root: View) : ViewDataBinding(root) {
    /**
     * The view under this id must be a CircleProgressView, the custom widget. Any other class
     * fails the cast while the binding is built.
     */
    @JvmField val progressBar: CircleProgressView = root.findViewById<CircleProgressView>(R.id.progressBar)!!
    @JvmField val tvPassCount: TextView = root.findViewById<TextView>(R.id.tv_pass_count)!!
    @JvmField val tvPassRate: TextView = root.findViewById<TextView>(R.id.tv_pass_rate)!!
    @JvmField val tvAverageScore: TextView = root.findViewById<TextView>(R.id.tv_average_score)!!
    @JvmField val list: RecyclerView = root.findViewById<RecyclerView>(R.id.list)!!
    @JvmField val tvBottom: TextView = root.findViewById<TextView>(R.id.tv_bottom)!!
    @JvmField val btnStartExam: TextView = root.findViewById<TextView>(R.id.btn_start_exam)!!
}

/**
 * Ignores bindingComponent and overrides nothing.
 */
class ActivityExamInfoBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityExamInfoBinding(root)
