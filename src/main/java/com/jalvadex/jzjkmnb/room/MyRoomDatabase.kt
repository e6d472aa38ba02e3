/*
 * Opens a Room database of DriveQuestionBean rows in the file question_database and exposes it
 * through questionDao. getDatabase keeps the built database in a volatile companion field, so
 * later calls reuse it instead of rebuilding.
 */
package com.jalvadex.jzjkmnb.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jalvadex.jzjkmnb.MyApplication
import com.jalvadex.jzjkmnb.bean.DriveQuestionBean
import core.app.main.db.dao.DriveQuestionDao

@Database(
    entities = [DriveQuestionBean::class],
    version = 1,
    exportSchema = false
)
abstract class MyRoomDatabase : RoomDatabase() {
    abstract fun questionDao(): DriveQuestionDao

    companion object {
        @Volatile
        private var INSTANCE: MyRoomDatabase? = null

        fun getDatabase(): MyRoomDatabase {
            // fallbackToDestructiveMigration makes a schema version change drop and recreate the
            // tables rather than fail, which discards stored questions.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    MyApplication.getContext(),
                    MyRoomDatabase::class.java,
                    "question_database"
                ).fallbackToDestructiveMigration().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
