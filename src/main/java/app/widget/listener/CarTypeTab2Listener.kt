/*
 * On click, fires onCarType3Click when it is set, then selects car type index 2 on the
 * CarTypeView.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.widget.CarTypeView

class CarTypeTab2Listener(
    private val carTypeView: CarTypeView
) : View.OnClickListener {

    override fun onClick(v: View) {
        carTypeView.onCarType3Click?.invoke()
        carTypeView.selectCarType(2)
    }
}
