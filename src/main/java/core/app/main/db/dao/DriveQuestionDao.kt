/*
 * Room access to the stored question rows: it reads them all at once and inserts, updates or
 * deletes single rows.
 */
package core.app.main.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean

/** The wrong-question book. */
@Dao
interface DriveQuestionDao {
    /**
     * Returns every stored row with no ordering.
     */
    @get:Query("SELECT * FROM DriveQuestionBean")
    val all: List<DriveQuestionBean>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(question: DriveQuestionBean)

    /**
     * Update and Delete find the row by its primary key.
     */
    @Update
    fun update(question: DriveQuestionBean)

    @Delete
    fun delete(question: DriveQuestionBean)
}
