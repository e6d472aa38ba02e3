/*
 * Selects the third tab by writing 2 to the view model's observed tab index.
 */
package app.listeners

import com.jalvadex.jzjkmnb.ui.MainViewModel
import lib.command.Action

class SelectFragment3TabAction(private val viewModel: MainViewModel) : Action {
    override fun call() {
        // 设置 Tab 为 2（Fragment3）
        viewModel.selectedTab.value = 2
    }
}
