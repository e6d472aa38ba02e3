/*
 * Switches the home center panel to test type 1 by marking the practice view selected and the
 * random view unselected, then swapping both tab backgrounds.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.widget.HomeCenterView

class HomeCenterTab1Listener(
    private val homeCenterView: HomeCenterView
) : View.OnClickListener {

    override fun onClick(v: View) {
        homeCenterView.practiceTestView?.isSelected = true
        homeCenterView.randomTestView?.isSelected = false
        homeCenterView.curTestType = 1
        homeCenterView.practiceTab?.setBackgroundResource(R.mipmap.ic_bg_202)
        homeCenterView.examTab?.setBackgroundResource(R.mipmap.ic_bg_201)
        // refreshStats runs last, after curTestType and both tabs already hold their new values.
        homeCenterView.refreshStats()
    }
}
