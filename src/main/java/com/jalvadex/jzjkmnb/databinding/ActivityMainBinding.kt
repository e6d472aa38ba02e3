/* Binding of res/layout/activity_main.xml: the views that the code reads, looked up by id. */
package com.jalvadex.jzjkmnb.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.ui.MainViewModel

/**
 * The tab views are resolved eagerly with !!. They only get click listeners once
 * ActivityMainBindingImpl.setVariable receives the view model.
 */
abstract class ActivityMainBinding(root: View) : ViewDataBinding(root) {
    @JvmField val frameLayout: FrameLayout = root.findViewById<FrameLayout>(R.id.frameLayout)!!
    @JvmField val tabHome: TextView = root.findViewById<TextView>(R.id.tab_home)!!
    @JvmField val tabHistory: TextView = root.findViewById<TextView>(R.id.tab_history)!!
    @JvmField val tabSkill: TextView = root.findViewById<TextView>(R.id.tab_skill)!!
    @JvmField val tabHelp: TextView = root.findViewById<TextView>(R.id.tab_help)!!
    @JvmField val tabMine: TextView = root.findViewById<TextView>(R.id.tab_mine)!!
}

/**
 * Wires the five tabs to the view model's commands by hand, not through layout expressions.
 */
class ActivityMainBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityMainBinding(root) {
    /**
     * Accepts only variable id 3 and returns false for any other id, which tells the caller the
     * variable was not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 3) return false
        // Throws when value is null or not a MainViewModel, since the cast is not a safe cast.
        val viewModel = value as MainViewModel
        // Each click runs the command of the model passed in this call. A later setVariable
        // replaces all five listeners with ones bound to the new model.
        tabHome.setOnClickListener { viewModel.firstTabCommand.execute() }
        tabHistory.setOnClickListener { viewModel.secondTabCommand.execute() }
        tabSkill.setOnClickListener { viewModel.thirdTabCommand.execute() }
        tabHelp.setOnClickListener { viewModel.fourthTabCommand.execute() }
        tabMine.setOnClickListener { viewModel.fifthTabCommand.execute() }
        return true
    }
}
