/*
 * Runs a mock exam screen that reads car type, class type and an optional question list from the
 * intent. An empty list means a live exam whose questions are requested from getExamQuestions and
 * handed to DriverExamCallback. A non-empty list switches to analysis mode, where answers are
 * shown. Questions appear one per page in a ViewPager2 with swiping disabled, so pages change only
 * through the adapter callbacks, the delayed AdvancePagerRunnable or the listener classes given
 * this activity. Each answer updates the right and error counters, and answering the last page
 * opens the submit dialog that passes the results on to ExamResultActivity.
 */
package com.jalvadex.jzjkmnb.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.adapter.DriveQuestionAdapter
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.bean.RequestDriveQuestion
import com.jalvadex.jzjkmnb.databinding.ActivityDriverExamBinding
import exam.cache.AdManager
import common.dialog.ConfirmDialog
import common.util.AppUtils
import core.app.main.net.ApiClient
import app.listeners.AdvancePagerRunnable
import app.listeners.AutoNextToggleClick
import app.listeners.DriverExamCallback
import app.listeners.ExamFinishClick
import app.listeners.ExamPanelHideClick
import app.listeners.NumGridOpenClick

/**
 * 考试界面
 */
class DriverExamActivity : MvvmActivity<ActivityDriverExamBinding, BaseViewModel>() {
    var carType: Int = 0
    var classType = 1
    /**
     * Its size is the total shown by updateProgress, and it decides which page counts as last in
     * onSelectChanged.
     */
    var questionList: ArrayList<DriveQuestionBean> = ArrayList()
    var adapter: DriveQuestionAdapter? = null


    /**
     * True only when the intent carried questions. It shows answers, hides the submit and
     * auto-next buttons, retitles the screen and picks the other ad slot.
     */
    var isAnalysisMode = false // 解析模式标志
    /**
     * The counters are only incremented in onSelectChanged and are passed to the result screen on
     * confirm. Nothing in this class resets them.
     */
    var rightCount = 0
    var errorCount = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_driver_exam
    }

    override fun initView() {
        //获取跳转参数
        carType = intent.getIntExtra("carType", 0)
        classType = intent.getIntExtra("classType", 1)
        // A missing or differently typed extra falls back to an empty list, and that empty list is
        // what selects the live-exam path below.
        questionList = intent.getSerializableExtra("questionList") as? ArrayList<DriveQuestionBean> ?: ArrayList()
        //判断是否是查看解析模式
        isAnalysisMode = questionList.isNotEmpty()
        if (isAnalysisMode) {
            mViewDataBinding.titleBar.tvTitle?.text = "查看解析"
        }

        // 初始化自动跳题开关，读取偏好设置，默认为true
        mViewDataBinding.btnAutoNext.isSelected = AppUtils.getBoolean(this, "autoNext", true)
        mViewDataBinding.btnAutoNext.setOnClickListener(AutoNextToggleClick(this))

        adapter = DriveQuestionAdapter(this, true).apply {
            // Runs per answered question. On the last page, e.g. index 19 of 20 questions, it
            // opens the submit dialog instead of advancing. Otherwise, if auto-next is selected, a
            // new Handler posts the page advance after 600 ms.
            onSelectChanged = { isCorrect, _ ->
                // 统计对错数量
                if (isCorrect) rightCount++ else errorCount++

                // 自动跳转逻辑
                if (mViewDataBinding.pager.currentItem == questionList.size - 1) {
                    submitExam()
                } else if (mViewDataBinding.btnAutoNext.isSelected) {
                    val handler = Handler()
                    // 延迟跳转到下一题
                    handler.postDelayed(AdvancePagerRunnable(this@DriverExamActivity), 600)
                }
            }
            // Moves one page forward or back from the current one. ViewPager2 clamps a target
            // outside 0 to itemCount-1, so pressing next on the last page has no effect.
            onCheckChanged = { next ->
                if (next) {
                    mViewDataBinding.pager.currentItem = mViewDataBinding.pager.currentItem + 1
                } else {
                    mViewDataBinding.pager.currentItem = mViewDataBinding.pager.currentItem - 1
                }
            }
        }
        // 设置是否显示答案解析
        adapter?.showAnswer = isAnalysisMode
        // 关闭左右滑动
        mViewDataBinding.pager.isUserInputEnabled = false
        mViewDataBinding.pager.adapter = adapter

        //监听页码改变
        mViewDataBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the n/total label in step with every page change, including programmatic ones.
            override fun onPageSelected(position: Int) {
                updateProgress()
            }
        })

        //请求数据
        if (questionList.isEmpty()) {
            // The loading indicator is shown before the request for this carType's exam questions,
            // whose response is parsed as RequestDriveQuestion.
            showLoading(true)
            AppUtils.request(
                ApiClient.get().getExamQuestions(carType), DriverExamCallback(this), RequestDriveQuestion::class.java
            )

        } else {
            // 解析模式下直接加载数据
            adapter?.updateQuestions(questionList)
            // Sets the label right away for the passed questions, e.g. 1/20.
            updateProgress()
        }

        // Tapping the progress label opens the number grid, and tapping the divider hides the
        // panel.
        mViewDataBinding.timerText.setOnClickListener(NumGridOpenClick(this))
        mViewDataBinding.divider.setOnClickListener(ExamPanelHideClick(this))

        // 根据模式设置显示/隐藏
        mViewDataBinding.btnAutoNext.visibility = if (isAnalysisMode) View.GONE else View.VISIBLE
        mViewDataBinding.btnUpload.visibility = if (isAnalysisMode) View.GONE else View.VISIBLE
        // 点击交卷
        mViewDataBinding.btnUpload.setOnClickListener(ExamFinishClick(this))
    }

    /**
     * Analysis and exam mode use different ad slots and labels.
     */
    override fun showAd() {
        if (isAnalysisMode) {
            AdManager.getInstance().showInterstitialAd(this, 12, "查看解析插屏", null)
        } else {
            AdManager.getInstance().showInterstitialAd(this, 13, "模拟考试插屏", null)
        }
    }

    override fun getViewModelId(): Int {
        return 1
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    // 更新进度显示
    @SuppressLint("SetTextI18n")
    fun updateProgress() {
        // ViewPager2 positions are zero-based, so index 0 of 50 questions shows 1/50.
        val currentPos: Int = mViewDataBinding.pager.currentItem + 1
        mViewDataBinding.timerText.text = "$currentPos/${questionList.size}"
    }

    // 交卷逻辑
    fun submitExam() {
        // Submission needs explicit confirmation. Cancel does nothing and leaves the user on the
        // current question.
        ConfirmDialog(
            this,
            "",
            "请仔细检查考试题目是否做完，您确定要交卷吗？",
            "取消",
            "确定",
            false,
            true,
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // 跳转到结果页，并传递对错数量
                    val intent = Intent(this@DriverExamActivity, ExamResultActivity::class.java)
                    intent.putExtra("carType", carType)
                    intent.putExtra("classType", classType)
                    intent.putExtra("rightNum", rightCount)
                    intent.putExtra("errorNum", errorCount)
                    // toCollection builds a new ArrayList, so the extra is always a Serializable
                    // ArrayList copy of the questions.
                    intent.putExtra("questionList", questionList.toCollection(ArrayList()))
                    startActivity(intent)
                    // Finishing removes the exam from the back stack, so Back from the result
                    // screen does not return to it.
                    finish()
                }

                override fun onCancel() {

                }
            }
        ).show()


    }
}
