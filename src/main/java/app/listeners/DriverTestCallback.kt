/*
 * Handles the result of a drive-question request for the practice test screen. A
 * RequestDriveQuestion replaces the activity's question list, then the adapter and progress are
 * refreshed. Both paths turn loading off.
 */
package app.listeners

import android.util.Log
import app.network.callback.DriveProgressListener
import com.jalvadex.jzjkmnb.bean.RequestDriveQuestion
import com.jalvadex.jzjkmnb.ui.DriverTestActivity

class DriverTestCallback(private val activity: DriverTestActivity) : DriveProgressListener {

    override fun onError(s: String?, s1: String?, s2: String?) {
        // 日志打印错误信息
        Log.d("TAG", "onError: $s1")
        activity.showLoading(false)
    }

    override fun onSuccess(data: Any?) {
        Log.d("TAG", "onSuccess: ")
        activity.apply {
            // A null or differently typed payload leaves the current questions untouched but still
            // ends loading.
            if (data != null && data is RequestDriveQuestion) {
                // Replace existing questions with the new ones
                dataList.clear()
                dataList.addAll(data.questionsList)
                adapter?.updateQuestions(dataList)
                updateProgress()
            }
        }
        activity.showLoading(false) // Ensure this is always called
    }
}
