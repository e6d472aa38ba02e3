/*
 * Hides the exam answer-card panel by setting the activity's content layout to GONE on each click.
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverExamActivity

/**
 * 模拟考试答题面板关闭按钮点击监听
 */
internal class ExamPanelHideClick(private val activity: DriverExamActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mViewDataBinding.contentLayout.visibility = View.GONE
    }
}
