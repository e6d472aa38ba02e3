/*
 * Click handler that opens WebViewActivity through the fragment with the int extra "type" set to
 * 0, built from the clicked view's context.
 */
package ui.mine.listener

import android.content.Intent
import android.view.View
import com.jalvadex.jzjkmnb.ui.WebViewActivity
import com.jalvadex.jzjkmnb.ui.mine.MineFragment

class MineWebType0Listener(
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(
            Intent(
                v.context,
                WebViewActivity::class.java
            ).apply {
                putExtra("type", 0)
            })
    }
}
