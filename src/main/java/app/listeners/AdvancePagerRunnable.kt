/*
 * Advances the exam pager one page with smooth scroll. On the last page, ViewPager2 clamps the
 * index.
 */
package app.listeners

import com.jalvadex.jzjkmnb.ui.DriverExamActivity

/**
 * 自动下一题任务
 */
internal class AdvancePagerRunnable(private val activity: DriverExamActivity) : Runnable {
    override fun run() {
        activity.mViewDataBinding.pager.setCurrentItem(activity.mViewDataBinding.pager.currentItem + 1)
    }
}
