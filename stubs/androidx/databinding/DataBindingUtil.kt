/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry here). Inflates a
 * layout and asks the app's mapper, com.jalvadex.jzjkmnb.DataBinderMapperImpl, and the mappers it
 * lists in collectDependencies, for the binding of the inflated root, as the library's merged mapper does.
 */
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvadex.jzjkmnb.DataBinderMapperImpl

object DataBindingUtil {
    private val mappers: List<DataBinderMapper> by lazy {
        val all = ArrayList<DataBinderMapper>()
        fun add(mapper: DataBinderMapper) {
            if (all.none { it.javaClass == mapper.javaClass }) {
                all.add(mapper)
                mapper.collectDependencies().forEach { add(it) }
            }
        }
        add(DataBinderMapperImpl())
        all
    }

    @JvmStatic
    fun <T : ViewDataBinding> bind(root: View, layoutId: Int): T {
        for (mapper in mappers) {
            @Suppress("UNCHECKED_CAST")
            val binding = mapper.getDataBinder(null, root, layoutId) as T?
            if (binding != null) return binding
        }
        throw IllegalArgumentException("No binding for layout " + root.resources.getResourceName(layoutId))
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent?.addView(view)
        return bind(view, layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return bind(content.getChildAt(content.childCount - 1), layoutId)
    }
}
