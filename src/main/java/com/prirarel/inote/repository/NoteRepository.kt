package com.prirarel.inote.repository

import com.prirarel.inote.model.Note
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.room.dao.NoteInfoDao
import com.prirarel.inote.room.mapper.NoteCacheMapper
import com.prirarel.inote.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Notes of note_db. The list reads are cold flows: each collection emits DataState.Loading, then
 * one DataState.Success with the notes read at that moment.
 */
class NoteRepository(
    private val noteDao: NoteInfoDao,
    private val noteCacheMapper: NoteCacheMapper
) {

    /**
     * Notes whose typeItem is [key] (a TypeItem name), leaving out archived and deleted ones.
     */
    fun getAllNote(key: String): Flow<DataState<List<NoteModel>>> = loadNotes { noteDao.getAllNote(key) }

    /**
     * Every stored note, archived and deleted ones included.
     */
    fun getAllData(): Flow<DataState<List<NoteModel>>> = loadNotes { noteDao.getAllData() }

    /**
     * The archive (archived, not deleted) when [isArchive], otherwise the recycle bin (deleted).
     */
    fun getListRecycleArchive(isArchive: Boolean): Flow<DataState<List<NoteModel>>> =
        loadNotes { if (isArchive) noteDao.getListArchive() else noteDao.getListRecycleBin() }

    /**
     * A list holding the note with these ids, or an empty list when there is none.
     */
    fun getNoteWithIds(ids: Int): Flow<DataState<List<NoteModel>>> = loadNotes { noteDao.getNoteWithIds(ids) }

    /**
     * Stores a new note and returns its ids.
     */
    suspend fun insertNote(note: NoteModel): Int {
        return noteDao.insertNote(noteCacheMapper.mapToEntity(note)).toInt()
    }

    /**
     * Rewrites the stored note with the same ids; a note without ids changes nothing.
     */
    suspend fun updateNote(note: NoteModel) {
        noteDao.updateNote(noteCacheMapper.mapToEntity(note))
    }

    /**
     * Removes the note for good (the recycle bin is only the isDelete flag).
     */
    suspend fun deleteNote(ids: Int) {
        noteDao.deleteNote(ids)
    }

    private fun loadNotes(read: suspend () -> List<Note>): Flow<DataState<List<NoteModel>>> = flow {
        emit(DataState.Loading)
        emit(DataState.Success(noteCacheMapper.mapFromListEntity(read())))
    }
}
