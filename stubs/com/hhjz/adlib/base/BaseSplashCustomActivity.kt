/*
 * Stand-in for the com.hhjz.adlib ad SDK's splash screen: it shows the subclass's layout, finds no
 * splash ad to show, and so goes home at once (or, on a hot launch, back to the running app).
 */
package com.hhjz.adlib.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class BaseSplashCustomActivity : AppCompatActivity() {
    /** True when the splash was opened by the app coming back to the front. */
    var hotLaunch = false

    /** How many splash ads may be shown in a row. */
    var adMaxCount = 1

    abstract fun getLayoutId(): Int

    abstract fun getProgressBarId(): Int

    abstract fun getFrameLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        hotLaunch = intent.getBooleanExtra("hotLaunch", false)
        if (hotLaunch) goToMainActivity() else goHome()
    }

    /** Called when the splash ad is over (here: none was filled). */
    open fun goHome() {
        findViewById<View>(getProgressBarId())?.visibility = View.GONE
    }

    /** Called on a hot launch once the splash is over: the running app is still below. */
    open fun goToMainActivity() {
        finish()
    }
}
