/*
 * Builds the profile screen: it places a feed ad in the ad container, wires five buttons to
 * listener classes, and loads a rounded app icon with Glide. Only initView does work; initData and
 * initListener are empty, so all setup happens when the view is created.
 */
package com.jalvadex.jzjkmnb.ui.mine

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hhjz.adlib.R
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.jalvadex.jzjkmnb.databinding.FragmentMineBinding
import common.util.ResourceUtils
import exam.cache.AdManager
import ui.mine.listener.MineFeatureListListener
import ui.mine.listener.MineSecretSettingListener
import ui.mine.listener.MineSuggestionListener
import ui.mine.listener.MineWebType0Listener
import ui.mine.listener.MineWebType1Listener

class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {
    companion object {
        const val defaultIndex: Int = 0
    }

    override fun getLayoutId(): Int {
        return com.jalvadex.jzjkmnb.R.layout.fragment_mine
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initView(view: View) {
        //广告
        val adContainer = binding.adContainer
        // Runs on each initView, so a recreated view requests a new feed ad into the new
        // container, using the container's own context.
        AdManager.getInstance().loadFeedAd(adContainer.context, adContainer, 1, "我的信息流", null)
        binding.btnFeedback.setOnClickListener(MineSuggestionListener(this))
        binding.btnUserAgreement.setOnClickListener(MineWebType0Listener(this))
        binding.btnPrivacyPolicy.setOnClickListener(MineWebType1Listener(this))
        binding.btnSecretSetting.setOnClickListener(MineSecretSettingListener(this))
        binding.btnFeatures.setOnClickListener(MineFeatureListListener)

        // The icon resource comes from the imported ad library's R class, while the layout id
        // above uses the app's fully qualified R; Glide ties the request to the activity's
        // lifecycle.
        Glide.with(requireActivity())
            .asDrawable()
            .load(R.mipmap.ic_launcher)
            .transform(RoundedCorners(ResourceUtils.dp2px(8)))
            .into(binding.ivAppIcon)
    }
}
