/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by any registry here):
 * an adapter of one row layout with an optional header view and an empty view that shows when the
 * list is empty (below the header when headerWithEmptyEnable is set). setList(list) replaces the list.
 */
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = ArrayList()
    var headerWithEmptyEnable = false
    private var headerView: View? = null
    private var emptyView: View? = null

    protected abstract fun convert(holder: VH, item: T)

    fun hasHeaderLayout(): Boolean = headerView != null

    private fun showsEmpty(): Boolean = emptyView != null && data.isEmpty()

    private fun headerCount(): Int = if (hasHeaderLayout() && (!showsEmpty() || headerWithEmptyEnable)) 1 else 0

    fun addHeaderView(view: View) {
        headerView = view
        notifyDataSetChanged()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        notifyDataSetChanged()
    }

    /** Replaces the list. */
    fun setList(list: Collection<T>?) {
        data = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = headerCount() + if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int): Int = when {
        position < headerCount() -> HEADER_VIEW
        showsEmpty() -> EMPTY_VIEW
        else -> 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = when (viewType) {
            HEADER_VIEW -> headerView!!.also { (it.parent as? ViewGroup)?.removeView(it) }
            EMPTY_VIEW -> emptyView!!.also { (it.parent as? ViewGroup)?.removeView(it) }
            else -> LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        }
        return BaseViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == 0) convert(holder, data[position - headerCount()])
    }

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val EMPTY_VIEW = 0x10000555
    }
}
