/*
 * Sends user feedback from a single submit handler. That handler reads and trims the text and
 * contact fields and posts them as a request body through ApiClient. When the backend answers,
 * success shows a thank-you toast and closes the screen, while any error shows a network toast and
 * keeps the input.
 */
package com.jalvadex.jzjkmnb.ui.mine

import app.network.callback.DriveProgressListener
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.ActivitySuggestionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import common.util.AppUtils
import core.app.main.net.ApiClient

/** Feedback: a text and an optional contact, sent to the backend. An empty text is refused. */
class SuggestionActivity : MvvmActivity<ActivitySuggestionBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_suggestion

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        binding.btnSubmit.setOnClickListener {
            // Trimming first means a text of only spaces counts as empty and is refused below.
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                AppUtils.showToast(this, "请输入反馈内容")
                return@setOnClickListener
            }
            // The contact is trimmed but never checked, so an empty contact is sent as an empty
            // string.
            val body = AppUtils.toRequestBody(mapOf("content" to content, "contact" to binding.etContact.text.toString().trim()))
            AppUtils.request(ApiClient.get().feedback(body), object : DriveProgressListener {
                override fun onSuccess(data: Any?) {
                    AppUtils.showToast(this@SuggestionActivity, "提交成功，感谢您的反馈")
                    finish()
                }

                // Every error, whatever its code or message, shows the same toast. The screen
                // stays open, so the user can tap submit again.
                override fun onError(code: String?, msg: String?, errorBody: String?) {
                    AppUtils.showToast(this@SuggestionActivity, "请先检查网络")
                }
            }, null)
        }
    }
}
