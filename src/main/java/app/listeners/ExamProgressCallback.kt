/*
 * Hands fetched practice progress to the activity. When the result is a RequestDriveProgress, it
 * passes on the schedule, the total and the count of unfinished keys in TestResultCache for the
 * activity's car and class type.
 */
package app.listeners

import app.network.callback.DriveProgressListener
import com.jalvadex.jzjkmnb.bean.RequestDriveProgress
import com.jalvadex.jzjkmnb.ui.OrderPracticeInfoActivity
import exam.cache.TestResultCache

/**
 * 刷题进度请求回调
 */
internal class ExamProgressCallback(private val activity: OrderPracticeInfoActivity) : DriveProgressListener {
    override fun onSuccess(obj: Any?) {
        if (obj != null && obj is RequestDriveProgress) {
            activity.updateProgress(
                obj.schedule,
                obj.total,
                TestResultCache.getUnfinishedKeys(activity.carType, activity.classType).size
            )
        }
    }

    /**
     * Errors are ignored, so the progress display stays unchanged.
     */
    override fun onError(code: String, msg: String, errorBody: String) {}
}
