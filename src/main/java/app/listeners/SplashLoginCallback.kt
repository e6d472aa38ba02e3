/*
 * Handles the splash login response on the UI thread. It first clears the cached Retrofit, OkHttp
 * and service objects of both the driver and guest API clients. Then, if a login bean arrived, it
 * saves the bean's authorization as "token" and moves on to the guide or main screen.
 */
package app.listeners

import android.content.Context
import app.network.DriverSessionStore
import app.network.GuestSessionStore
import app.network.callback.DriveProgressListener
import com.jalvadex.jzjkmnb.MyApplication
import com.jalvadex.jzjkmnb.bean.LoginNewBean
import com.jalvadex.jzjkmnb.ui.HomeSplashActivity
import common.util.AppUtils

/**
 * 启动页登录请求回调
 */
internal class SplashLoginCallback(private val activity: HomeSplashActivity) :
    DriveProgressListener {
    override fun onSuccess(any: Any?) {
        activity.runOnUiThread {
            val loginBean = any as LoginNewBean?
            // 清空已缓存的请求客户端，使新token生效
            val driverClient = DriverSessionStore.apiClient
            driverClient.retrofit = null
            driverClient.okHttpClient = null
            driverClient.apiService = null
            val guestClient = GuestSessionStore.apiClient
            guestClient.retrofit = null
            guestClient.okHttpClient = null
            guestClient.apiService = null
            // The clients are reset even when the result is null. In that case nothing is saved
            // and no navigation happens.
            if (loginBean != null) {
                val context = MyApplication.getContext()
                val editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                editor.putString("token", loginBean.authorization)
                // commit writes synchronously, so the token is stored before navigation starts.
                editor.commit()
                activity.goToLeadOrMain()
            }
        }
    }

    override fun onError(code: String, msg: String, errorBody: String) {
        // On any error it only shows a toast asking the user to check the network. It does not
        // retry or navigate.
        AppUtils.showToast(activity, "请先检查网络")
    }
}
