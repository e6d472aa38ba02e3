/*
 * Packages a callback with its list so a poster can run the call later.
 */
package exam.cache

import com.jalvadex.jzjkmnb.bean.DriveQuestionBean

class ListCallbackRunnable(
    private val callback: (ArrayList<DriveQuestionBean>?) -> Unit,
    private val list: ArrayList<DriveQuestionBean>?,
) : Runnable {
    override fun run() {
        callback(list)
    }
}
