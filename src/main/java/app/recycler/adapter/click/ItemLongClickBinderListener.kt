/*
 * Long-click listener that looks up the row's binder by item view type through adapter.getItemBinder and
 * returns that binder's onLongClick result as the consumed flag.
 */
package app.recycler.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemLongClickBinderListener(
    private val viewHolder: BaseViewHolder,
    private val adapter: BaseBinderAdapter
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = viewHolder.bindingAdapterPosition
        // A holder without a position returns false before any binder lookup, so the press goes
        // unconsumed.
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        val binder = adapter.getItemBinder(viewHolder.itemViewType)
        // The item is read but not passed on
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        return binder.onLongClick(viewHolder, v)
    }
}
