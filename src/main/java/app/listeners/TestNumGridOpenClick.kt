/*
 * Opens the practice answer-card panel as a seven-column number grid over the activity's
 * questions. The grid's adapter is built once, and tapping a number jumps the pager to that
 * question without animation and hides the panel.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvadex.jzjkmnb.adapter.NumAdapter
import com.jalvadex.jzjkmnb.ui.DriverTestActivity

/**
 * 练习页答题面板打开按钮点击监听
 */
internal class TestNumGridOpenClick(private val activity: DriverTestActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mViewDataBinding.gridList.layoutManager = GridLayoutManager(activity.context, 7)
        // The adapter is created only on the first open. Later opens reuse it, so the grid keeps
        // its original question list.
        if (activity.mViewDataBinding.gridList.adapter == null) {
            val adapter = NumAdapter(activity.context, activity.adapter!!.questions)
            adapter.onNumberClick = { position ->
                activity.mViewDataBinding.pager.setCurrentItem(position, false)
                activity.mViewDataBinding.gridPanel.visibility = View.GONE
            }
            activity.mViewDataBinding.gridList.adapter = adapter
        }
        activity.mViewDataBinding.gridPanel.visibility = View.VISIBLE
    }
}
