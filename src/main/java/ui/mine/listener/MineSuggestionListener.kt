/*
 * Click handler that starts SuggestionActivity through the fragment, building the intent from the
 * clicked view's context rather than the fragment's.
 */
package ui.mine.listener

import android.content.Intent
import android.view.View
import com.jalvadex.jzjkmnb.ui.mine.MineFragment
import com.jalvadex.jzjkmnb.ui.mine.SuggestionActivity

class MineSuggestionListener(
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(
            Intent(
                v.context, SuggestionActivity::class.java
            )
        )
    }
}
