/*
 * Starts a new mock exam. It opens DriverExamActivity with the current car and class type and a
 * null question list, then closes the info screen.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverExamActivity
import com.jalvadex.jzjkmnb.ui.ExamInfoActivity
import java.io.Serializable

/**
 * 开始模拟考试按钮点击监听
 */
internal class StartExamClick(private val activity: ExamInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(activity, DriverExamActivity::class.java)
        intent.putExtra("carType", activity.carType)
        intent.putExtra("classType", activity.classType)
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("questionList", null as Serializable?)
        activity.startActivity(intent)
        activity.finish()
    }
}
