/*
 * The README's start command (mvn test -Dtest=StartApp): starts the app under Robolectric with the
 * stub backend running, follows the screens the app opens by itself and prints each one's texts.
 * The guide is tapped through as a user would; a second launch in the same run then shows where a
 * returning user lands.
 */
package com.jalvadex.jzjkmnb

import android.app.Activity
import com.jalvadex.jzjkmnb.ui.LeadActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        println("== first run")
        follow(AppDriver.launch())
        println("== second run")
        follow(AppDriver.launch())
    }

    private fun follow(first: Activity) {
        var activity: Activity? = first
        while (activity != null) {
            AppDriver.idleUntil(500) { false }
            println("[" + activity.javaClass.simpleName + "] " + AppDriver.texts(activity).joinToString(" | "))
            ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
            if (activity is LeadActivity) {
                // the guide waits for the user: tap through its pages as a user would
                for (button in listOf("下一步", "下一步", "立即使用")) {
                    AppDriver.idleUntil(300) { false }
                    println("  tap: $button -> " + AppDriver.click(activity, button))
                }
            }
            activity = AppDriver.next(activity, 5000)
        }
    }
}
