/*
 * Selects the first tab by writing 0 to the view model's observed tab index.
 */
package app.listeners

import com.jalvadex.jzjkmnb.ui.MainViewModel
import lib.command.Action

class SelectHomeTabAction(private val viewModel: MainViewModel) : Action {
    override fun call() {
        // 设置 Tab 为 0（首页）
        viewModel.selectedTab.value = 0
    }
}
