/*
 * Splash screen on BaseSplashCustomActivity. When the base class calls goHome, it fetches the
 * device OAID once, with OaidCallback handling the result. The static checkLogin, given this
 * activity, does one of two things. If no token is stored, it sends a guest login request whose
 * response goes to SplashLoginCallback. Otherwise it calls goToLeadOrMain directly. goToLeadOrMain
 * opens the lead pages or the main screen depending on the isAppFirst flag, then finishes the
 * splash.
 */
package com.jalvadex.jzjkmnb.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.hhjz.adlib.base.BaseSplashCustomActivity
import com.jalvadex.jzjkmnb.MyApplication
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.bean.HotSetUpToFront
import com.jalvadex.jzjkmnb.bean.LoginNewBean
import app.listeners.OaidCallback
import app.listeners.SplashLoginCallback
import app.network.GuestSessionStore
import modules.app.core.net.util.DeviceUtils
import common.util.AppUtils
import oaid.OaidHelper
import org.greenrobot.eventbus.EventBus
import java.util.Random

/**
 * 开屏
 */
open class HomeSplashActivity : BaseSplashCustomActivity() {

    /**
     * Guards goHome so that a repeated call does not start a second OAID fetch.
     */
    private var homeRequested = false

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getProgressBarId(): Int {
        return com.hhjz.adlib.R.id.progressBar
    }

    override fun getFrameLayoutId(): Int {
        return R.id.splash_container
    }

    override fun goHome() {
        super.goHome()
        if (!homeRequested) {
            homeRequested = true
            OaidHelper.fetch(this, OaidCallback(this))
        }
    }

    override fun goToMainActivity() {
        // On a hot launch with adMaxCount at most 1, posts HotSetUpToFront so that a registered
        // MainActivity shows its hot-start interstitial.
        if (hotLaunch && adMaxCount <= 1) {
            EventBus.getDefault().post(HotSetUpToFront())
        }
        super.goToMainActivity()
    }

    companion object {
        @JvmStatic
        fun checkLogin(activity: HomeSplashActivity) {
            val sp = activity.getSharedPreferences(
                "JUZHEN_Account_DATA",
                Context.MODE_PRIVATE
            )
            val token = sp.getString("token", "")
            // Only a missing or empty token triggers the guest login; any stored token skips the
            // network call.
            if (TextUtils.isEmpty(token)) {
                val callback = SplashLoginCallback(activity)
                val map = HashMap<String, String?>()
                map["channel"] = "1"
                map["codeVersion"] = DeviceUtils.getVersionCode(MyApplication.getContext())
                // The device id is chosen in order: the OAID if it is non-empty and lacks the zero
                // run tested here, then DeviceUtils.getDeviceId, then a random id kept in the
                // account preferences.
                if (!TextUtils.isEmpty(MyApplication.oaid) && !MyApplication.oaid!!.contains("00000000-0000-0000")) {
                    map["deviceId"] = MyApplication.oaid
                } else if (!TextUtils.isEmpty(DeviceUtils.getDeviceId(MyApplication.getContext()))) {
                    map["deviceId"] = DeviceUtils.getDeviceId(MyApplication.getContext())
                } else {
                    // 没有可用的设备标识时，使用本地缓存的随机ID
                    val context = MyApplication.getContext()
                    val randomId: String?
                    if (!TextUtils.isEmpty(
                            context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                                .getString("randomId", null)
                        )
                    ) {
                        randomId = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                            .getString("randomId", null)
                    } else {
                        val random = Random()
                        val buffer = StringBuffer()
                        // Builds 16 characters, each drawn from the 62-character alphabet. commit
                        // writes synchronously, so later launches read back and reuse the same id.
                        for (i in 0 until 16) {
                            buffer.append(
                                "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[random.nextInt(62)]
                            )
                        }
                        val editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                        editor.putString("randomId", buffer.toString())
                        editor.commit()
                        randomId = buffer.toString()
                    }
                    map["deviceId"] = randomId
                }
                // Phone number and position are sent as empty strings for the guest login.
                map["phoneNo"] = ""
                map["position"] = ""
                AppUtils.request(
                    GuestSessionStore.api.value.login(AppUtils.toRequestBody(map)),
                    callback,
                    LoginNewBean::class.java
                )
            } else {
                activity.goToLeadOrMain()
            }
        }
    }

    fun goToLeadOrMain() {
        // isAppFirst defaults to 0, so until a nonzero value is stored the lead pages open; any
        // nonzero value goes straight to MainActivity.
        val next = AppUtils.getPrefValue(this, "isAppFirst", 0) == 0
        startActivity(
            if (next) {
                Intent(this, LeadActivity::class.java)
            } else {
                Intent(this, MainActivity::class.java)
            }
        )
        finish()
    }
}
