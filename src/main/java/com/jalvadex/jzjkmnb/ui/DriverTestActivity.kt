/*
 * Runs the practice screen in one of three modes chosen by intent flags: memorize (isBeiTi,
 * answers shown and counters hidden), wrong-question review (isErrorTest) or plain sequential
 * practice. Questions come from the intent list or, when none are passed, from getTestQuestions
 * through DriverTestCallback. Each answer updates the counters and records the first result per
 * question in TestResultCache. Wrong answers are also saved there, cache listeners are notified,
 * and the flag map is persisted as JSON. Selecting an option also either posts the answer to the
 * server or increments a locally stored read count, depending on classType.
 */
package com.jalvadex.jzjkmnb.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.jalvadex.jzjkmnb.MyApplication
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.adapter.DriveQuestionAdapter
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.bean.RequestDriveQuestion
import com.jalvadex.jzjkmnb.databinding.ActivityDriverTestBinding
import exam.cache.AdManager
import exam.cache.TestResultCache
import common.util.AppUtils
import core.app.main.net.ApiClient
import app.listeners.DriverTestCallback
import app.listeners.LogResultCallback
import app.listeners.RemoveWrongDialogClick
import app.listeners.RightAutoNextToggleClick
import app.listeners.TestGridHideClick
import app.listeners.TestNumGridOpenClick

/**
 * 练习界面
 */
class DriverTestActivity : MvvmActivity<ActivityDriverTestBinding, BaseViewModel>() {
    var carType: Int = 0
    var classType: Int = 1
    /**
     * When true, answers are shown from the start, and auto-next, the counters and the delete
     * button are hidden.
     */
    var isBeiTi: Boolean = false
    /**
     * onSelectChanged looks questions up here by adapter position, so this list must hold the
     * adapter's items in the same order.
     */
    var dataList: ArrayList<DriveQuestionBean> = ArrayList()
    var adapter: DriveQuestionAdapter? = null
    /**
     * Set from the isErrorTest extra. It retitles the screen, hides the counters, shows the delete
     * button and selects its own ad slot.
     */
    var isErrorMode = false
    var rightCount = 0  //正确题目数
    var errorCount = 0  //错误题目数

    companion object {
        /**
         * Packs the extras that initView reads back under the same keys. A null questionList reads
         * back as an empty list, which makes initView fetch questions from the network.
         */
        fun start(
            context: Context,
            carType: Int,
            classType: Int,
            isBeiTi: Boolean = false,
            isErrorTest: Boolean = false,//是否为错题模式
            questionList: ArrayList<DriveQuestionBean>? = null
        ) {
            val intent = Intent(context, DriverTestActivity::class.java).apply {
                putExtra("carType", carType)
                putExtra("classType", classType)
                putExtra("isBeiTi", isBeiTi)
                putExtra("isErrorTest", isErrorTest)
                putExtra("questionList", questionList)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_test
    }

    override fun getViewModelId(): Int {
        return 1
    }

    override fun initView() {
        carType = intent.getIntExtra("carType", 0)
        classType = intent.getIntExtra("classType", 1)
        isBeiTi = intent.getBooleanExtra("isBeiTi", false)
        isErrorMode = intent.getBooleanExtra("isErrorTest", false)
        // A missing or differently typed extra becomes an empty list, which later triggers the
        // fetch.
        dataList = intent.getSerializableExtra("questionList") as? ArrayList<DriveQuestionBean> ?: ArrayList()

        // 自动下一题开关
        // 读取偏好设置，默认为true
        mViewDataBinding.btnAutoNext.isSelected = AppUtils.getBoolean(this, "rightAutoNext", true)
        // This screen stores its toggle under rightAutoNext, separate from the exam screen's
        // autoNext key.
        mViewDataBinding.btnAutoNext.setOnClickListener(RightAutoNextToggleClick(this))

        adapter = DriveQuestionAdapter(this, false).apply {
            // The answered page is redrawn first. With auto-next on, a correct answer jumps
            // without animation only while a next item exists, e.g. position 9 of 10 items stays
            // put. Wrong answers never advance.
            onSelectChanged = { isCorrect, position ->
                notifyItemChanged(position)

                // 逻辑：答对自动跳转
                if (isCorrect) {
                    if (mViewDataBinding.btnAutoNext.isSelected) {
                        val size = this@DriverTestActivity.adapter!!.questions.size
                        if (size > position + 1) {
                            mViewDataBinding.pager.setCurrentItem(position + 1, false) // false表示不使用滑动动画
                        }
                    }
                    rightCount++
                } else {
                    errorCount++
                }

                val key = "${carType}_${classType}_${dataList.get(position).id}"
                if (TestResultCache.resultFlags[key] == null) {
                    TestResultCache.resultFlags[key] = isCorrect
                }
                // 答错时保存该题结果
                if (!isCorrect) TestResultCache.saveQuestionResult(carType, classType, dataList.get(position), isCorrect)

                // 通知监听者
                TestResultCache.listeners.forEach { it() }

                AppUtils.putString(
                    MyApplication.getContext(),
                    "TestResult",
                    Gson().toJson(TestResultCache.resultFlags)
                )
                mViewDataBinding.tvRightNum.text = "$rightCount"
                mViewDataBinding.tvErrorNum.text = "$errorCount"

            }
            // For classType 1, the chosen answer is posted to saveAnswer with type 1, and the
            // response goes only to LogResultCallback. Any other class type instead increments a
            // stored read count for this car and class.
            onOptionSelected = { questionId, answerStr ->
                if (classType == 1) {
                    AppUtils.request(
                        ApiClient.get().saveAnswer(
                            AppUtils.toRequestBody(
                                hashMapOf<String, Any>(
                                    "questionId" to questionId,
                                    "typeId" to carType,
                                    "type" to 1,
                                    "answer" to answerStr,
                                )
                            )
                        ), LogResultCallback(), null
                    )
                } else {
                    // Adds one to the value from AppUtils.getReadCount and writes it under meRead
                    // followed by car and class type, e.g. meRead12 for car 1 and class 2.
                    val currentCount: Int = AppUtils.getReadCount(this@DriverTestActivity, carType, classType)
                    val editor: SharedPreferences.Editor =
                        this@DriverTestActivity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                    editor.putInt("meRead$carType$classType", currentCount + 1)
                    // commit writes synchronously on the calling thread before returning.
                    editor.commit()
                }
            }
            // Moves one page forward or back. ViewPager2 clamps targets outside the item range.
            onCheckChanged = { next ->
                if (next) {
                    mViewDataBinding.pager.currentItem = mViewDataBinding.pager.currentItem + 1
                } else {
                    mViewDataBinding.pager.currentItem = mViewDataBinding.pager.currentItem - 1
                }
            }
        }
        // 设置是否显示答案解析
        adapter?.showAnswer = isBeiTi
        // 关闭左右滑动
        mViewDataBinding.pager.isUserInputEnabled = false
        mViewDataBinding.pager.adapter = adapter
        mViewDataBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the n/total label current on every page change, including jumps made by
                // auto-next.
                updateProgress()
            }
        })


        if (dataList.isEmpty()) {
            // The loading indicator is shown before requesting practice questions for this
            // carType, parsed as RequestDriveQuestion.
            showLoading(true)
            AppUtils.request(
                ApiClient.get().getTestQuestions(carType),
                DriverTestCallback(this),
                RequestDriveQuestion::class.java
            )


        } else {
            // 直接加载传入的题目
            adapter?.updateQuestions(dataList)
            // Shows the starting label immediately, e.g. 1/30 for 30 passed questions.
            updateProgress()
        }

        // 根据是否为背题模式设置按钮显隐
        mViewDataBinding.btnAutoNext.visibility = if (isBeiTi) View.GONE else View.VISIBLE
        mViewDataBinding.line.visibility = if (isBeiTi) View.GONE else View.VISIBLE
        // Memorize mode hides every answer-tracking control. Wrong-question mode hides only the
        // counters and is the only mode that shows the delete button.
        mViewDataBinding.tvRightNum.visibility = if (isBeiTi || isErrorMode) View.GONE else View.VISIBLE
        mViewDataBinding.tvErrorNum.visibility = if (isBeiTi || isErrorMode) View.GONE else View.VISIBLE
        mViewDataBinding.btnDel.visibility = if (isBeiTi || !isErrorMode) View.GONE else View.VISIBLE

        // 如果是错题模式，修改标题
        if (isErrorMode) {
            mViewDataBinding.titleBar.tvTitle?.text = "错题"
        }
        mViewDataBinding.btnDel.setOnClickListener(RemoveWrongDialogClick(this))
        // Tapping the progress label opens the number grid, and tapping the grid panel hides it.
        mViewDataBinding.progressText.setOnClickListener(TestNumGridOpenClick(this))
        mViewDataBinding.gridPanel.setOnClickListener(TestGridHideClick(this))
    }

    /**
     * Memorize mode takes precedence over wrong-question mode when both flags are set, and each
     * mode uses its own ad slot and label.
     */
    override fun showAd() {
        if (isBeiTi) {
            AdManager.getInstance().showInterstitialAd(this, 9, "背题模式插屏", null)
        } else if (isErrorMode) {
            AdManager.getInstance().showInterstitialAd(this, 10, "错题插屏", null)
        } else {
            AdManager.getInstance().showInterstitialAd(this, 11, "顺序练习插屏", null)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress() {
        // Pager positions are zero-based, so index 4 of 30 questions shows 5/30.
        val current: Int = mViewDataBinding.pager.currentItem + 1
        // 显示进度
        mViewDataBinding.progressText.text = "$current/${dataList.size}"
    }


}
