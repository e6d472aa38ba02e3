/*
 * Click delegate bound to one fixed provider. It does no per-click lookup, and once the holder has
 * a valid position it calls that provider's onChildClick with the holder and the clicked view.
 */
package app.recycler.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemClickDelegate(
    private val viewHolder: BaseViewHolder,
    private val adapter: BaseProviderMultiAdapter<*>,
    private val provider: BaseItemProvider<Any>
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
