package app.exam.core.listeners.nav

import android.view.View
import com.jalvadex.jzjkmnb.ui.other.NoticeActivity

/** Opens the NoticeActivity page of [type] (1..7). */
open class NoticePageClickListener(private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        NoticeActivity.start(v.context, type)
    }
}

/** Help tab: notice page 4. */
object NoticePage4ClickListener : NoticePageClickListener(4)

/** Help tab: notice page 5. */
object NoticePage5ClickListener : NoticePageClickListener(5)

/** Help tab: notice page 6. */
object NoticePage6ClickListener : NoticePageClickListener(6)

/** Help tab: notice page 7. */
object NoticePage7ClickListener : NoticePageClickListener(7)
