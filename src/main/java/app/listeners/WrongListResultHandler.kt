/*
 * Called with the fetched wrong-question list. A non-empty list opens DriverTestActivity in
 * wrong-list mode for the same car and class type, then closes the practice info screen. A null or
 * empty list only shows a toast saying there are no wrong questions.
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.ui.DriverTestActivity
import com.jalvadex.jzjkmnb.ui.OrderPracticeInfoActivity
import common.util.AppUtils

/**
 * 获取错题结果回调
 */
internal class WrongListResultHandler(
    private val v: View,
    private val activity: OrderPracticeInfoActivity
) : (ArrayList<DriveQuestionBean>?) -> Unit {
    override fun invoke(list: ArrayList<DriveQuestionBean>?) {
        if (list != null && list.isNotEmpty()) {
            DriverTestActivity.start(
                v.context,
                activity.carType,
                activity.classType,
                isErrorTest = true,
                questionList = list
            )
            activity.finish()
        } else {
            AppUtils.showToast(v.context, "暂无错题~")
        }
    }
}
