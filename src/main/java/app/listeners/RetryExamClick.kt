/*
 * Retakes the exam. It relaunches DriverExamActivity with the result screen's car type, class type
 * and question list, then finishes the result screen.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverExamActivity
import com.jalvadex.jzjkmnb.ui.ExamResultActivity

/**
 * 模拟考试再做一次按钮点击监听
 */
internal class RetryExamClick(private val activity: ExamResultActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        val intent = Intent(context, DriverExamActivity::class.java)
        intent.putExtra("carType", activity.carType)
        intent.putExtra("classType", activity.classType)
        // Starting a new exam sends null here, but a retake forwards the previous question list.
        intent.putExtra("questionList", activity.questionList)
        context.startActivity(intent)
        activity.finish()
    }
}
