/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by any registry here):
 * binds the rows of one data class in a BaseBinderAdapter. Under the short names the app calls:
 * c = child view click, d = child view long click, e = row click, g = row long click.
 */
package com.chad.library.adapter.base.binder

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemBinder<T, VH : BaseViewHolder> {
    /** Ids of the child views whose clicks go to c and d. */
    open val childClickViewIds: List<Int> = emptyList()

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun convert(holder: VH, data: T)

    open fun c(holder: VH, view: View) {}

    open fun d(holder: VH, view: View): Boolean = false

    open fun e(holder: VH, view: View) {}

    open fun g(holder: VH, view: View): Boolean = false
}
