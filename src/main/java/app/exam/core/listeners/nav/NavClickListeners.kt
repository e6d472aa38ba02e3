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
class NavClickListenerD private constructor() : NoticePageClickListener(4) {
    companion object {
        @JvmField
        val INSTANCE = NavClickListenerD()
    }
}

/** Help tab: notice page 5. */
class NavClickListenerE private constructor() : NoticePageClickListener(5) {
    companion object {
        @JvmField
        val INSTANCE = NavClickListenerE()
    }
}

/** Help tab: notice page 6. */
class NavClickListenerF private constructor() : NoticePageClickListener(6) {
    companion object {
        @JvmField
        val INSTANCE = NavClickListenerF()
    }
}

/** Help tab: notice page 7. */
class NavClickListenerG private constructor() : NoticePageClickListener(7) {
    companion object {
        @JvmField
        val INSTANCE = NavClickListenerG()
    }
}
