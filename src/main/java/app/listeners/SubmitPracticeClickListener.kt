/*
 * On click, queues a question query for the activity's car and class type, and hands the result to
 * a WrongListResultHandler built from the clicked view and activity.
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.OrderPracticeInfoActivity
import exam.cache.TestResultCache

class SubmitPracticeClickListener(private val activity: OrderPracticeInfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 根据 carType 和 classType 发起查询
        val callback = WrongListResultHandler(v!!, activity)
        TestResultCache.queueQuestionQuery(activity.carType, activity.classType, callback)
    }
}
