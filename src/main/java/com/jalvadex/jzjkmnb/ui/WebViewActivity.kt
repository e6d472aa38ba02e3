package com.jalvadex.jzjkmnb.ui

import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.ActivityWebviewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** Shows a page shipped in the app's assets: int extra "type" 0 the user agreement, 1 the privacy policy. */
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        val agreement = intent.getIntExtra("type", 0) == 0
        binding.tvTitle.text = if (agreement) "用户协议" else "隐私政策"
        binding.webView.loadUrl("file:///android_asset/" + if (agreement) "user_agreement.html" else "privacy_policy.html")
    }
}
