/*
 * Shows a list of drawable resource ids, each as one image row in the adapter_notice layout;
 * getLayoutId returns the same layout for every view type, and onBindItem sets each id on the
 * row's image view.
 */
package com.jalvadex.jzjkmnb.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.databinding.AdapterNoticeBinding

class NoticeAdapter(val context: Context, list: java.util.ArrayList<Int>) :
    BaseRecycleAdapter(context, list) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_notice
    }

    override fun onBindItem(
        binding: ViewDataBinding,
        itemDatas: Any,
        position: Int
    ) {
        val dataBinding = binding as AdapterNoticeBinding
        val img = itemDatas as Int
        dataBinding.imgNotice.setImageResource(img)
    }
}
