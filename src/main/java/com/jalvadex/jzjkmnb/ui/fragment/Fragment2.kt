/*
 * Shows a history of mock exam results in a RecyclerView, with a stats header on top and, when
 * there are no results, an ad-bearing empty view below that header. initView builds
 * ExamResultAdapter, attaches the header and the empty view, and registers refreshData with both
 * the CarTypeView listeners and ExamResultStore.listeners until its view is destroyed. onResume
 * also calls refreshData.
 * refreshData redraws the header stats, filters the stored results by the current car type code
 * and maps each one into an ExamResultItem with a formatted save time. ExamResultAdapter then
 * marks each row selected or not by whether its score passes.
 */
package com.jalvadex.jzjkmnb.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.wpf.tools.widgets.AdViewItem
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.bean.ExamResult
import com.jalvadex.jzjkmnb.bean.ExamResultItem
import com.jalvadex.jzjkmnb.databinding.Fragment2Binding
import com.jalvadex.jzjkmnb.widget.CarTypeView
import com.jalvadex.jzjkmnb.widget.Fragment2HeaderView
import exam.cache.AdManager
import exam.cache.ExamResultStore
import java.text.SimpleDateFormat
import java.util.Date

class Fragment2 : MvvmFragment<Fragment2Binding, BaseViewModel>() {

    /**
     * These are held so that refreshData, which can run from listener callbacks, reaches the same
     * adapter and header created in initView. Both stay null until initView runs, and the safe
     * calls skip the work before that.
     */
    private var examAdapter: ExamResultAdapter? = null
    private var headerView: Fragment2HeaderView? = null
    private val onCarTypeChanged: (Int) -> Unit = { refreshData() }
    private val onResultsChanged: (List<ExamResult>) -> Unit = { refreshData() }

    companion object {
        private const val initialIndex = 0
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_2
    }

    override fun initView(view: View) {
        binding.rvListExamHistory.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = ExamResultAdapter()
        examAdapter = adapter
        // Keeps the header visible while the empty view is shown, so the stats still appear when
        // there are no records.
        adapter.headerWithEmptyEnable = true

        // Feed ad shown below the header view when the exam records list is empty.
        val emptyView = AdViewItem(requireActivity()) {
            AdManager.getInstance().loadFeedAd(it.context, it, 2, "模考记录-无信息流", null)
        }
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        adapter.setEmptyView(emptyView)

        headerView = Fragment2HeaderView(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        examAdapter?.addHeaderView(headerView!!)

        binding.rvListExamHistory.adapter = examAdapter

        // Refresh stats and list whenever the car type changes
        CarTypeView.addListener(onCarTypeChanged)

        // Refresh stats and list whenever the exam results change
        ExamResultStore.listeners.add(onResultsChanged)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CarTypeView.removeListener(onCarTypeChanged)
        ExamResultStore.listeners.remove(onResultsChanged)
    }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    private fun refreshData() {
        headerView?.refreshStats()
        examAdapter?.let { adapter ->
            val filtered = ExamResultStore.filterResults(CarTypeView.getTypeCode(), null)
            val items = filtered.map { result ->
                ExamResultItem(
                    grades = result.grades,
                    time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(Date(result.saveTime))
                )
            }
            adapter.setList(items)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    class ExamResultAdapter :
        BaseQuickAdapter<ExamResultItem, BaseViewHolder>(R.layout.item_exam_record) {
        override fun convert(holder: BaseViewHolder, item: ExamResultItem) {
            // Setting isSelected on these four views lets selected-state styling tell passing rows
            // from failing ones. tv_status shows the save time rather than a status word.
            val isPass = ExamResultStore.isPassingScore(item.grades)
            holder.getView<View>(com.kwad.sdk.R.id.root).isSelected = isPass
            holder.getView<View>(R.id.iv_status).isSelected = isPass
            holder.getView<View>(R.id.tv_score_label).isSelected = isPass
            holder.getView<TextView>(R.id.tv_status).isSelected = isPass
            holder.getView<TextView>(R.id.tv_status).text = item.time
            holder.getView<TextView>(R.id.tv_score).text = item.grades.toString()
        }

    }

}
