/* Binding of res/layout/activity_exam_result.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.widget.CircleProgressView

/**
 * All views are fetched once in the constructor and asserted non-null, so the layout must keep
 * every id below.
 */
abstract class ActivityExamResultBinding(root: View) : ViewDataBinding(root) {
    @JvmField val progressView: CircleProgressView = root.findViewById<CircleProgressView>(R.id.progress_view)!!
    @JvmField val tvScore: TextView = root.findViewById<TextView>(R.id.tv_score)!!
    @JvmField val tvResultTip: TextView = root.findViewById<TextView>(R.id.tv_result_tip)!!
    @JvmField val tvErrorNum: TextView = root.findViewById<TextView>(R.id.tv_error_num)!!
    @JvmField val tvUnanswered: TextView = root.findViewById<TextView>(R.id.tv_unanswered)!!
    @JvmField val btnRetry: TextView = root.findViewById<TextView>(R.id.btn_retry)!!
    @JvmField val btnFinish: TextView = root.findViewById<TextView>(R.id.btn_finish)!!
    /**
     * Fetched as a FrameLayout so that code can add child views to it at run time.
     */
    @JvmField val flAd: FrameLayout = root.findViewById<FrameLayout>(R.id.fl_ad)!!
}

/**
 * Adds no behaviour. bindingComponent is accepted but unused.
 */
class ActivityExamResultBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityExamResultBinding(root)
