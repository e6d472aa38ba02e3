/*
 * Robolectric tests that drive the practice screens through AppDriver and check both what the
 * screens show and the state stored behind them. startPractice walks from Home to a loaded
 * practice screen and also returns the info screen, because the counters are later read there once
 * the practice screen is finished and the info screen has been resumed by hand. Each answer is
 * checked in three places: the binding's text views, the stub server's answer sets for the token,
 * and the wrong-question list that wrongQuestions reads back from TestResultCache.
 */
package com.jalvadex.jzjkmnb

import android.view.View
import android.view.ViewGroup
import androidx.test.platform.app.InstrumentationRegistry
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.ui.DriverTestActivity
import exam.cache.TestResultCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 4, 5, 6 and 11: practice from Home, its counters, the wrong-question book and what is stored. */
@RunWith(RobolectricTestRunner::class)
class PracticeTest {
    /**
     * Every test starts from AppDriver.reset(), and the exact counts asserted below, such as 2/6
     * and the stored flags, assume that nothing carried over from an earlier test.
     */
    @Before
    fun clear() = AppDriver.reset()

    private fun wrongQuestions(carType: Int, classType: Int): List<DriveQuestionBean> {
        var found: List<DriveQuestionBean>? = null
        // queueQuestionQuery answers through a callback, so found stays null until that callback
        // fires; orEmpty turns a null result into an empty list, so a missing list still ends the
        // wait below.
        TestResultCache.queueQuestionQuery(carType, classType) { found = it.orEmpty() }
        AppDriver.idleUntil { found != null }
        // The !! holds only if the callback ran before idleUntil returned; if it did not, this
        // throws.
        return found!!
    }

    /** Home's [car] type and [entry], then 开始练习: the practice info screen and the loaded practice screen. */
    private fun startPractice(entry: String, car: String = "小车"): Pair<android.app.Activity, DriverTestActivity> {
        val main = AppDriver.openMain()
        AppDriver.click(main, car)
        AppDriver.click(main, entry)
        val info = AppDriver.next(main)!!
        AppDriver.click(info, "开始练习")
        val test = AppDriver.next(info) as DriverTestActivity
        // The questions load after the screen opens, and clicks on answer texts would find nothing
        // until dataList fills.
        AppDriver.idleUntil { test.dataList.isNotEmpty() }
        return info to test
    }

    @Test
    fun practiceCountsAnswersAndTheWrongOneGoesToTheBookUntilRemoved() {
        // With 客车 and 章节, the checks below read the data as carType 4 and classType 1:
        // wrongQuestions(4, 1) here, and the server key "1/4", which is classType/carType.
        val (info, test) = startPractice("章节", "客车")

        assertTrue(AppDriver.click(test, "对"))
        assertEquals("2/6", test.mViewDataBinding.progressText.text.toString())
        // A right answer moved on to question 2 by itself (progress 2/6); the wrong answer 100米
        // leaves progress at 2/6 and gives one right and one wrong.
        assertTrue(AppDriver.click(test, "100米"))
        assertEquals("1", test.mViewDataBinding.tvRightNum.text.toString())
        assertEquals("1", test.mViewDataBinding.tvErrorNum.text.toString())
        assertEquals("2/6", test.mViewDataBinding.progressText.text.toString())
        val token = AppDriver.prefs.getString("token", "")
        // The server keeps the ids of both right and wrong answers for each token, so a set size
        // of 2 shows that both uploads arrived; the wait covers the asynchronous sending.
        assertTrue(AppDriver.idleUntil { AppDriver.server.answers[token]?.get("1/4")?.size == 2 })
        assertEquals(listOf(17), wrongQuestions(4, 1).map { it.id })
        AppDriver.restart()
        assertEquals(listOf(17), wrongQuestions(4, 1).map { it.id })
        // Keys read as carType_classType_id: 4_1_16 is true for the right answer and 4_1_17 is
        // false for the wrong one, and after the restart 17 is still the only wrong question.
        assertEquals(mapOf("4_1_16" to true, "4_1_17" to false), TestResultCache.resultFlags)

        test.finish()
        // onResume is called directly so that the info screen refreshes its counters; 50.00% is 1
        // right out of 2 answered.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(info)
        assertTrue(AppDriver.idleUntil { AppDriver.texts(info).containsAll(listOf("2/6", "1", "50.00%")) })
        AppDriver.click(info, "错题本")
        val book = AppDriver.next(info) as DriverTestActivity
        assertTrue(book.isErrorMode)
        assertTrue(AppDriver.texts(book).any { it.startsWith("1.机动车在高速公路上发生故障时") })
        AppDriver.click(book, "100米")
        // Clicking progressText shows the grid of the book's questions; the book holds the one
        // wrong question, so there is one cell, and the repeated wrong answer gives it
        // progress_red.
        book.mViewDataBinding.progressText.performClick()
        assertTrue(AppDriver.idleUntil { book.mViewDataBinding.gridList.childCount == 1 })
        val cell = (book.mViewDataBinding.gridList.getChildAt(0) as ViewGroup).getChildAt(0)
        assertEquals(R.mipmap.progress_red, shadowOf(cell.background).createdFromResId)
        AppDriver.click(book, "移出错题")
        // The confirmation is a dialog, so the click looks for 确定 in the dialog window's decor
        // view; confirming finishes the book and leaves the wrong-question list empty.
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertTrue(book.isFinishing)
        assertEquals(emptyList<Int>(), wrongQuestions(4, 1).map { it.id })
    }

    @Test
    fun memoriseModeShowsTheAnalysisAndNoCounters() {
        val main = AppDriver.openMain()
        AppDriver.click(main, "开始做题")
        val test = AppDriver.next(main) as DriverTestActivity
        assertTrue(AppDriver.idleUntil { AppDriver.texts(test).any { it.startsWith("《道路交通安全法》规定") } })
        // 开始做题 opens memorise mode, where the analysis text appears without any answer, and the
        // right counter is hidden.
        assertTrue(test.isBeiTi)
        assertEquals(View.GONE, test.mViewDataBinding.tvRightNum.visibility)
    }

    @Test
    fun withAutoNextOffARightAnswerStaysAndOtherClassesCountLocally() {
        val (info, test) = startPractice("收藏")
        test.mViewDataBinding.btnAutoNext.performClick()
        // The toggle is stored as rightAutoNext=false, so the right answer below leaves progress
        // at 1/6.
        assertFalse(AppDriver.prefs.getBoolean("rightAutoNext", true))

        AppDriver.click(test, "对")
        assertEquals("1/6", test.mViewDataBinding.progressText.text.toString())
        test.mViewDataBinding.progressText.performClick()
        assertEquals(View.VISIBLE, test.mViewDataBinding.gridPanel.visibility)
        // This entry's count is kept in the prefs key meRead12, and after the resume the info
        // screen shows it as 1/5565.
        assertEquals(1, AppDriver.prefs.getInt("meRead12", 0))
        test.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(info)
        assertTrue(AppDriver.texts(info).contains("1/5565"))
    }
}
