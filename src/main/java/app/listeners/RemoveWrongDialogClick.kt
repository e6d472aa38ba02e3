/*
 * Asks the user to confirm removing the current question from the wrong-question book. On confirm,
 * it saves the question's result as true in TestResultCache. It then closes the page if at most
 * one question was listed, and otherwise advances the pager.
 */
package app.listeners

import android.view.View
import com.jalvadex.jzjkmnb.ui.DriverTestActivity
import common.dialog.ConfirmDialog
import exam.cache.TestResultCache

/**
 * 练习页移出错题按钮点击监听
 */
internal class RemoveWrongDialogClick(private val activity: DriverTestActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        ConfirmDialog(activity, "", "确定将本题从错题本中移除？", "取消", "确定", false, true,
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // The question is taken by the pager's current position, so dataList must line
                    // up with the pager pages.
                    TestResultCache.saveQuestionResult(
                        activity.carType,
                        activity.classType,
                        activity.dataList[activity.mViewDataBinding.pager.currentItem],
                        true
                    )
                    // With one question or none left, there is nothing to show next, so the
                    // activity finishes.
                    if (activity.dataList.size <= 1) {
                        activity.finish()
                    } else {
                        activity.mViewDataBinding.pager.setCurrentItem(activity.mViewDataBinding.pager.currentItem + 1)
                    }
                }

                override fun onCancel() {}
            }).show()
    }
}
