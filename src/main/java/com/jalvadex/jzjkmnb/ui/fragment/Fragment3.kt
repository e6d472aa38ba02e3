/*
 * Declares a fragment with no setup of its own: it inflates R.layout.fragment_3 through
 * MvvmFragment and supplies a plain BaseViewModel and binding variable 1.
 */
package com.jalvadex.jzjkmnb.ui.fragment

import android.view.View
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.Fragment3Binding

class Fragment3 : MvvmFragment<Fragment3Binding, BaseViewModel>() {

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_3
    }

    override fun initView(view: View) { }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

}
