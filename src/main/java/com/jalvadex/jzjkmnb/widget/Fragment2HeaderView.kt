/*
 * Header that summarizes stored exam results for the selected car type: pass count over total,
 * pass rate on a circular progress and as text, and average score. Results come from
 * ExamResultStore, filtered only by the type code. They are read again each time CarTypeView
 * reports a type change.
 */
package com.jalvadex.jzjkmnb.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvadex.jzjkmnb.R
import exam.cache.ExamResultStore

class Fragment2HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var carType: CarTypeView? = null
    var progressBar: CircleProgressView? = null
    var tvProgress: TextView? = null
    var tvNum1: TextView? = null
    var tvNum2: TextView? = null
    var tvBottom: TextView? = null

    init {
        inflate(context, R.layout.view_fragment2_header, this)
        carType = findViewById(R.id.car_type_view)
        progressBar = findViewById(com.hhjz.adlib.R.id.progressBar)
        tvProgress = findViewById(R.id.tv_progress)
        tvNum1 = findViewById(R.id.tv_num1)
        tvNum2 = findViewById(R.id.tv_num2)
        tvBottom = findViewById(R.id.tv_bottom)
        val results = ExamResultStore.filterResults(CarTypeView.getTypeCode(), null)
        // The bottom text is shown only when results exist at construction, and refreshStats does
        // not change it.
        tvBottom?.visibility = if (results.isEmpty()) GONE else VISIBLE
        CarTypeView.addListener(this) { refreshStats() }
    }

    @SuppressLint("SetTextI18n")
    fun refreshStats() {
        val results = ExamResultStore.filterResults(CarTypeView.getTypeCode(), null)
        val passCount = results.count { ExamResultStore.isPassingScore(it.grades) }
        val totalCount = results.size
        tvNum1?.text = "$passCount/$totalCount"
        if (totalCount == 0) {
            progressBar?.setProgress(0)
            tvProgress?.text = "暂无"
            tvNum2?.text = "暂无"
        } else {
            // Integer division truncates, so 2 passes out of 3 gives 66.
            progressBar?.setProgress(passCount * 100 / totalCount)
            tvProgress?.text = "${passCount * 100 / totalCount}%"
            val scores = results.map { it.grades }
            // Averages all grades to two decimals; for example, 80, 90 and 95 give 88.33.
            val scoreFormat = String.format("%.2f", scores.average())
            tvNum2?.text = scoreFormat
        }
    }
}
