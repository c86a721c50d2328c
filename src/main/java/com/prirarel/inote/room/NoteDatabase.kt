/*
 * Room database for Note entities at schema version 3, exposing them through NoteInfoDao; its
 * migrations alter the note_info table.
 */
package com.prirarel.inote.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.prirarel.inote.model.Note
import com.prirarel.inote.room.dao.NoteInfoDao

@Database(
    entities = [Note::class], version = 3, exportSchema = true
)

abstract class NoteDatabase : RoomDatabase() {
    abstract fun getNoteInfoDao(): NoteInfoDao


    companion object {
        const val DATABASE_NAME: String = "note_db"

        /**
         * Upgrading from 1 to 2 adds nullable token and isUpdate text columns in one migrate call.
         */
        var MIGRATION_1_TO_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE note_info ADD COLUMN token TEXT")
                db.execSQL("ALTER TABLE note_info ADD COLUMN isUpdate TEXT")
            }
        }
        /**
         * Adds lock; when both migrations are registered, Room runs this after MIGRATION_1_TO_2
         * for version 1 databases.
         */
        var MIGRATION_2_TO_3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE note_info ADD COLUMN lock TEXT")

            }
        }
    }

}
