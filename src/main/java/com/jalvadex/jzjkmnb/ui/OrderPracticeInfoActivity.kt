/*
 * Shows sequential-practice progress: how much of the question bank is answered, how many answers
 * are wrong, the resulting correct rate, and a feed ad. initView reads carType and classType from
 * the launching intent and wires the start and submit buttons. onResume then refreshes the figures
 * each time the screen returns to the foreground. For classType 1 the figures arrive through an
 * ExamProgressCallback handed to AppUtils.requestProgress. For any other class type they are
 * computed here and passed straight to updateProgress, which fills every label and the progress
 * bar.
 */
package com.jalvadex.jzjkmnb.ui

import android.annotation.SuppressLint
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.ActivityOrderPracticeBinding
import com.jalvadex.jzjkmnb.widget.CarTypeView
import app.listeners.ExamProgressCallback
import app.listeners.StartPracticeClickListener
import app.listeners.SubmitPracticeClickListener
import exam.cache.AdManager
import exam.cache.TestResultCache
import common.util.AppUtils

class OrderPracticeInfoActivity : MvvmActivity<ActivityOrderPracticeBinding, BaseViewModel>() {

    var carType = defaultValue
    var classType = 1

    companion object {
        private const val defaultValue = 0
    }

    override fun initData() {}

    override fun initView() {
        // Both extras fall back to the field defaults, so a launch without them behaves like car
        // type 0 and class type 1.
        carType = intent.getIntExtra("carType", defaultValue)
        classType = intent.getIntExtra("classType", 1)

        binding.startOrderPractice.setOnClickListener(StartPracticeClickListener(this))
        binding.BtnSubmitPractice.setOnClickListener(SubmitPracticeClickListener(this))

        // Feed ad for the sequential practice information page.
        AdManager.getInstance()
            .loadFeedAd(binding.adContainer.context, binding.adContainer, 4, "顺序练习信息流", null)

    }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (classType == 1) {
            AppUtils.requestProgress(1, carType, ExamProgressCallback(this))
        } else {
            val total: Int
            // Total number of questions for the selected car type
            when (CarTypeView.currentType) {
                0 ->  total = 5565
                1 -> total = 2508
                2 -> total = 1164
                3 -> total = 554
                else -> total = 0
            }
            val count = AppUtils.getReadCount(context, CarTypeView.getTypeCode(), classType)
            // The wrong count is the number of unfinished keys that TestResultCache holds for this
            // car type and class type.
            updateProgress(count, total, TestResultCache.getUnfinishedKeys(carType, classType).size)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(done: Int, total: Int, wrong: Int) {
        val percent = done * 100.0f / total
        binding.progressSequential.progress = percent.toInt()
        binding.tvProgressSequential.text = if (percent == 0.0f)  "0%" else String.format(
            "%.3f%%",
            percent
        )
        binding.tvCompleted.text = "$done/$total"
        binding.tvErrors.text = "" + wrong
        if (done != 0) {
            val correctRate = ((done - wrong) * 100.0f) / done
            binding.tvCorrectRate.text = if (correctRate == 0.0f) "0%" else String.format("%.2f%%", correctRate)
        } else {
            binding.tvCorrectRate.text = "0%"
        }
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int = R.layout.activity_order_practice


}
