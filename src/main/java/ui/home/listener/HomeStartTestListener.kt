/*
 * Click handler that opens the driving test screen with the currently selected car type and the
 * test type from the fragment's car type view, passing true.
 */
package ui.home.listener

import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverTestActivity
import com.jalvadex.jzjkmnb.ui.home.HomeFragment
import com.jalvadex.jzjkmnb.widget.CarTypeView

class HomeStartTestListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The last two parameters of start keep their defaults.
        DriverTestActivity.start(
            v.context,
            CarTypeView.getTypeCode(),
            fragment.binding.carTypeView.curTestType,
            true
        )
    }
}
