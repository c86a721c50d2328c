/*
 * Separate Room database holding only NoteTypeEntity rows at version 1, reached through
 * NoteTypeDao.
 */
package com.prirarel.inote.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.prirarel.inote.room.dao.NoteTypeDao
import com.prirarel.inote.room.entities.NoteTypeEntity

@Database(
    entities = [NoteTypeEntity::class], version = 1, exportSchema = true
)
abstract class NoteTypeDatabase : RoomDatabase() {
    abstract fun getNoteTypeDao(): NoteTypeDao

    companion object {
        /**
         * Not const, unlike the name in NoteDatabase, so it is a read-only property.
         */
        val DATABASE_NAME: String = "type_db"
    }
}
