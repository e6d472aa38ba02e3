/*
 * Long-click listener for a binder adapter row. It returns the given binder's onChildLongClick
 * result, so the press counts as consumed only when it returns true.
 */
package app.recycler.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemLongClickListener(
    private val viewHolder: BaseViewHolder,
    private val adapter: BaseBinderAdapter,
    private val provider: BaseItemBinder<Any, BaseViewHolder>
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = viewHolder.bindingAdapterPosition
        // A holder without a position returns false, leaving the long press unconsumed.
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        // The item is read but not passed on
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        return provider.onChildLongClick(viewHolder, v)
    }
}
