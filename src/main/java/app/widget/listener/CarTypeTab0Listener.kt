/*
 * On click, fires onCarType1Click when it is set, then selects car type index 0 on the
 * CarTypeView.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.widget.CarTypeView

class CarTypeTab0Listener(
    private val carTypeView: CarTypeView
) : View.OnClickListener {

    override fun onClick(v: View) {
        carTypeView.onCarType1Click?.invoke()
        carTypeView.selectCarType(0)
    }
}
