package exam.cache

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.hhjz.adlib.HHADSDK

/**
 * The app's ad helper: asks the ad SDK for the interstitial or feed ad of a numbered position and
 * reports to the caller's callback when the ad closes or none is filled.
 */
class AdManager {
    /** When the last interstitial was asked for, in milliseconds. */
    var lastShowTime = 0L

    fun showInterstitialAd(activity: Activity, position: Int, desc: String, callback: (() -> Unit)?) {
        lastShowTime = System.currentTimeMillis()
        HHADSDK.loadInner(activity, "cp$position", desc, AdLoadCallback(this, callback))
    }

    /** An interstitial from a view's context; a context that is no activity shows none. */
    fun showAd(context: Context, position: Int, desc: String, callback: (() -> Unit)?) {
        if (context is Activity) showInterstitialAd(context, position, desc, callback) else callback?.invoke()
    }

    fun loadFeedAd(context: Context, container: ViewGroup, position: Int, desc: String, callback: (() -> Unit)?) {
        HHADSDK.loadFeed(context, container, "xxl$position", desc, AdLoadCallback(this, callback))
    }

    companion object {
        private val manager = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = manager
    }
}
