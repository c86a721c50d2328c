package com.prirarel.inote.repository

import com.prirarel.inote.model.NoteType
import com.prirarel.inote.room.dao.NoteTypeDao
import com.prirarel.inote.room.mapper.NoteTypeMapper

/**
 * The colour categories of type_db. The app keeps them in one NoteType row, seeded on first run.
 */
class NoteTypeRepository(
    private val noteDao: NoteTypeDao,
    private val noteCacheMapper: NoteTypeMapper
) {

    /**
     * Stores a new row; a row whose ids already exists is left as it is.
     */
    suspend fun addType(noteType: NoteType) {
        noteDao.insertNote(noteCacheMapper.mapToEntity(noteType))
    }

    /**
     * Rewrites the row with the same ids.
     */
    suspend fun updateType(noteType: NoteType) {
        noteDao.update(noteCacheMapper.mapToEntity(noteType))
    }

    /**
     * The first stored row, or null before the categories have been seeded.
     */
    suspend fun getColorType(): NoteType? {
        return noteDao.getAllNote().firstOrNull()?.let { noteCacheMapper.mapFromEntity(it) }
    }
}
