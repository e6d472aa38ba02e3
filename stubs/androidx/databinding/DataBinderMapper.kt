/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry here): the mapper
 * type that a module's generated DataBinderMapperImpl extends.
 */
package androidx.databinding

import android.view.View

abstract class DataBinderMapper {
    abstract fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding?

    abstract fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding?

    abstract fun getLayoutId(tag: String?): Int

    abstract fun convertBrIdToString(id: Int): String?

    open fun collectDependencies(): List<DataBinderMapper> = emptyList()
}
