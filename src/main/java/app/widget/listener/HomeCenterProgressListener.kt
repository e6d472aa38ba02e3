/*
 * Forwards a click to HomeCenterView's onExamClick callback, when it is set, passing the view's
 * current test type.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.widget.HomeCenterView

class HomeCenterProgressListener(
    private val homeCenterView: HomeCenterView
) : View.OnClickListener {

    override fun onClick(v: View) {
        homeCenterView.onExamClick?.invoke(homeCenterView.curTestType)
    }
}
