/* Binding of res/layout/fragment_4.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R

/**
 * All seven views are resolved eagerly with !!, so a missing id throws when the binding is
 * created.
 */
abstract class Fragment4Binding(root: View) : ViewDataBinding(root) {
    /**
     * The six nav_click_* views are fetched in the same way.
     */
    @JvmField val navClickA: TextView = root.findViewById<TextView>(R.id.nav_click_a)!!
    @JvmField val navClickB: TextView = root.findViewById<TextView>(R.id.nav_click_b)!!
    @JvmField val navClickC: TextView = root.findViewById<TextView>(R.id.nav_click_c)!!
    @JvmField val navClickD: TextView = root.findViewById<TextView>(R.id.nav_click_d)!!
    @JvmField val navClickE: TextView = root.findViewById<TextView>(R.id.nav_click_e)!!
    @JvmField val navClickF: TextView = root.findViewById<TextView>(R.id.nav_click_f)!!
    /**
     * Taken as a FrameLayout so that content can be added into it at run time.
     */
    @JvmField val adContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.ad_container)!!
}

/**
 * Adds nothing and ignores bindingComponent.
 */
class Fragment4BindingImpl(bindingComponent: DataBindingComponent?, root: View) : Fragment4Binding(root)
