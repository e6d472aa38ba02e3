/* Test helper: runs the stub backend, starts the app as Android does and follows its screens. */
package com.jalvadex.jzjkmnb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StubBackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

object AppDriver {
    /** The server the app's api_base_url points at (port 18080 on this machine). */
    private var running: StubBackendServer? = null
    val server: StubBackendServer
        get() = running ?: StubBackendServer(18080).start().also { running = it }

    /** Runs [block] with the backend stopped. */
    fun serverDown(block: () -> Unit) {
        running?.stop()
        running = null
        down = true
        try {
            block()
        } finally {
            down = false
        }
    }

    private var down = false

    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", 0)

    /** Runs the main looper until [condition] holds or [timeoutMs] passes; answers the condition. */
    fun idleUntil(timeoutMs: Long = 10000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** Starts the launcher activity that the manifest names. */
    fun launch(): Activity {
        if (!down) server
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    fun start(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A returning user's start: splash, guest login, then the main screen. */
    fun openMain(): com.jalvadex.jzjkmnb.ui.MainActivity {
        prefs.edit().putInt("isAppFirst", 1).commit()
        return next(launch()) as com.jalvadex.jzjkmnb.ui.MainActivity
    }

    /** The activity that [activity] started last, now started itself; null when it started none. */
    fun next(activity: Activity, timeoutMs: Long = 10000): Activity? {
        var intent: android.content.Intent? = null
        idleUntil(timeoutMs) { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent?.let { start(it) }
    }

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Clicks the visible text view under [view] that shows [text]; false when there is none. */
    fun click(view: View, text: String): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView && view.text.toString() == text -> clickable(view).performClick().let { true }
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
    }

    /** [view], or the nearest parent that listens for clicks, as a finger would reach it. */
    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view.parent !is View) view else clickable(view.parent as View).let { if (it.hasOnClickListeners()) it else view }

    fun click(activity: Activity, text: String): Boolean = click(activity.window.decorView, text).also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clears what the app keeps in static fields, which outlive one test's application. */
    fun reset() {
        exam.cache.TestResultCache.resultFlags.clear()
        exam.cache.ExamResultStore.results.clear()
        com.jalvadex.jzjkmnb.room.MyRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** A restart of the app's process: static state gone, then the Application starts again. */
    fun restart() {
        reset()
        RuntimeEnvironment.getApplication().onCreate()
    }
}
