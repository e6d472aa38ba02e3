/*
 * On click, fires onCarType2Click when it is set, then selects car type index 1 on the
 * CarTypeView.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.widget.CarTypeView

class CarTypeTab1Listener(
    private val carTypeView: CarTypeView
) : View.OnClickListener {

    override fun onClick(v: View) {
        carTypeView.onCarType2Click?.invoke()
        carTypeView.selectCarType(1)
    }
}
