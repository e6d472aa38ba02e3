/*
 * Moves the exam pager straight to the given question index without animation, then hides the
 * content layout.
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverExamActivity
import kotlin.jvm.functions.Function1

class JumpToQuestionLambda(private val activity: DriverExamActivity) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // 处理跳转到指定题目
        activity.binding.pager.setCurrentItem(index, false)
        activity.binding.contentLayout.visibility = View.GONE
    }
}
