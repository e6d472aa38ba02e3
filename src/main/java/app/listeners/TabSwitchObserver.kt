/*
 * Reacts to each new tab index by creating the matching fragment on first use, caching it on the
 * activity, and showing it in the frame layout. The old fragment is hidden rather than replaced,
 * so each tab keeps its state. After a valid index it may load an interstitial ad, named by the
 * tab index and limited by a timestamp on the shared ad manager. The activity's exit-hint flag
 * skips that ad once.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.R
import com.jalvadex.jzjkmnb.ui.MainActivity
import com.jalvadex.jzjkmnb.ui.fragment.Fragment2
import com.jalvadex.jzjkmnb.ui.fragment.Fragment3
import com.jalvadex.jzjkmnb.ui.fragment.Fragment4
import com.jalvadex.jzjkmnb.ui.home.HomeFragment
import com.jalvadex.jzjkmnb.ui.mine.MineFragment
import exam.cache.AdLoadCallback
import exam.cache.AdManager

class TabSwitchObserver(private val activity: MainActivity) : Observer<Int> {

    override fun onChanged(t: Int) {
        // 处理 Tab 切换
        val targetFragment = when (t) {
            // Indices 0 to 4 map to the five cached fragments, and a missing one is stored so
            // later switches reuse it. Any other index gives null, and nothing happens.
            0 -> activity.homeFragment ?: HomeFragment().also { activity.homeFragment = it }
            1 -> activity.fragment2 ?: Fragment2().also { activity.fragment2 = it }
            2 -> activity.fragment3 ?: Fragment3().also { activity.fragment3 = it }
            3 -> activity.fragment4 ?: Fragment4().also { activity.fragment4 = it }
            4 -> activity.mineFragment ?: MineFragment().also { activity.mineFragment = it }
            else -> null
        }

        if (targetFragment != null) {
            val currentFragment = activity.currentFragment
            // Selecting the tab already shown skips the transaction but still reaches the ad logic
            // below.
            if (currentFragment != null && currentFragment != targetFragment) {
                val transaction = activity.mFragmentManager!!.beginTransaction()
                if (targetFragment.isAdded) {
                    transaction.hide(activity.currentFragment!!)
                        .show(targetFragment)
                        .commitAllowingStateLoss()
                } else {
                    transaction.hide(activity.currentFragment!!)
                        .add(R.id.frameLayout, targetFragment, targetFragment::class.java.simpleName)
                        .commitAllowingStateLoss()
                }
                activity.currentFragment = targetFragment
            } else if (currentFragment == null) {
                // 如果当前 Fragment 还是 null，初始化它
                val transaction = activity.mFragmentManager!!.beginTransaction()
                transaction.add(R.id.frameLayout, targetFragment, targetFragment::class.java.simpleName)
                    .commit()
                activity.currentFragment = targetFragment
            }

            // 处理广告展示逻辑
            if (!activity.showExitHint) {
                val adManager = AdManager.getInstance()
                val adDesc = "首页点击TAB切换展示插屏"
                val cp = t + 4 // 例如 t=0 -> cp=4, t=1 -> cp=5, ..., t=4 -> cp=8
                // 两次加载间隔需超过 500 毫秒
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - adManager.lastShowTime > 500L) {
                    adManager.lastShowTime = currentTimeMillis
                    HHADSDK.loadInner(activity, "cp$cp", adDesc, AdLoadCallback(adManager, null))
                }
            }
            // The flag is cleared on every valid index, so it suppresses only the next switch's
            // ad.
            activity.showExitHint = false // 重置标志
        }
    }
}
