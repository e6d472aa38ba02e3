/*
 * Stamps the question with classType and inserts it through the question DAO; when isDelete is
 * false it also issues an update afterward.
 */
package exam.cache

import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import com.jalvadex.jzjkmnb.room.MyRoomDatabase

class QuestionSaveRunnable(
    private val question: DriveQuestionBean,
    private val classType: Int,
    private val isDelete: Boolean,
) : Runnable {
    override fun run() {
        question.classType = classType
        MyRoomDatabase.database.questionDao().insert(question)
        if (!isDelete) MyRoomDatabase.database.questionDao().update(question)
    }
}
