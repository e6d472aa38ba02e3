/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry here): the base of
 * every binding class. It holds the inflated root and the bound variables; the generated-style
 * subclasses find their views and apply variables themselves.
 */
package androidx.databinding

import android.view.View
import androidx.lifecycle.LifecycleOwner

abstract class ViewDataBinding(val root: View) {
    var lifecycleOwner: LifecycleOwner? = null

    /** Binds [value] to the variable with BR id [variableId]; false when the layout has no such variable. */
    open fun setVariable(variableId: Int, value: Any?): Boolean = false

    open fun executePendingBindings() {}
}
