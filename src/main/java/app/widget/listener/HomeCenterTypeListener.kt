/*
 * Forwards a click to HomeCenterView's onPracticeTestClick callback, when it is set, passing the
 * view's current test type.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.widget.HomeCenterView

class HomeCenterTypeListener(
    private val homeCenterView: HomeCenterView
) : View.OnClickListener {

    override fun onClick(v: View) {
        homeCenterView.onPracticeTestClick?.invoke(homeCenterView.curTestType)
    }
}
