package exam.cache

import com.hhjz.adlib.HHADSDK

/** Hands an ad's end (shown and closed, or not filled) on to the caller's callback. */
class AdLoadCallback(private val adManager: AdManager, private val callback: (() -> Unit)?) : HHADSDK.AdListener {
    override fun onAdShow() {
        adManager.lastShowTime = System.currentTimeMillis()
    }

    override fun onAdFailed(message: String) {
        callback?.invoke()
    }
}
