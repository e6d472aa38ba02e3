/*
 * Main screen driven by MainViewModel.selectedTab. The observer registered in initListener reacts
 * to tab changes, and the back key resets the tab to 0 before it allows exit. The activity
 * registers with EventBus in initView and unregisters in onDestroy. Through EventBus it receives
 * HotSetUpToFront, which shows a hot-start interstitial, and EB_ClickEvent, which it passes on to
 * handleClickEvent when both flags are set. The agree callback shows the cold-start interstitial.
 */
package com.jalvadex.jzjkmnb.ui

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.svkj.basemvvm.base.MvvmActivity
import com.jalvadex.jzjkmnb.R
import com.jalvadex.jzjkmnb.bean.EB_ClickEvent
import com.jalvadex.jzjkmnb.bean.HotSetUpToFront
import com.jalvadex.jzjkmnb.databinding.ActivityMainBinding
import com.jalvadex.jzjkmnb.ui.fragment.Fragment2
import com.jalvadex.jzjkmnb.ui.fragment.Fragment3
import com.jalvadex.jzjkmnb.ui.fragment.Fragment4
import com.jalvadex.jzjkmnb.ui.home.HomeFragment
import com.jalvadex.jzjkmnb.ui.mine.MineFragment
import app.listeners.TabSwitchObserver
import exam.cache.AdManager
import common.util.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.system.exitProcess

class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>(),
    AppStartPrivacyBuilder.AgreeListener {

    override fun createViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    override fun shouldShowAd(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initListener() {
        viewModel.selectedTab.observe(this,TabSwitchObserver(this))
    }

    override fun getBarType(): Int {
        return 3
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    var mFragmentManager: FragmentManager? = null
    override fun initView() {
        EventBus.getDefault().register(this)
        println("onCreate=============")
        mFragmentManager = supportFragmentManager
        val sp = getSharedPreferences("JUZHEN_Account_DATA",
            Context.MODE_PRIVATE
        )
        // Writes agree = true to the account preferences every time initView runs, independent of
        // the agree and disagree callbacks; commit writes synchronously.
        sp.edit()
            .putBoolean("agree", true)
            .commit()
        AppStartPrivacyBuilder(this, this).show()
    }

    var homeFragment: HomeFragment? = null
    var fragment2: Fragment2? = null
    var fragment3: Fragment3? = null
    var fragment4: Fragment4? = null
    var mineFragment: MineFragment? = null
    /**
     * The back-key handler compares this with homeFragment to decide whether the home tab is
     * showing.
     */
    var currentFragment: Fragment? = null

    override fun disagree() {
    }

    override fun agree() {
        //冷启动展示第一个插屏
        AdManager.getInstance().showInterstitialAd(this, 3, "首页冷启动展示插屏", null)
    }

    override fun loadAd() {
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return the newest launch
        // intent.
        setIntent(intent)
    }

    private var lastBackPressTime: Long = 0
    var showExitHint = true
    /**
     * On a non-home tab, back switches to tab 0 and consumes the key. On home, a second press
     * within 2000 ms finishes the activity and ends the process; otherwise the press time is
     * recorded and the "press again to exit" toast is shown. Example: presses at 0 ms and 1500 ms
     * exit, while presses at 0 ms and 2500 ms only re-arm. If both fragment fields are null, they
     * compare equal and the exit logic runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment != homeFragment) {
                viewModel.selectedTab.value = 0
                return true
            }
            if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                finish()
                exitProcess(0)
            }
            lastBackPressTime = System.currentTimeMillis()
            AppUtils.showToast(this, "再点一次退出应用")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(front: HotSetUpToFront?) {
        //首页热启动展示插屏
        AdManager.getInstance().showInterstitialAd(this, 2, "首页热启动展示插屏", null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eb_clickEvent: EB_ClickEvent) {
        // Only events with both clickEvent and clickFromAdd true are handled; all others are
        // ignored.
        if (eb_clickEvent.clickEvent && eb_clickEvent.clickFromAdd) {
            handleClickEvent()
        }
    }

}
