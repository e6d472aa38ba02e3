/* Binding of the included res/layout/layout_title_bar.xml (a plain layout, no variables). */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.TextView
import com.jalvadex.jzjkmnb.R

class LayoutTitleBarBinding(val root: View) {
    val tvTitle: TextView? = root.findViewById(R.id.tv_title)
}
