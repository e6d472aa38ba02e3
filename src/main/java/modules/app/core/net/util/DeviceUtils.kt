package modules.app.core.net.util

import android.content.Context
import android.provider.Settings

object DeviceUtils {
    @JvmStatic
    fun getVersionCode(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()

    /** The Android id of the device, or null where it has none. */
    @JvmStatic
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
