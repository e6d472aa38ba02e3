/*
 * On click, fires onCarType4Click when it is set, then selects car type index 3 on the
 * CarTypeView.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.widget.CarTypeView

class CarTypeTab3Listener(
    private val carTypeView: CarTypeView
) : View.OnClickListener {

    override fun onClick(v: View) {
        carTypeView.onCarType4Click?.invoke()
        carTypeView.selectCarType(3)
    }
}
