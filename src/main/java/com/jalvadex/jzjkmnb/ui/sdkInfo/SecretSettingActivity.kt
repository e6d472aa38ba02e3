/*
 * Builds the privacy settings screen in code, with no layout file. A vertical LinearLayout gets
 * one inflated permission row per SDKS pair, showing its name and its use, and is then wrapped in
 * a ScrollView.
 */
package com.jalvadex.jzjkmnb.ui.sdkInfo

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.jalvadex.jzjkmnb.databinding.ListitemPermissionBinding

/** Privacy settings: the third-party SDKs the app carries and what each is for, one row each. */
class SecretSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "隐私设置"
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        for ((name, use) in SDKS) {
            // Inflating with attachToParent true adds each row to list at once, so the rows follow
            // SDKS order without an addView call.
            val row = ListitemPermissionBinding.inflate(layoutInflater, list, true)
            row.tvName.text = name
            row.tvDesc.text = use
        }
        // The ScrollView lets a list taller than the screen scroll.
        setContentView(ScrollView(this).apply { addView(list) })
    }

    companion object {
        /**
         * Each pair is the shown name and its purpose; adding a pair adds a row.
         */
        private val SDKS = listOf(
            "广告 SDK（com.hhjz.adlib）" to "展示开屏、插屏和信息流广告",
            "OAID SDK" to "读取匿名设备标识符，用于游客登录",
            "Glide" to "加载题目图片和应用图标",
            "Retrofit / OkHttp" to "与服务器通信：登录、题库、答题记录、反馈",
            "EventBus" to "应用内事件通知",
            "Room" to "在本机保存错题本"
        )
    }
}
