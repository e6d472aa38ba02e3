/*
 * Request callback that only writes a debug log under tag "TAG". The result object, the error code
 * and the error body are not used.
 */
package app.listeners

import android.util.Log
import app.network.callback.DriveProgressListener

/**
 * 仅打印日志的请求回调
 */
internal class LogResultCallback : DriveProgressListener {
    override fun onSuccess(`object`: Any?) {
        Log.d("TAG", "onSuccess: ")
    }

    override fun onError(code: String, msg: String, errorBody: String) {
        Log.d("TAG", "onError: $msg")
    }
}
