/*
 * Hides the practice answer-card panel by setting gridPanel to GONE on each click.
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverTestActivity

/**
 * 练习页答题面板关闭按钮点击监听
 */
internal class TestGridHideClick(private val activity: DriverTestActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mViewDataBinding.gridPanel.visibility = View.GONE
    }
}
