/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by any registry here):
 * binds one item type of a BaseProviderMultiAdapter. Under the short names the app calls:
 * d = child view click, e = child view long click, f = row click, h = row long click.
 */
package com.chad.library.adapter.base.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {
    abstract val itemViewType: Int

    abstract val layoutId: Int

    /** Ids of the child views whose clicks go to d and e. */
    open val childClickViewIds: List<Int> = emptyList()

    abstract fun convert(holder: BaseViewHolder, item: T)

    open fun d(holder: BaseViewHolder, view: View) {}

    open fun e(holder: BaseViewHolder, view: View): Boolean = false

    open fun f(holder: BaseViewHolder, view: View) {}

    open fun h(holder: BaseViewHolder, view: View): Boolean = false
}
