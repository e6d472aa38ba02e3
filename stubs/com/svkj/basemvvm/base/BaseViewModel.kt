/*
 * Stand-in for the com.svkj.basemvvm library (not served by any registry): the view model that every
 * screen's view model extends.
 */
package com.svkj.basemvvm.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
