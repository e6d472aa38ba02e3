/*
 * Receives drive-progress results. When the payload is a RequestDriveProgress, it passes the
 * schedule and total to HomeCenterView.updateProgress. Any other payload, including null, is
 * ignored.
 */
package app.widget.listener

import com.jalvadex.jzjkmnb.bean.RequestDriveProgress
import com.jalvadex.jzjkmnb.widget.HomeCenterView
import app.network.callback.DriveProgressListener

class DriveProgressCallback(
    private val homeCenterView: HomeCenterView
) : DriveProgressListener {

    override fun onSuccess(data: Any?) {
        if (data is RequestDriveProgress) {
            homeCenterView.updateProgress(data.schedule, data.total)
        }
    }

    override fun onError(errorCode: String?, msg: String?, cause: String?) {}
}
