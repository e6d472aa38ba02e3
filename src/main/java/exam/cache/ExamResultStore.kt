/*
 * Holds exam results in memory next to a list of listener callbacks, and filters them by car type
 * and optionally by class type.
 */
package exam.cache

import com.jalvadex.jzjkmnb.bean.ExamResult

object ExamResultStore {
    @JvmField
    var results: MutableList<ExamResult> = mutableListOf()

    @JvmField
    val listeners: MutableList<(List<ExamResult>) -> Unit> = mutableListOf()

    /**
     * A score of 90 or more passes; 89 fails.
     */
    fun isPassingScore(score: Int): Boolean = score >= 90

    // A null classType matches results of every class type.
    fun filterResults(carType: Int, classType: Int?): List<ExamResult> {
        return if (classType != null) {
            results.filter { it.carType == carType && it.classType == classType }
        } else {
            results.filter { it.carType == carType }
        }
    }
}
