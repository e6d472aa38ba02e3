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
class NoticePage4ClickListener private constructor() : NoticePageClickListener(4) {
    companion object {
        @JvmField
        val INSTANCE = NoticePage4ClickListener()
    }
}

/** Help tab: notice page 5. */
class NoticePage5ClickListener private constructor() : NoticePageClickListener(5) {
    companion object {
        @JvmField
        val INSTANCE = NoticePage5ClickListener()
    }
}

/** Help tab: notice page 6. */
class NoticePage6ClickListener private constructor() : NoticePageClickListener(6) {
    companion object {
        @JvmField
        val INSTANCE = NoticePage6ClickListener()
    }
}

/** Help tab: notice page 7. */
class NoticePage7ClickListener private constructor() : NoticePageClickListener(7) {
    companion object {
        @JvmField
        val INSTANCE = NoticePage7ClickListener()
    }
}
