/*
 * Stand-in for the com.wpf.tools library (not served by any registry): a container that hands itself
 * to the given loader so that an ad can be placed in it.
 */
package com.wpf.tools.widgets

import android.content.Context
import android.widget.FrameLayout

class AdViewItem(context: Context, load: (AdViewItem) -> Unit) : FrameLayout(context) {
    init {
        load(this)
    }
}
