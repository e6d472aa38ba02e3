/*
 * Click listener that resolves the row's binder from its item view type through adapter.getItemBinder and
 * passes the holder and the clicked view to that binder's onClick.
 */
package app.recycler.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemClickBinderListener(
    private val viewHolder: BaseViewHolder,
    private val adapter: BaseBinderAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The position is read on each click, so a row that has moved uses its current position.
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val binder = adapter.getItemBinder(viewHolder.itemViewType)
        // The item is read but not passed on
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        binder.onClick(viewHolder, v)
    }
}
