/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by any registry here):
 * an adapter whose rows are bound by one BaseItemBinder per data class. getItemBinder(viewType) gives the binder
 * of a view type; row and child clicks go through the app's listeners in app.recycler.adapter.click.
 */
package com.chad.library.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.adapter.click.ItemClickBinderListener
import app.recycler.adapter.click.ItemClickListener
import app.recycler.adapter.click.ItemLongClickBinderListener
import app.recycler.adapter.click.ItemLongClickListener
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseBinderAdapter(val data: MutableList<Any> = ArrayList()) : RecyclerView.Adapter<BaseViewHolder>() {
    private val classes = ArrayList<Class<*>>()
    private val binders = ArrayList<BaseItemBinder<Any, BaseViewHolder>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> addItemBinder(cls: Class<T>, binder: BaseItemBinder<T, *>): BaseBinderAdapter {
        classes.add(cls)
        binders.add(binder as BaseItemBinder<Any, BaseViewHolder>)
        return this
    }

    /**
     * Always false in this stub, which has no header support; in the library this adapter extends
     * BaseQuickAdapter and reports whether a header view was added.
     */
    fun hasHeaderLayout(): Boolean = false

    fun getItemBinder(viewType: Int): BaseItemBinder<Any, BaseViewHolder> = binders[viewType]

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = classes.indexOfFirst { it.isInstance(data[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binder = getItemBinder(viewType)
        val holder = binder.onCreateViewHolder(parent, viewType)
        holder.itemView.setOnClickListener(ItemClickBinderListener(holder, this))
        holder.itemView.setOnLongClickListener(ItemLongClickBinderListener(holder, this))
        for (id in binder.childClickViewIds) {
            holder.itemView.findViewById<android.view.View>(id)?.apply {
                setOnClickListener(ItemClickListener(holder, this@BaseBinderAdapter, binder))
                setOnLongClickListener(ItemLongClickListener(holder, this@BaseBinderAdapter, binder))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItemBinder(holder.itemViewType).convert(holder, data[position])
    }
}
