/*
 * Toggles auto-next after a correct answer on the practice page, using the btnAutoNext view's
 * selected state as the flag. The new value is saved under setting key "rightAutoNext".
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverTestActivity
import common.util.AppUtils

/**
 * 练习页答对时自动下一题开关点击监听
 */
internal class RightAutoNextToggleClick(private val activity: DriverTestActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The state is flipped before saving, so the stored value matches the state on screen.
        activity.mViewDataBinding.btnAutoNext.isSelected =
            !activity.mViewDataBinding.btnAutoNext.isSelected
        AppUtils.saveSetting(
            activity,
            "rightAutoNext",
            activity.mViewDataBinding.btnAutoNext.isSelected
        )
    }
}
