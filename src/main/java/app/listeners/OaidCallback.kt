/*
 * Receives the device OAID result. On success it stores the value in MyApplication.oaid. On
 * success or error it continues to the splash login check.
 */
package app.listeners

import com.jalvadex.jzjkmnb.MyApplication
import com.jalvadex.jzjkmnb.ui.HomeSplashActivity

/**
 * oaid回调
 */
internal class OaidCallback(private val activity: HomeSplashActivity) : l.k.b.a.b {
    override fun onOAIDGetComplete(result: String) {
        MyApplication.oaid = result
        HomeSplashActivity.checkLogin(activity)
    }

    override fun onOAIDGetError(error: Exception) {
        HomeSplashActivity.checkLogin(activity)
    }
}
