/*
 * Keeps per-question completion flags and stores them as JSON under "TestResult" when one is
 * removed. Question saves and filtered queries run as tasks on one lazily created single-thread
 * executor, so a query queued after a save runs after it.
 */
package exam.cache

import com.google.gson.Gson
import com.jalvadex.jzjkmnb.MyApplication
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import common.util.AppUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TestResultCache {
    /**
     * Null until the first save or query creates it.
     */
    @JvmField
    var executor: ExecutorService? = null

    // Keys have the form "carType_classType_questionId".
    @JvmField
    var resultFlags: MutableMap<String, Boolean> = mutableMapOf()

    @JvmField
    var listeners: MutableList<() -> Unit> = mutableListOf()

    @JvmStatic
    fun saveQuestionResult(
        carType: Int,
        classType: Int,
        question: DriveQuestionBean,
        isDelete: Boolean
    ) {
        // On delete the flag is dropped and the whole map is written out as JSON at once, before
        // the database task is queued.
        if (isDelete) {
            resultFlags.remove("${carType}_${classType}_${question.id}")
            AppUtils.putString(
                MyApplication.getInstance(),
                "TestResult",
                Gson().toJson(resultFlags)
            )
        }
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
        executor?.execute(
            QuestionSaveRunnable(
                question,
                classType,
                isDelete,
            )
        )
    }

    @JvmStatic
    fun queueQuestionQuery(
        carType: Int,
        classType: Int,
        callback: (ArrayList<DriveQuestionBean>?) -> Unit
    ) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
        executor?.execute(
            QuestionFilterRunnable(
                carType, classType, callback
            )
        )
    }

    @JvmStatic
    fun getFinishedKeys(
        carType: Int,
        classType: Int
    ): List<String> {
        // Returns full keys, not ids, for flags set to true; for example "1_2_57" mapped to true
        // is returned for carType 1 and classType 2.
        return resultFlags.filter { (t, u) ->
            t.startsWith("${carType}_${classType}") && u
        }.keys.toList()
    }

    @JvmStatic
    fun getUnfinishedKeys(carType: Int, classType: Int): List<String> {
        // Uses the same prefix match as getFinishedKeys, but keeps only the entries whose flag is
        // false.
        return resultFlags.filter { (t, u) ->
            t.startsWith("${carType}_${classType}") && !u
        }.keys.toList()
    }

}
