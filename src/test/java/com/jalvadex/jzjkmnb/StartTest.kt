/*
 * Robolectric tests of app start: a first launch logs in as a guest and opens the guide, a stored
 * token plus a finished guide goes straight to Main, and a failed login only shows a toast.
 */
package com.jalvadex.jzjkmnb

import com.jalvadex.jzjkmnb.ui.HomeSplashActivity
import com.jalvadex.jzjkmnb.ui.LeadActivity
import com.jalvadex.jzjkmnb.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 1 and 2: splash, guest login, guide. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunLogsInAsGuestThenTheGuideOpensMain() {
        val splash = AppDriver.launch()
        assertTrue(splash is HomeSplashActivity)
        val lead = AppDriver.next(splash)
        assertTrue(lead is LeadActivity)
        // The stored token must be one that the stub server issued, which shows that the splash
        // logged in before the guide opened.
        val token = AppDriver.prefs.getString("token", "")!!
        assertTrue(AppDriver.server.sessions.containsKey(token))

        for (button in listOf("下一步", "下一步", "立即使用")) assertTrue(button, AppDriver.click(lead!!, button))
        // Finishing the guide stores isAppFirst=1, the value that the next test presets to skip
        // the guide.
        assertEquals(1, AppDriver.prefs.getInt("isAppFirst", 0))
        assertTrue(AppDriver.next(lead!!) is MainActivity)
    }

    @Test
    fun storedTokenAndFinishedGuideGoStraightToMain() {
        AppDriver.prefs.edit().putString("token", "stored").putInt("isAppFirst", 1).commit()
        assertTrue(AppDriver.next(AppDriver.launch()) is MainActivity)
    }

    @Test
    fun loginFailureOnlyAsksToCheckTheNetwork() = AppDriver.serverDown {
        val splash = AppDriver.launch()
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "请先检查网络" })
        // No screen is started after the toast, so the user stays on the splash.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
