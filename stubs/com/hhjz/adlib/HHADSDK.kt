/*
 * Stand-in for the com.hhjz.adlib ad SDK, which is not rebuilt here: ads are switched off, no ad is
 * ever filled, and each load answers its listener as an unfilled load does, so the app goes on.
 */
package com.hhjz.adlib

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

object HHADSDK {
    interface AdListener {
        fun onAdShow()

        fun onAdFailed(message: String)
    }

    /** Whether the ad switches are on; this stand-in has no ad server, so they are off. */
    @JvmStatic
    fun getAllSwitch(context: Context): Boolean = false

    /** Loads an interstitial for the ad position [code]. */
    @JvmStatic
    fun loadInner(activity: Activity, code: String, desc: String, listener: AdListener?) {
        listener?.onAdFailed("no ad filled: $desc")
    }

    /** Loads a feed ad for the ad position [code] into [container]. */
    @JvmStatic
    fun loadFeed(context: Context, container: ViewGroup, code: String, desc: String, listener: AdListener?) {
        listener?.onAdFailed("no ad filled: $desc")
    }
}
