/*
 * Shows the score of a just-finished mock exam and records it. initView reads the outcome from
 * intent extras and derives the score, the progress ring and the unanswered count. It then appends
 * an ExamResult to the shared ExamResultStore.results list, calls every registered listener and
 * writes the whole list to preferences as JSON. The record is saved only when the screen is first
 * created, so a screen recreated from saved state, e.g. after a rotation, adds no second entry.
 */
package com.jalvadex.jzjkmnb.ui

import android.os.Bundle
import com.google.gson.Gson
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.jalvadex.jzjkmnb.MyApplication
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.bean.ExamResult
import com.jalvadex.jzjkmnb.databinding.ActivityExamResultBinding
import app.listeners.FinishActivityClick
import app.listeners.RetryExamClick
import exam.cache.AdManager
import exam.cache.ExamResultStore
import common.util.AppUtils
import java.util.Date

class ExamResultActivity : MvvmActivity<ActivityExamResultBinding, BaseViewModel>() {

    var carType = 0
    var classType = 1
    private var rightNum = 0
    private var errorNum = 0
    var questionList: ArrayList<DriveQuestionBean>? = null
    private var recreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        recreated = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_result
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initView() {
        carType = intent.getIntExtra("carType", 0)
        classType = intent.getIntExtra("classType", 1)
        rightNum = intent.getIntExtra("rightNum", 0)
        errorNum = intent.getIntExtra("errorNum", 0)
        // A missing or wrongly typed extra becomes null, which makes the question total 0.
        questionList = intent.getSerializableExtra("questionList") as? ArrayList<DriveQuestionBean>
        val all = questionList?.size ?: 0
        //每题2分
        val grades = rightNum * 2
        // Example: 45 correct answers give a score of 90.
        mViewDataBinding.tvScore.text = grades.toString()

        // With no questions the ring is shown full instead of dividing by zero; otherwise 45 right
        // out of 50 gives 4500 / 50 = 90.
        if (all == 0) {
            mViewDataBinding.progressView.progress = 100
        } else {
            mViewDataBinding.progressView.progress = rightNum * 100 / all
        }

        if (!ExamResultStore.isPassingScore(grades)) {
            mViewDataBinding.progressView.setBackColor(R.color.color_FFCED1)
            mViewDataBinding.progressView.setProgColor(R.color.colorStateRed)
            mViewDataBinding.tvResultTip.text = "很遗憾，成绩不合格～"
        } else {
            mViewDataBinding.tvResultTip.text = "恭喜，成绩合格~"
        }

        // Unanswered is total minus right minus wrong, e.g. 50 − 45 − 3 = 2.
        mViewDataBinding.tvUnanswered.text = (all - rightNum - errorNum).toString()
        mViewDataBinding.tvErrorNum.text = errorNum.toString()

        mViewDataBinding.btnFinish.setOnClickListener(FinishActivityClick(this))
        mViewDataBinding.btnRetry.setOnClickListener(RetryExamClick(this))
        if (recreated) return
        // The order matters: append first, then hand listeners the updated list, then persist that
        // same list under "ExamResultList".
        ExamResultStore.results.add(ExamResult(Date().time, carType, classType, grades))
        ExamResultStore.listeners.forEach { it(ExamResultStore.results) }

        AppUtils.putPrefValue(MyApplication.getContext(), "ExamResultList", Gson().toJson(ExamResultStore.results))
    }

    override fun getBarType(): Int {
        return 1
    }

    override fun loadAd() {
        val container = mViewDataBinding.flAd
        AdManager.getInstance().loadFeedAd(container.context, container, 5, "模拟考试结果信息流", null)
    }
}
