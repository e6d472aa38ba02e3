/* Binding of res/layout/activity_order_practice.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

/**
 * Every field is looked up with !! when the binding is constructed, so each id must exist and
 * match its declared class.
 */
abstract class ActivityOrderPracticeBinding(root: View) : ViewDataBinding(root) {
    @JvmField val tvProgressSequential: TextView = root.findViewById<TextView>(R.id.tv_progress_sequential)!!
    @JvmField val progressSequential: ProgressBar = root.findViewById<ProgressBar>(R.id.progress_sequential)!!
    @JvmField val tvCompleted: TextView = root.findViewById<TextView>(R.id.tv_completed)!!
    @JvmField val tvErrors: TextView = root.findViewById<TextView>(R.id.tv_errors)!!
    @JvmField val tvCorrectRate: TextView = root.findViewById<TextView>(R.id.tv_correct_rate)!!
    @JvmField val startOrderPractice: TextView = root.findViewById<TextView>(R.id.start_order_practice)!!
    /**
     * The field keeps the capitalised id name unchanged, so code refers to it as
     * BtnSubmitPractice.
     */
    @JvmField val BtnSubmitPractice: TextView = root.findViewById<TextView>(R.id.BtnSubmitPractice)!!
    /**
     * Held as a FrameLayout so that views can be added into it at run time.
     */
    @JvmField val adContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.ad_container)!!
}

/**
 * Only forwards root. bindingComponent is not used.
 */
class ActivityOrderPracticeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityOrderPracticeBinding(root)
