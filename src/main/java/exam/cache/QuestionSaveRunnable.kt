/*
 * Stamps the question with classType and deletes it through the question DAO when isDelete is
 * true; otherwise inserts it and issues an update afterward.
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
        if (isDelete) MyRoomDatabase.getDatabase().questionDao().delete(question) else MyRoomDatabase.getDatabase().questionDao().insert(question)
        if (!isDelete) MyRoomDatabase.getDatabase().questionDao().update(question)
    }
}
