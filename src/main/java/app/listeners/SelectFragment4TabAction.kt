/*
 * Selects the fourth tab by writing 3 to the view model's observed tab index.
 */
package app.listeners

import com.jalvadex.jzjkmnb.ui.MainViewModel
import lib.command.Action

class SelectFragment4TabAction(private val viewModel: MainViewModel) : Action {
    override fun call() {
        // 设置 Tab 为 3（Fragment4）
        viewModel.selectedTab.value = 3
    }
}
