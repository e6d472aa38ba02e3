/*
 * Robolectric tests of the main screen. They cover tab switching and the two-press Back exit, the
 * car type choice and its persistence, Home's and help's entries reaching notice pages 1 to 7, and
 * Mine's entries, including feedback sent to the stub backend. Each test resets static state,
 * opens the main activity through AppDriver, clicks views by their text and checks the started
 * intents, fragments, toasts and stored preferences.
 */
package com.jalvadex.jzjkmnb

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.jalvadex.jzjkmnb.ui.ExamWorkflowsActivity
import com.jalvadex.jzjkmnb.ui.MainActivity
import com.jalvadex.jzjkmnb.ui.WebViewActivity
import com.jalvadex.jzjkmnb.ui.fragment.Fragment2
import com.jalvadex.jzjkmnb.ui.fragment.Fragment3
import com.jalvadex.jzjkmnb.ui.fragment.Fragment4
import com.jalvadex.jzjkmnb.ui.home.HomeFragment
import com.jalvadex.jzjkmnb.ui.mine.MineFragment
import com.jalvadex.jzjkmnb.ui.mine.SuggestionActivity
import com.jalvadex.jzjkmnb.ui.other.NoticeActivity
import com.jalvadex.jzjkmnb.ui.sdkInfo.SecretSettingActivity
import com.jalvadex.jzjkmnb.widget.CarTypeView
import exam.cache.AdManager
import exam.cache.ExamResultStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Jobs 3, 4, 9 and 10: the main screen's tabs and Back, the car type, Home's buttons, help and Mine. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun clear() = AppDriver.reset()

    /**
     * Clicks the view that shows text and returns the intent it started. The text doubles as the
     * assertion message, so a missing entry names itself, and a click that starts nothing fails on
     * the !!.
     */
    private fun started(main: MainActivity, text: String): Intent {
        assertTrue(text, AppDriver.click(main, text))
        return shadowOf(main).nextStartedActivity!!
    }

    @Test
    fun tabsSwitchAndBackReturnsHomeThenAsksForASecondPress() {
        val main = AppDriver.openMain()
        // Each tab id is paired with the fragment type it must show.
        val tabs = listOf(R.id.tab_history to Fragment2::class, R.id.tab_skill to Fragment3::class, R.id.tab_help to Fragment4::class, R.id.tab_mine to MineFragment::class)
        for ((tab, type) in tabs) {
            main.findViewById<View>(tab)!!.performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(type.isInstance(main.currentFragment))
            // isShown checks that the fragment's view is really visible, not just attached.
            assertTrue(main.currentFragment!!.requireView().isShown)
        }
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first Back from another tab returns to Home; the second, on Home, only shows the
        // exit toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        ShadowLooper.idleMainLooper()
        assertTrue(main.currentFragment is HomeFragment)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun carTypeChoiceChangesHomeFiguresAndSurvivesRestart() {
        var main = AppDriver.openMain()
        // Waits until the loaded figures show 0/6 before switching subject.
        AppDriver.idleUntil { AppDriver.texts(main).contains("0/6") }
        AppDriver.click(main, "科目四")
        assertTrue(AppDriver.texts(main).contains("0/5565"))
        // Choosing the truck stores car type 1 and changes the total from 0/5565 to 0/2508.
        AppDriver.click(main, "货车")
        assertTrue(AppDriver.texts(main).contains("0/2508"))
        assertEquals(1, AppDriver.prefs.getInt("selectCarType", 0))

        main.finish()
        // Clearing the static type makes the relaunch read it back from preferences, after which
        // getTypeCode is expected to be 2.
        CarTypeView.currentType = 0
        main = AppDriver.next(AppDriver.launch()) as MainActivity
        assertEquals(2, CarTypeView.getTypeCode())

        // A screen built and destroyed leaves no listener behind, and restoring the type shows no ad.
        val typeListeners = CarTypeView::class.java.getDeclaredField("typeListeners").apply { isAccessible = true }.get(null) as List<*>
        // Counts the static listeners before a second activity is built; destroying that activity
        // must bring both counts back.
        val before = typeListeners.size to ExamResultStore.listeners.size
        val another = Robolectric.buildActivity(MainActivity::class.java).setup()
        another.get().findViewById<View>(R.id.tab_history)!!.performClick()
        ShadowLooper.idleMainLooper()
        another.destroy()
        assertEquals(before, typeListeners.size to ExamResultStore.listeners.size)
        // Set to 0 so that any ad shown while a CarTypeView is built would change it.
        AdManager.getInstance().lastShowTime = 0
        CarTypeView(main, null)
        assertEquals(0L, AdManager.getInstance().lastShowTime)
    }

    @Test
    fun homeButtonsAndHelpEntriesReachEveryNoticePage() {
        val main = AppDriver.openMain()
        // Each of Home's four buttons starts a notice page, and its type extra is collected.
        val types = listOf("交通标志", "考试技巧", "考试要点", "模拟须知").map { started(main, it).getIntExtra("type", 0) }.toMutableList()
        AppDriver.click(main, "技巧")
        assertTrue(main.currentFragment is Fragment3)
        AppDriver.click(main, "帮助")
        assertEquals(ExamWorkflowsActivity::class.java.name, started(main, "考试流程").component!!.className)
        types += listOf("模拟考试须知", "考场规则", "扣分标准", "学车常识").map { started(main, it).getIntExtra("type", 0) }
        // Home's four entries and help's four cover types 1 to 7, so exactly one type appears
        // twice.
        assertEquals((1..7).toList(), types.distinct().sorted())
        AppDriver.click(main, "驾考技巧")
        assertTrue(main.currentFragment is Fragment3)

        // Opens each type's notice page and counts its list items.
        val sizes = (1..7).map { type ->
            val page = AppDriver.start(Intent(main, NoticeActivity::class.java).putExtra("type", type)) as NoticeActivity
            page.binding.recyclerView.adapter!!.itemCount
        }
        // Expected item counts for types 1 to 7, in order.
        assertEquals(listOf(2, 3, 6, 7, 2, 1, 1), sizes)
        (2131165753..2131165774).forEach { assertEquals("drawable", main.resources.getResourceTypeName(it)) }
    }

    @Test
    fun mineEntriesOpenTheirPagesAndFeedbackIsSentUnlessEmpty() {
        val main = AppDriver.openMain()
        AppDriver.click(main, "我的")
        // Each Mine entry's intent is started so the page it opens can be checked.
        val pages = listOf("用户协议", "隐私政策", "隐私设置").map { AppDriver.start(started(main, it)) }
        assertEquals(0, pages[0].intent.getIntExtra("type", -1))
        // The privacy policy page loads a bundled asset file.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((pages[1] as WebViewActivity).binding.webView).lastLoadedUrl)
        // More than two visible texts means several SDK rows were built.
        assertTrue(pages[2] is SecretSettingActivity && AppDriver.texts(pages[2]).size > 2)

        val feedback = AppDriver.start(started(main, "意见反馈")) as SuggestionActivity
        AppDriver.click(feedback, "提交")
        // An empty submission is refused with this toast.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.et_content)!!.setText("题目解析再详细些")
        AppDriver.click(feedback, "提交")
        // The screen finishes once the feedback is sent, and the stub server keeps the content
        // field it received.
        assertTrue(AppDriver.idleUntil { feedback.isFinishing })
        assertEquals("题目解析再详细些", AppDriver.server.feedback.last()["content"])

        // Mine's feature list switches to the help tab, Fragment4.
        AppDriver.click(main, "功能列表")
        assertTrue(main.currentFragment is Fragment4)
    }
}
