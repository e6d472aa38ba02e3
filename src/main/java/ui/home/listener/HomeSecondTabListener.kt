/*
 * Click handler that selects tab 2 by setting selectedTab on the view model from MainActivity; the
 * cast throws if another activity hosts the fragment.
 */
package ui.home.listener

import android.view.View
import com.jalvadex.jzjkmnb.ui.MainActivity
import com.jalvadex.jzjkmnb.ui.home.HomeFragment

class HomeSecondTabListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.requireActivity() as MainActivity)
            .createViewModel().selectedTab.value =
            2
    }
}
