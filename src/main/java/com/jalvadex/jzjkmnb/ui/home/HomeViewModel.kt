/*
 * Adds one Int MutableLiveData, created empty, to the view model HomeFragment requests.
 */
package com.jalvadex.jzjkmnb.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {

    val intLiveData: MutableLiveData<Int> = MutableLiveData()
}
