/*
 * Toggles the exam's auto-next switch, using the btnAutoNext view's selected state as the flag. The
 * new value is saved under setting key "autoNext".
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverExamActivity
import common.util.AppUtils

/**
 * 模拟考试自动下一题开关点击监听
 */
internal class AutoNextToggleClick(private val activity: DriverExamActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The state is flipped first, so the save below stores the new state.
        activity.mViewDataBinding.btnAutoNext.isSelected = !activity.mViewDataBinding.btnAutoNext.isSelected
        AppUtils.saveSetting(
            activity,
            "autoNext",
            activity.mViewDataBinding.btnAutoNext.isSelected
        )
    }
}
