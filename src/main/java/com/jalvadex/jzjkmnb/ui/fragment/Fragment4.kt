/*
 * Builds a help page of six navigation entries and a feed ad. initView attaches a click listener
 * to each of navClickA through navClickF. Five of them reuse a shared object, while
 * navClickB gets an OpenFragment3TabClickListener constructed with this fragment. The ad is then
 * loaded into adContainer through AdManager with the argument 3 and a label string.
 */
package com.jalvadex.jzjkmnb.ui.fragment

import android.view.View
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.Fragment4Binding
import app.listeners.nav.ExamWorkflowClickListener
import app.exam.core.listeners.nav.NoticePage4ClickListener
import app.exam.core.listeners.nav.NoticePage5ClickListener
import app.exam.core.listeners.nav.NoticePage6ClickListener
import app.exam.core.listeners.nav.NoticePage7ClickListener
import app.listeners.nav.OpenFragment3TabClickListener
import exam.cache.AdManager

class Fragment4 : MvvmFragment<Fragment4Binding, BaseViewModel>() {

    companion object {
        private const val initialIndex = 0
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_4
    }

    override fun initView(view: View) {
        binding.navClickA.setOnClickListener(ExamWorkflowClickListener)
        // This is the only listener built per fragment, and it keeps a reference to this fragment;
        // the other five are shared across every instance.
        binding.navClickB.setOnClickListener(OpenFragment3TabClickListener(this))
        binding.navClickC.setOnClickListener(NoticePage4ClickListener)
        binding.navClickD.setOnClickListener(NoticePage5ClickListener)
        binding.navClickE.setOnClickListener(NoticePage6ClickListener)
        binding.navClickF.setOnClickListener(NoticePage7ClickListener)


        // Feed ad for the driving test help page.
        AdManager.getInstance()
            .loadFeedAd(binding.adContainer.context, binding.adContainer, 3, "驾考帮助信息流", null)

    }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

}
