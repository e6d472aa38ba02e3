/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by any registry here):
 * binds one item type of a BaseProviderMultiAdapter and takes its row and child view clicks.
 */
package com.chad.library.adapter.base.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {
    abstract val itemViewType: Int

    abstract val layoutId: Int

    /** Ids of the child views whose clicks go to onChildClick and onChildLongClick. */
    open val childClickViewIds: List<Int> = emptyList()

    abstract fun convert(holder: BaseViewHolder, item: T)

    open fun onChildClick(holder: BaseViewHolder, view: View) {}

    open fun onChildLongClick(holder: BaseViewHolder, view: View): Boolean = false

    open fun onClick(holder: BaseViewHolder, view: View) {}

    open fun onLongClick(holder: BaseViewHolder, view: View): Boolean = false
}
