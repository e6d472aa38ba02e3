/*
 * Shows a vertical list for a notice type passed through the type extra by start. initView reads
 * the type, moves the title bar below the status bar and fills iconIds with a fixed set of
 * drawables for that type; initData then hands that list to NoticeAdapter, so the adapter only gets
 * entries if initView has already run.
 */
package com.jalvadex.jzjkmnb.ui.other

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.adapter.NoticeAdapter
import com.jalvadex.jzjkmnb.databinding.ActivityNoticeBinding

class NoticeActivity : MvvmActivity<ActivityNoticeBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_notice

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, NoticeActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private var noticeType = 0
    /**
     * Cleared and refilled in initView; this same list instance is what the adapter receives.
     */
    private val iconIds = ArrayList<Int>()

    override fun initView() {
        noticeType = intent.getIntExtra("type", 0)
        var layoutParams = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        // 顶部留出状态栏高度
        val identifier = applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        layoutParams.topMargin = if (identifier > 0)
            applicationContext.resources.getDimensionPixelSize(identifier) else 0

        // Clearing first stops a repeated initView from appending a second copy of the set.
        iconIds.clear()
        // Types outside 1 to 7, including the default 0 when the extra is missing, add nothing and
        // leave the list empty; type 4 yields seven entries, types 6 and 7 one each.
        when (noticeType) {
            1 -> {
                iconIds.add(R.drawable.notice_01)
                iconIds.add(R.drawable.notice_02)
            }
            2 -> {
                iconIds.add(R.drawable.notice_03)
                iconIds.add(R.drawable.notice_04)
                iconIds.add(R.drawable.notice_05)
            }
            3 -> {
                iconIds.add(R.drawable.notice_06)
                iconIds.add(R.drawable.notice_07)
                iconIds.add(R.drawable.notice_08)
                iconIds.add(R.drawable.notice_09)
                iconIds.add(R.drawable.notice_10)
                iconIds.add(R.drawable.notice_11)
            }
            4 -> {
                iconIds.add(R.drawable.notice_12)
                iconIds.add(R.drawable.notice_13)
                iconIds.add(R.drawable.notice_14)
                iconIds.add(R.drawable.notice_15)
                iconIds.add(R.drawable.notice_16)
                iconIds.add(R.drawable.notice_17)
                iconIds.add(R.drawable.notice_18)
            }
            5 -> {
                iconIds.add(R.drawable.notice_19)
                iconIds.add(R.drawable.notice_20)
            }
            6 -> {
                iconIds.add(R.drawable.notice_21)
            }
            7 -> {
                iconIds.add(R.drawable.notice_22)
            }
        }
    }

    override fun initData() {
        //列表
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@NoticeActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = NoticeAdapter(this@NoticeActivity, iconIds)
        }
    }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 1
    }
}
