package ui.mine.listener

import android.view.View
import com.jalvadex.jzjkmnb.ui.MainActivity

/** Mine: the feature list, which is the help tab (exam workflow, tips and notice pages). */
object MineFeatureListListener : View.OnClickListener {
    override fun onClick(v: View) {
        (v.context as MainActivity).createViewModel().selectedTab.value = 3
    }
}
