/*
 * Moves the guide forward. On page 2 it saves isAppFirst as 1 and opens the splash or main screen,
 * then closes the guide. On any other page it moves the pager to page + 1.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.hhjz.adlib.HHADSDK
import com.jalvadex.jzjkmnb.ui.HomeSplashActivity
import com.jalvadex.jzjkmnb.ui.LeadActivity
import com.jalvadex.jzjkmnb.ui.MainActivity
import common.util.AppUtils

/**
 * 新手引导下一步按钮点击监听
 */
internal class LeadNextClick(private val page: Int, private val view: TextView, private val leadActivity: LeadActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (page == 2) {
            AppUtils.saveIntSetting(view.context, "isAppFirst", 1)
            // The splash screen is chosen only when HHADSDK.getAllSwitch returns true. Otherwise
            // the main screen opens.
            val cls = if (HHADSDK.getAllSwitch(view.context)) HomeSplashActivity::class.java else MainActivity::class.java
            leadActivity.startActivity(Intent(view.context, cls))
            leadActivity.finish()
        } else {
            leadActivity.viewPager?.setCurrentItem(page + 1)
        }
    }
}
