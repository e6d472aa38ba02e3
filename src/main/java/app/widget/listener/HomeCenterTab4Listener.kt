/*
 * Switches the home center panel to test type 4 by marking the random view selected and the
 * practice view unselected, then swapping both tab backgrounds.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.widget.HomeCenterView

class HomeCenterTab4Listener(
    private val homeCenterView: HomeCenterView
) : View.OnClickListener {

    override fun onClick(v: View) {
        homeCenterView.practiceTestView?.isSelected = false
        homeCenterView.randomTestView?.isSelected = true
        homeCenterView.curTestType = 4
        homeCenterView.practiceTab?.setBackgroundResource(R.mipmap.ic_bg_205)
        homeCenterView.examTab?.setBackgroundResource(R.mipmap.ic_bg_207)
        // refreshStats runs last, after curTestType and both tabs already hold their new values.
        homeCenterView.refreshStats()
    }
}
