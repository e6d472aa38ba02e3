/*
 * Click listener for a binder adapter row. It reads the holder's position at click time, skips
 * holders that have no position, and then passes the holder and the clicked view to the given
 * binder's onChildClick.
 */
package app.recycler.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemClickListener(
    private val viewHolder: BaseViewHolder,
    private val adapter: BaseBinderAdapter,
    private val provider: BaseItemBinder<Any, BaseViewHolder>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // The item is read but not passed on
        adapter.data[position - if (adapter.hasHeaderLayout()) 1 else 0]
        provider.onChildClick(viewHolder, v)
    }
}
