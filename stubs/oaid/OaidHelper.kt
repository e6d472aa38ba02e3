/*
 * Stand-in for the OAID service (device advertising id), which is not rebuilt here: this host has no
 * OAID provider, so every fetch reports an error and the caller falls back to its own device id.
 */
package oaid

import android.content.Context

object OaidHelper {
    @JvmStatic
    fun fetch(context: Context, callback: l.k.b.a.b) {
        callback.onOAIDGetError(IllegalStateException("no OAID provider on this device"))
    }
}
