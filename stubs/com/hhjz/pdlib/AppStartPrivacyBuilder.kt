/*
 * Stand-in for com.hhjz.pdlib (not served by any registry): asks once for agreement to the user
 * agreement and privacy policy, remembers the answer, and tells the listener.
 */
package com.hhjz.pdlib

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

class AppStartPrivacyBuilder(private val activity: Activity, private val listener: AgreeListener) {
    interface AgreeListener {
        fun agree()

        fun disagree()
    }

    fun show() {
        val prefs = activity.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE)
        if (prefs.getBoolean("agreed", false)) {
            listener.agree()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》后使用本应用。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                prefs.edit().putBoolean("agreed", true).commit()
                listener.agree()
            }
            .setNegativeButton("不同意") { _, _ ->
                listener.disagree()
                activity.finish()
            }
            .show()
    }
}
