/*
 * Long-click listener that finds the provider for the holder's item view type through
 * adapter.getItemProviders().get, casts it, and returns its onLongClick result as the long-click consumed flag.
 */
package app.recycler.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemLongClickListener(
    private val viewHolder: BaseViewHolder,
    private val adapter: BaseProviderMultiAdapter<*>
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = viewHolder.bindingAdapterPosition
        // NO_POSITION marks a holder with no adapter position, such as one being removed, and the
        // press then goes unconsumed.
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        val itemViewType = viewHolder.itemViewType
        val provider = adapter.getItemProviders().get(itemViewType) as BaseItemProvider<Any>
        // The item is read but not passed on
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        return provider.onLongClick(viewHolder, v)
    }
}
