/*
 * Stand-in for the com.svkj.basemvvm library (not served by any registry): a list adapter whose rows
 * are data-binding layouts; each element of the list reaches onBindItem as itemDatas.
 */
package com.svkj.basemvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleAdapter(private val baseContext: Context, private val items: List<*>) :
    RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onBindItem(binding: ViewDataBinding, itemDatas: Any, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(baseContext), getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        onBindItem(holder.binding, items[position]!!, position)
    }
}
