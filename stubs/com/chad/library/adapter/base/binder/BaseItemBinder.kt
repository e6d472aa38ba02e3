/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by any registry here):
 * binds the rows of one data class in a BaseBinderAdapter and takes their row and child view
 * clicks.
 */
package com.chad.library.adapter.base.binder

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemBinder<T, VH : BaseViewHolder> {
    /** Ids of the child views whose clicks go to onChildClick and onChildLongClick. */
    open val childClickViewIds: List<Int> = emptyList()

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun convert(holder: VH, data: T)

    open fun onChildClick(holder: VH, view: View) {}

    open fun onChildLongClick(holder: VH, view: View): Boolean = false

    open fun onClick(holder: VH, view: View) {}

    open fun onLongClick(holder: VH, view: View): Boolean = false
}
