/*
 * Hosts the exam workflows layout with the base view model and adds no behaviour of its own:
 * initView and loadAd are empty, so everything on screen comes from the layout.
 */
package com.jalvadex.jzjkmnb.ui

import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.ActivityExamWorkflowsBinding

class ExamWorkflowsActivity : MvvmActivity<ActivityExamWorkflowsBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_exam_workflows
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBarType(): Int {
        return 1
    }

    override fun initView() {
    }

    override fun loadAd() {
    }

}
