/*
 * Opens the wrong-question drill for the current car type and test type. The result of the cached
 * question query either goes to DriverTestActivity or, when there is none, produces a toast.
 */
package app.widget.listener

import android.view.View
import common.util.AppUtils
import com.jalvadex.jzjkmnb.ui.DriverTestActivity
import com.jalvadex.jzjkmnb.widget.CarTypeView
import com.jalvadex.jzjkmnb.widget.HomeCenterView
import exam.cache.TestResultCache

class HomeCenterQuestionListener(
    private val homeCenterView: HomeCenterView
) : View.OnClickListener {

    override fun onClick(v: View) {
        TestResultCache.queueQuestionQuery(CarTypeView.getTypeCode(), homeCenterView.curTestType) callback@{
            // A null or empty list shows the toast, and return@callback leaves only the lambda, so
            // no activity is started.
            list -> if (list == null || list.isEmpty()) {
                AppUtils.showToast(v.context, "暂无错题~")
                return@callback
            }
            DriverTestActivity.start(v.context, CarTypeView.getTypeCode(), homeCenterView.curTestType, isErrorTest = true, questionList = list)
        }
    }
}
