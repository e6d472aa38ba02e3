/*
 * Robolectric tests of the mock exam, driven through AppDriver against the stub backend. One test
 * opens the exam from the subject four chapter entry, answers one single-answer question correctly
 * and submits. It then checks the result screen, the saved history, review mode, the info page,
 * the exam record and the reload after a restart. The other test starts the result screen directly
 * with answer counts to check the pass mark.
 */
package com.jalvadex.jzjkmnb

import android.content.Intent
import android.view.ViewGroup
import com.jalvadex.jzjkmnb.ui.DriverExamActivity
import com.jalvadex.jzjkmnb.ui.ExamResultActivity
import exam.cache.ExamResultStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 7, 8 and 11: mock exam from Home, its result, history and what survives a restart. */
@RunWith(RobolectricTestRunner::class)
class ExamTest {
    /**
     * Static caches and the Room instance outlive each test's application, so they are cleared
     * before every test.
     */
    @Before
    fun clear() = AppDriver.reset()

    @Test
    fun oneRightAnswerThenSubmitGivesAFailingResultKeptInTheHistory() {
        val main = AppDriver.openMain()
        AppDriver.click(main, "科目四")
        AppDriver.click(main, "章节")
        val info = AppDriver.next(main)!!
        AppDriver.click(info, "开始考试")
        val exam = AppDriver.next(info) as DriverExamActivity
        AppDriver.idleUntil { exam.questionList.isNotEmpty() }
        // Skips multi-answer questions, whose answers join options with commas, so that one click
        // on the answer text answers the question.
        while (exam.questionList[exam.mViewDataBinding.pager.currentItem].answer!!.contains(",")) AppDriver.click(exam, "下一题")
        val answered = exam.mViewDataBinding.pager.currentItem
        assertTrue(AppDriver.click(exam, exam.questionList[answered].answer!!))
        // Clicking the timer text is expected to show the question grid, whose last six texts are
        // 1 to 6.
        exam.mViewDataBinding.timerText.performClick()
        assertTrue(AppDriver.idleUntil(2000) { AppDriver.texts(exam).takeLast(6) == (1..6).map { "$it" } })
        val colours = (0 until 6).map { shadowOf((exam.mViewDataBinding.questionList.getChildAt(it) as ViewGroup).getChildAt(0).background).createdFromResId }
        // Only the answered question's cell is green; the others stay grey.
        assertEquals((0 until 6).map { if (it == answered) R.mipmap.progress_green else R.mipmap.progress_gray }, colours)
        AppDriver.click(exam, "交卷")
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        val result = AppDriver.next(exam) as ExamResultActivity
        // One right answer is expected to give a score of 2 with the fail message, followed by 0
        // and 5.
        assertEquals(listOf("2", "很遗憾，成绩不合格～", "0", "5"), AppDriver.texts(result).take(4))
        assertTrue(AppDriver.prefs.getString("ExamResultList", "")!!.contains("\"grades\":2"))

        AppDriver.click(result, "重新考试")
        val review = AppDriver.next(result) as DriverExamActivity
        // Retaking opens the same questions in analysis mode.
        assertTrue(review.isAnalysisMode && review.questionList == exam.questionList)
        val again = AppDriver.start(info.intent)
        // The reopened info page shows the new record: 0/1, 0% and 2.00.
        assertEquals(listOf("0/1", "0%", "2.00"), AppDriver.texts(again).take(3))
        assertTrue(AppDriver.texts(again).containsAll(listOf("2", "不合格")))
        AppDriver.click(main, "考试记录")
        assertTrue(AppDriver.texts(main).containsAll(listOf("0/1", "2.00", "2")))

        // After the restart the store reloads the saved result, grade 2.
        AppDriver.restart()
        assertEquals(listOf(2), ExamResultStore.results.map { it.grades })
    }

    @Test
    fun fortyFiveRightAnswersScoreNinetyAndPass() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExamResultActivity::class.java)
            .putExtra("rightNum", 45).putExtra("errorNum", 5)
        val result = Robolectric.buildActivity(ExamResultActivity::class.java, intent).setup()
        // 45 right answers score 90, a pass, while 89 is below the pass mark.
        assertEquals(listOf("90", "恭喜，成绩合格~"), AppDriver.texts(result.get()).take(2))
        assertFalse(ExamResultStore.isPassingScore(89))
        // Recreating the activity must not record the result again, so the list still holds a
        // single 90.
        result.recreate()
        assertEquals(listOf(90), ExamResultStore.results.map { it.grades })
    }
}
