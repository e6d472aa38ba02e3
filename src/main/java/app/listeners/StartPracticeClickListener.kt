/*
 * On click, opens the driver test screen for the activity's car and class type, with both mode
 * flags off, then finishes this activity so Back does not return to it.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverTestActivity
import com.jalvadex.jzjkmnb.ui.OrderPracticeInfoActivity
import java.io.Serializable

class StartPracticeClickListener(private val activity: OrderPracticeInfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 点击后进入 DriverTestActivity 并关闭当前界面
        val carType = activity.carType
        val classType = activity.classType

        val intent = Intent(activity, DriverTestActivity::class.java).apply {
            putExtra("carType", carType)
            putExtra("classType", classType)
            putExtra("isBeiTi", false)
            putExtra("isErrorTest", false)
            // The cast to Serializable? makes Kotlin pick one putExtra overload for a bare null.
            putExtra("questionList", null as Serializable?)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
