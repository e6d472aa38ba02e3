/*
 * Task run on TestResultCache's executor that loads every stored question and keeps those whose
 * subject equals carType and whose classType matches. It then hands the list to the callback by
 * posting a ListCallbackRunnable through MainThreadPoster.
 */
package exam.cache

import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.room.MyRoomDatabase
import common.thread.MainThreadPoster

class QuestionFilterRunnable(
    private val carType: Int,
    private val classType: Int,
    private val callback: (ArrayList<DriveQuestionBean>?) -> Unit
) : Runnable {
    override fun run() {
        val all = MyRoomDatabase.getDatabase().questionDao().all
        // A null result from the DAO is passed on as null rather than as an empty list, so
        // callbacks must handle both.
        val r: ArrayList<DriveQuestionBean>? = if (all != null) {
            all.filter {
                it.subject == carType && it.classType == classType
            }.toCollection(ArrayList())
        } else null
        // Lazily create the shared poster, then hand the result back through it.
        if (MainThreadPoster.instance == null) {
            synchronized(MainThreadPoster::class.java) {
                if (MainThreadPoster.instance == null) {
                    MainThreadPoster.instance = MainThreadPoster()
                }
            }
        }
        MainThreadPoster.instance!!.post(
            ListCallbackRunnable(
                callback,
                r
            )
        )
    }
}
