/*
 * Declares suspending Room access to type_table: single insert, delete and update, a batch update,
 * and a read of every row.
 */
package com.prirarel.inote.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prirarel.inote.room.entities.NoteTypeEntity

@Dao
interface NoteTypeDao {
    /**
     * With IGNORE, an entity whose key already exists is skipped and the stored row stays
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNote(note: NoteTypeEntity)

    @Delete
    suspend fun delete(note: NoteTypeEntity)

    @Update
    suspend fun update(note: NoteTypeEntity)

    @Update
    suspend fun updateList(note: List<NoteTypeEntity>)

    @Query("SELECT * FROM type_table")
    suspend fun getAllNote(): List<NoteTypeEntity>
}
