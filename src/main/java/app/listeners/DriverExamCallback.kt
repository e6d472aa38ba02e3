/*
 * Handles the result of a drive-question request for the exam screen. A RequestDriveQuestion
 * replaces the activity's question list, then the adapter and progress are refreshed. Both paths
 * turn loading off.
 */
package app.listeners

import android.util.Log
import app.network.callback.DriveProgressListener
import com.jalvadex.jzjkmnb.bean.RequestDriveQuestion
import com.jalvadex.jzjkmnb.ui.DriverExamActivity

class DriverExamCallback(private val activity: DriverExamActivity) : DriveProgressListener {

    override fun onError(s: String?, s1: String?, s2: String?) {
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
                questionList.clear()
                questionList.addAll(data.questionsList)
                adapter?.updateQuestions(questionList)
                updateProgress()
            }
        }
        activity.showLoading(false) // Ensure this is always called
    }
}
