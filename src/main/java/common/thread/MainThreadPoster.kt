package common.thread

import android.os.Handler
import android.os.Looper

/** Runs posted work on the main thread. */
class MainThreadPoster {
    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    companion object {
        @JvmField
        var instance: MainThreadPoster? = null
    }
}
