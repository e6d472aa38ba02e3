/*
 * Stand-in for the com.svkj.basemvvm library (not served by any registry): an activity whose content
 * is a data-binding layout. onCreate binds getLayoutId(), builds the view model, binds it under
 * getBindingVariable(), then calls initView, initData, initListener, showAd (when shouldShowAd) and
 * loadAd, in that order.
 */
package com.svkj.basemvvm.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class MvvmActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewDataBinding: V
    lateinit var viewModel: VM
    private var loadingView: ProgressBar? = null

    val binding: V get() = mViewDataBinding
    val context: Context get() = this

    abstract fun getLayoutId(): Int

    open fun createViewModel(): VM = throw IllegalStateException("override createViewModel or initViewModel")

    open fun initViewModel(): VM = createViewModel()

    open fun getViewModelId(): Int = 0

    open fun getBindingVariable(): Int = getViewModelId()

    fun <T : BaseViewModel> provideViewModel(cls: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[cls]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewDataBinding.lifecycleOwner = this
        viewModel = initViewModel()
        mViewDataBinding.setVariable(getBindingVariable(), viewModel)
        initView()
        initData()
        initListener()
        if (shouldShowAd()) showAd()
        loadAd()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun shouldShowAd(): Boolean = true

    open fun showAd() {}

    open fun loadAd() {}

    /** The status bar style the screen asks for; this stand-in leaves the bar as the theme draws it. */
    open fun getBarType(): Int = 0

    open fun handleClickEvent() {}

    /** Shows or hides a spinner over the content. */
    fun showLoading(show: Boolean) {
        if (loadingView == null) {
            loadingView = ProgressBar(this).also {
                findViewById<ViewGroup>(android.R.id.content)!!.addView(
                    it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)
                )
            }
        }
        loadingView?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
