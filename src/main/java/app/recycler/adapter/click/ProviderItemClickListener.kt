/*
 * Click listener for a provider multi-adapter. It takes adapter.getItemProviders().get for the holder's item view
 * type, casts the result to BaseItemProvider<Any>, and calls its onClick with the holder and the
 * clicked view.
 */
package app.recycler.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemClickListener(
    private val viewHolder: BaseViewHolder,
    private val adapter: BaseProviderMultiAdapter<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val itemViewType = viewHolder.itemViewType
        val provider = adapter.getItemProviders().get(itemViewType) as BaseItemProvider<Any>
        // The item is read but not passed on
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        provider.onClick(viewHolder, v)
    }
}
