/*
 * Opens the exam answer-card panel as a seven-column number grid over the exam questions. Tapping
 * a number scrolls the pager to that question with animation and hides the panel again.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvadex.jzjkmnb.adapter.NumAdapter
import com.jalvadex.jzjkmnb.ui.DriverExamActivity

/**
 * 模拟考试答题面板打开按钮点击监听
 */
internal class NumGridOpenClick(private val activity: DriverExamActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mViewDataBinding.questionList.layoutManager = GridLayoutManager(activity.context, 7)
        // The adapter is built only on the first open. Later opens reuse it, so the grid keeps the
        // question list it was given then.
        if (activity.mViewDataBinding.questionList.adapter == null) {
            val adapter = NumAdapter(activity.context, activity.adapter!!.questions)
            adapter.onNumberClick = { position ->
                activity.mViewDataBinding.pager.setCurrentItem(position, true)
                activity.mViewDataBinding.contentLayout.visibility = View.GONE
            }
            activity.mViewDataBinding.questionList.adapter = adapter
        }
        activity.mViewDataBinding.contentLayout.visibility = View.VISIBLE
    }
}
