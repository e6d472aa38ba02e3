/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by any registry here):
 * an adapter of several item types, each bound by a BaseItemProvider; getItemProviders() gives the providers by view
 * type. Row and child clicks go through the app's listeners in app.recycler.adapter.click.
 */
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.adapter.click.ProviderItemClickDelegate
import app.recycler.adapter.click.ProviderItemClickListener
import app.recycler.adapter.click.ProviderItemLongClickDelegate
import app.recycler.adapter.click.ProviderItemLongClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseProviderMultiAdapter<T>(val data: MutableList<T> = ArrayList()) : RecyclerView.Adapter<BaseViewHolder>() {
    private val providers = SparseArray<BaseItemProvider<T>>()

    abstract fun getItemType(data: List<T>, position: Int): Int

    fun addItemProvider(provider: BaseItemProvider<T>) {
        providers.put(provider.itemViewType, provider)
    }

    /**
     * Always false in this stub, which cannot hold headers; in the library this reports whether a
     * header view was added.
     */
    fun hasHeaderLayout(): Boolean = false

    fun getItemProviders(): SparseArray<BaseItemProvider<T>> = providers

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = getItemType(data, position)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = providers.get(viewType) as BaseItemProvider<Any>
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(provider.layoutId, parent, false))
        holder.itemView.setOnClickListener(ProviderItemClickListener(holder, this))
        holder.itemView.setOnLongClickListener(ProviderItemLongClickListener(holder, this))
        for (id in provider.childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.apply {
                setOnClickListener(ProviderItemClickDelegate(holder, this@BaseProviderMultiAdapter, provider))
                setOnLongClickListener(ProviderItemLongClickDelegate(holder, this@BaseProviderMultiAdapter, provider))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        providers.get(holder.itemViewType).convert(holder, data[position])
    }
}
