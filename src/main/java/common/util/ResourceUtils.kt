/*
 * Static helpers that turn dp into pixels and colour resources into colour ints.
 */
package common.util

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat

object ResourceUtils {
    /**
     * Adding 0.5 rounds to the nearest pixel, so 3 dp at density 2.75 gives 8.
     */
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}
