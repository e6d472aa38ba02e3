/*
 * Closes the exam result screen on each click.
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.ExamResultActivity

/**
 * 关闭页面按钮点击监听
 */
internal class FinishActivityClick(private val activity: ExamResultActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
