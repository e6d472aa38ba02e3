/*
 * Switches the main screen to the third tab by writing 2 to the view model's tab index. The host
 * activity must be a MainActivity, or the cast throws.
 */
package app.listeners.nav

import android.view.View
import com.jalvadex.jzjkmnb.ui.MainActivity
import com.jalvadex.jzjkmnb.ui.fragment.Fragment4

class OpenFragment3TabClickListener(private val fragment: Fragment4) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 切换到 Fragment3 的 Tab
        val activity = fragment.requireActivity() as MainActivity
        val viewModel = activity.createViewModel()
        viewModel.selectedTab.value = 2
    }
}
