/*
 * Selects the last tab by writing 4 to the view model's observed tab index.
 */
package app.listeners

import com.jalvadex.jzjkmnb.ui.MainViewModel
import lib.command.Action

class SelectMineTabAction(private val viewModel: MainViewModel) : Action {
    override fun call() {
        // 设置 Tab 为 4（我的）
        viewModel.selectedTab.value = 4
    }
}
