/*
 * Home-screen block with a practice mode and an exam mode, each showing progress for the car type
 * selected in CarTypeView. Clicking the practice or random area calls updateTestType. It sets
 * curTestType, highlights the matching tab, rebinds the three lower entries to onPracticeTestClick
 * or onExamClick, and calls refreshStats. refreshStats gets practice progress either through a
 * network request or from fixed totals and a stored done count. It then summarizes stored exam
 * results for the type and mode, and it also runs whenever the car type changes.
 */
package com.jalvadex.jzjkmnb.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jalvadex.jzjkmnb.R
import common.util.AppUtils
import app.widget.listener.DriveProgressCallback
import app.widget.listener.HomeCenterTab1Listener
import app.widget.listener.HomeCenterTab4Listener
import exam.cache.ExamResultStore
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * 首页中间部分布局
 */
class HomeCenterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Hosts receive 1, 2 or 3 from the lower entries while curTestType is 1.
     */
    var onPracticeTestClick: ((Int) -> Unit)? = null
    /**
     * Hosts receive 0, 1 or 2 from the lower entries while curTestType is not 1.
     */
    var onExamClick: ((Int) -> Unit)? = null
    /**
     * Holds the last progress request, so the next refresh can cancel it before starting another.
     */
    private var pendingCall: Call<ResponseBody>? = null

    /**
     * Becomes 1 after a practice click and 4 after a random click; it is also passed as the mode
     * filter for exam results.
     */
    var curTestType = 1

    var practiceTab: View? = null
    var examTab: View? = null
    var practiceTestView: View? = null
    var randomTestView: View? = null
    private var chapterView: View? = null
    private var collectView: View? = null
    private var practiceStatusText: TextView? = null
    private var countText: TextView? = null
    private var practiceProgress: ProgressBar? = null
    private var percentText: TextView? = null
    private var examStatusText: TextView? = null
    private var examCountText: TextView? = null
    private var examProgress: ProgressBar? = null
    private var examPercentText: TextView? = null
    private var historyView: TextView? = null

    init {
        inflate(context, R.layout.view_home_center, this)
        practiceTab = findViewById(R.id.tv_tab1)
        examTab = findViewById(R.id.tv_tab2)
        practiceTestView = findViewById(R.id.rl_practice)
        randomTestView = findViewById(R.id.rl_random)
        chapterView = findViewById(R.id.ll_chapter)
        collectView = findViewById(R.id.ll_collect)
        practiceStatusText = findViewById(R.id.tv_practice_status)
        countText = findViewById(R.id.tv_count)
        practiceProgress = findViewById(R.id.progress_practice)
        percentText = findViewById(R.id.tv_percent)
        examCountText = findViewById(R.id.tv_exam_count)
        examProgress = findViewById(R.id.progress_exam)
        examPercentText = findViewById(R.id.tv_exam_percent)
        historyView = findViewById(R.id.ll_history)
        examStatusText = findViewById(R.id.tv_tab2_text)
        practiceTestView?.setOnClickListener {
            updateTestType(1)
        }
        randomTestView?.setOnClickListener {
            updateTestType(4)
        }
        // Selects practice mode at construction, which already runs refreshStats before the
        // car-type listener below is added.
        practiceTab?.setOnClickListener(HomeCenterTab1Listener(this))
        examTab?.setOnClickListener(HomeCenterTab4Listener(this))
        practiceTestView?.performClick()
        // These are set after the click above, so they replace the identical practice-mode
        // bindings it made.
        chapterView?.setOnClickListener {
            onPracticeTestClick?.invoke(1)
        }
        collectView?.setOnClickListener {
            onPracticeTestClick?.invoke(2)
        }
        historyView?.setOnClickListener {
            onPracticeTestClick?.invoke(3)
        }
        CarTypeView.addListener(this) {
            refreshStats()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(current: Int, total: Int) {
        countText?.text = "$current/$total"
        practiceProgress?.setProgress(current * 100 / total)
        percentText?.text = "${current * 100 / total}%"
        practiceStatusText?.isSelected = current != 0
        practiceStatusText?.text =
            if (current != 0) "练习中" else "未开始"
    }

    @SuppressLint("SetTextI18n")
    fun refreshStats() {
        // Cancels any previous request, so its late answer can't overwrite the figures set below.
        pendingCall?.cancel()
        if (curTestType == 1) {
            val carTypeCode = CarTypeView.getTypeCode()
            pendingCall = AppUtils.requestProgress(
                1,
                carTypeCode,
                DriveProgressCallback(this)
            )
        } else {
            // Fixed totals are chosen by car-type index, and the done count comes from AppUtils
            // for the type code with mode 4.
            val total = when (CarTypeView.currentType) {
                0 -> 5565
                1 -> 2508
                2 -> 1164
                3 -> 554
                else -> 0
            }
            val done = AppUtils.getReadCount(context, CarTypeView.getTypeCode(), 4)
            updateProgress(done, total)
        }
        // Exam results are filtered by both type code and curTestType, so the two modes show
        // separate counts; for example, 3 passes of 4 gives 75%.
        val results = ExamResultStore.filterResults(CarTypeView.getTypeCode(), curTestType)
        val passCount = results.count { ExamResultStore.isPassingScore(it.grades) }
        val totalCount = results.size
        examCountText?.text = "考试次数 ${totalCount}次"
        examStatusText?.text = if (totalCount != 0) "进行中" else "未开始"
        examStatusText?.isSelected = totalCount != 0
        if (totalCount == 0) {
            examProgress?.setProgress(0)
            examPercentText?.text = "0%"
        } else {
            examProgress?.setProgress(passCount * 100 / totalCount)
            examPercentText?.text = "${passCount * 100 / totalCount}%"
        }
    }

    private fun updateTestType(newType: Int) {
        practiceTab?.isSelected = newType == 1
        practiceTestView?.isSelected = newType == 1
        examTab?.isSelected = newType != 1
        randomTestView?.isSelected = newType != 1
        curTestType = newType
        // Rebinding here switches the same three entries between the practice and exam callbacks.
        if (newType == 1) {
            chapterView?.setOnClickListener {
                onPracticeTestClick?.invoke(1)
            }
            collectView?.setOnClickListener {
                onPracticeTestClick?.invoke(2)
            }
            historyView?.setOnClickListener {
                onPracticeTestClick?.invoke(3)
            }
        } else {
            chapterView?.setOnClickListener {
                onExamClick?.invoke(0)
            }
            collectView?.setOnClickListener {
                onExamClick?.invoke(1)
            }
            historyView?.setOnClickListener {
                onExamClick?.invoke(2)
            }
        }
        refreshStats()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
