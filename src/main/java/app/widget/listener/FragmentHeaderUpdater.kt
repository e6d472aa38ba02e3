/*
 * Takes an Int, refreshes the Fragment2HeaderView's stats, and then shows its bottom text only
 * when stored exam results exist for the current car type.
 */
package app.widget.listener

import android.view.View
import com.jalvadex.jzjkmnb.widget.CarTypeView
import com.jalvadex.jzjkmnb.widget.Fragment2HeaderView
import exam.cache.ExamResultStore

class FragmentHeaderUpdater(
    private val fragmentHeaderView: Fragment2HeaderView
) : Function1<Int, Unit> {

    override fun invoke(result: Int) {
        fragmentHeaderView.refreshStats()
        // GONE rather than INVISIBLE, so the hidden text takes up no layout space.
        fragmentHeaderView.tvBottom?.setVisibility(
            if (ExamResultStore.filterResults(CarTypeView.getTypeCode(), null)
                    .isNotEmpty()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

}
