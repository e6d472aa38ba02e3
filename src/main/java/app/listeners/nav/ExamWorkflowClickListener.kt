/*
 * Shared click handler that opens the exam workflow screen from the clicked view's context. The
 * view must be non-null because of the !!.
 */
package app.listeners.nav

import android.content.Intent
import android.view.View
import com.jalvadex.jzjkmnb.ui.ExamWorkflowsActivity

object ExamWorkflowClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        // 跳转到考试流程界面
        val context = v!!.context
        val intent = Intent(context, ExamWorkflowsActivity::class.java)
        context.startActivity(intent)
    }
}
