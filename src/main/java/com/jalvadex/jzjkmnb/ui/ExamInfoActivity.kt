/*
 * Shows a table of saved mock exam results for one car type and class type, plus pass count, pass
 * rate and average score. initView reads the two type extras, wires the start button and the list,
 * then fills the adapter once with a header row followed by the filtered results. onResume
 * recomputes the summary each time the screen comes back, using the same
 * ExamResultStore.filterResults call. The inner adapter treats adapter position 0 as the header
 * and every other position as a result, so the header row must stay first.
 */
package com.jalvadex.jzjkmnb.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.bean.ExamResult
import com.jalvadex.jzjkmnb.databinding.ActivityExamInfoBinding
import com.jalvadex.jzjkmnb.widget.ColorItemDecoration
import app.listeners.StartExamClick
import exam.cache.ExamResultStore
import common.util.ResourceUtils
import java.text.SimpleDateFormat
import java.util.Date

class ExamInfoActivity : MvvmActivity<ActivityExamInfoBinding, BaseViewModel>() {
    /**
     * Defaults used when the launching intent has no extras; initView overwrites both, and
     * onResume filters with whatever values they hold.
     */
    var carType = 0
    var classType = 1
    private var adapter: ExamResultAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_info
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initView() {
        carType = intent.getIntExtra("carType", 0)
        classType = intent.getIntExtra("classType", 1)

        mViewDataBinding.btnStartExam.setOnClickListener(StartExamClick(this))

        mViewDataBinding.list.layoutManager = LinearLayoutManager(this)
        adapter = ExamResultAdapter()
        mViewDataBinding.list.adapter = adapter
        mViewDataBinding.list.addItemDecoration(
            ColorItemDecoration(
                ResourceUtils.getColor(R.color.color_4D6CFF, this),
                ResourceUtils.dp2px(1)
            )
        )

        // The list is filled only here, from this one read, so it does not refresh on resume the
        // way the summary in onResume does.
        val results = ExamResultStore.filterResults(carType, classType)
        mViewDataBinding.tvBottom.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
        mViewDataBinding.list.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE

        // With no results, both views are hidden and the adapter gets no data, so not even the
        // header row is created.
        if (results.isEmpty()) return

        // 第一行作为表头
        adapter?.let { adapter ->
            val list = ArrayList<ExamResult>()
            // A dummy ExamResult takes position 0. Its zero fields are never shown, because
            // convert replaces every text in that row with a column title. Example: three saved
            // results give four rows, the header at 0 and the results at 1 to 3.
            list.add(ExamResult(0, 0, 0, 0))
            list.addAll(results)
            adapter.setList(list)
        }
    }

    override fun onResume() {
        super.onResume()
        val results = ExamResultStore.filterResults(carType, classType)
        //已通过模拟考试课程
        var passNum = 0
        // Counts passes with the same isPassingScore check that the adapter uses for its labels,
        // so the table and the count agree.
        results.forEach {
            if (ExamResultStore.isPassingScore(it.grades)) {
                passNum++
            }
        }
        val testNum = results.size
        mViewDataBinding.tvPassCount.text = "$passNum/$testNum"

        // Guards against dividing by zero: with no tests, the bar and rate show 0 and the average
        // shows "none yet".
        if (testNum == 0) {
            mViewDataBinding.progressBar.progress = 0
            mViewDataBinding.tvPassRate.text = "0%"
            mViewDataBinding.tvAverageScore.text = "暂无"
        } else {
            // Integer division truncates: 2 passes out of 3 gives 200 / 3 = 66. The rate text then
            // reuses the bar's value, so both show 66.
            mViewDataBinding.progressBar.progress = passNum * 100 / testNum
            mViewDataBinding.tvPassRate.text = "${mViewDataBinding.progressBar.progress}%"
            // Mean of all grades, formatted to two decimals in the default locale; grades 90, 80
            // and 85 give "85.00".
            mViewDataBinding.tvAverageScore.text = String.format("%.2f", results.map { it.grades }.average())
        }
    }

    override fun getBarType(): Int {
        return 1
    }

    override fun loadAd() {

    }

    inner class ExamResultAdapter :
        BaseQuickAdapter<ExamResult, BaseViewHolder>(R.layout.item_exam_result) {
        override fun convert(holder: BaseViewHolder, item: ExamResult) {
            val rootView = holder.getView<View>(com.kwad.sdk.R.id.root)
            val tv_score = holder.getView<TextView>(R.id.tv_score)
            val tv_time = holder.getView<TextView>(R.id.tv_time)
            val tv_result = holder.getView<TextView>(R.id.tv_result)

            // Row style depends on absoluteAdapterPosition, not on the item, so the header is
            // recognised only while it sits at position 0.
            rootView.setBackgroundResource(if (holder.absoluteAdapterPosition == 0) R.color.color_24395C else com.kwad.sdk.R.color.white)

            tv_score.text = if (holder.absoluteAdapterPosition == 0) "分数" else item.grades.toString()
            tv_score.setTextColor(if (holder.absoluteAdapterPosition == 0) ResourceUtils.getColor(R.color.color_4D6CFF, this@ExamInfoActivity) else ResourceUtils.getColor(R.color.color_333333, this@ExamInfoActivity))

            // saveTime is epoch milliseconds, formatted as year-month-day in the device's default
            // time zone.
            tv_time.text = if (holder.absoluteAdapterPosition == 0) "日期" else SimpleDateFormat("yyyy-MM-dd").format(Date(item.saveTime))
            tv_time.setTextColor(if (holder.absoluteAdapterPosition == 0) ResourceUtils.getColor(R.color.color_4D6CFF, this@ExamInfoActivity) else ResourceUtils.getColor(R.color.color_333333, this@ExamInfoActivity))

            tv_result.text =
                if (holder.absoluteAdapterPosition == 0) "成绩" else if (ExamResultStore.isPassingScore(item.grades)) "合格" else "不合格"
            tv_result.setTextColor(
                if (holder.absoluteAdapterPosition == 0) {
                    ResourceUtils.getColor(R.color.color_4D6CFF, this@ExamInfoActivity)
                } else {
                    // Passing rows are coloured green and failing rows red, using the same pass
                    // check as the result label above.
                    if (ExamResultStore.isPassingScore(item.grades)) ResourceUtils.getColor(R.color.color_27D95F, this@ExamInfoActivity) else ResourceUtils.getColor(
                        R.color.colorStateRed,
                        this@ExamInfoActivity
                    )
                }
            )
        }
    }

}
