/*
 * Submit-exam button listener that calls the exam activity's submitExam on every click.
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverExamActivity

/**
 * 模拟考试交卷按钮点击监听
 */
internal class ExamFinishClick(private val activity: DriverExamActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.submitExam()
    }
}
