/*
 * Selects the second tab by writing 1 to the view model's observed tab index.
 */
package app.listeners

import com.jalvadex.jzjkmnb.ui.MainViewModel
import lib.command.Action

class SelectFragment2TabAction(private val viewModel: MainViewModel) : Action {
    override fun call() {
        // 设置 Tab 为 1（Fragment2）
        viewModel.selectedTab.value = 1
    }
}
