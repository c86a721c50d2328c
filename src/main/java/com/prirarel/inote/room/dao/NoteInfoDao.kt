package com.prirarel.inote.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prirarel.inote.model.Note

@Dao
interface NoteInfoDao {
    /**
     * Returns the row id, which is the new note's ids when ids was null.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: Note): Long

    @Update
    suspend fun updateNote(note: Note)

    @Query("DELETE FROM note_info WHERE ids = :ids")
    suspend fun deleteNote(ids: Int)

    @Query("SELECT * FROM note_info")
    suspend fun getAllData(): List<Note>

    /**
     * Notes of one kind (a TypeItem name) that are neither archived nor in the recycle bin.
     */
    @Query("SELECT * FROM note_info WHERE typeItem = :typeItem AND isArchive = 0 AND isDelete = 0")
    suspend fun getAllNote(typeItem: String): List<Note>

    @Query("SELECT * FROM note_info WHERE isArchive = 1 AND isDelete = 0")
    suspend fun getListArchive(): List<Note>

    @Query("SELECT * FROM note_info WHERE isDelete = 1")
    suspend fun getListRecycleBin(): List<Note>

    @Query("SELECT * FROM note_info WHERE ids = :ids")
    suspend fun getNoteWithIds(ids: Int): List<Note>
}
