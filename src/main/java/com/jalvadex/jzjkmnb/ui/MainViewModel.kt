/*
 * Holds the selected main tab index, starting at 0, and five LazyCommand instances for the tab
 * buttons, each wrapping an action built with this view model.
 */
package com.jalvadex.jzjkmnb.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.listeners.SelectFragment2TabAction
import app.listeners.SelectFragment3TabAction
import app.listeners.SelectFragment4TabAction
import app.listeners.SelectHomeTabAction
import app.listeners.SelectMineTabAction
import modules.mvvm.base.binding.command.LazyCommand

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * MainActivity observes this value to switch tabs and sets it back to 0 when back is pressed.
     */
    val selectedTab = MutableLiveData(0)

    val firstTabCommand = LazyCommand<Any>(SelectHomeTabAction(this))
    val secondTabCommand = LazyCommand<Any>(SelectFragment2TabAction(this))
    val thirdTabCommand = LazyCommand<Any>(SelectFragment3TabAction(this))
    val fourthTabCommand = LazyCommand<Any>(SelectFragment4TabAction(this))
    val fifthTabCommand = LazyCommand<Any>(SelectMineTabAction(this))
}
