package com.prirarel.inote.room.mapper

import com.prirarel.inote.model.Note
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.EntityMapper
import javax.inject.Inject

/**
 * Converts note_info rows to the notes the screens use and back. The lock flag is kept as the text
 * "true" or "false" in the lock column; a NULL lock, as in rows from before version 3, reads as
 * unlocked.
 */
class NoteCacheMapper @Inject constructor() : EntityMapper<Note, NoteModel> {

    override fun mapFromEntity(entity: Note): NoteModel {
        return NoteModel(
            ids = entity.ids,
            token = entity.token,
            update = entity.update,
            content = entity.content,
            title = entity.title,
            typeItem = entity.typeItem,
            listCheckList = entity.listCheckList,
            dateCreateNote = entity.dateCreateNote,
            isPinned = entity.isPinned,
            datePinned = entity.datePinned,
            typeColor = entity.typeColor,
            modifiedTime = entity.modifiedTime,
            isArchive = entity.isArchive,
            isDelete = entity.isDelete,
            dateReminder = entity.dateReminder,
            typeRepeat = entity.typeRepeat,
            repeatValue = entity.repeatValue,
            isAlarm = entity.isAlarm,
            isLock = entity.lock?.toBoolean() == true
        )
    }

    override fun mapToEntity(domainModel: NoteModel): Note {
        return Note(
            ids = domainModel.ids,
            content = domainModel.content,
            title = domainModel.title,
            typeItem = domainModel.typeItem,
            listCheckList = domainModel.listCheckList,
            dateCreateNote = domainModel.dateCreateNote,
            isPinned = domainModel.isPinned,
            datePinned = domainModel.datePinned,
            typeColor = domainModel.typeColor,
            modifiedTime = domainModel.modifiedTime,
            // Stored as 0 when unset, so the list queries (isArchive = 0 AND isDelete = 0) find it.
            isArchive = domainModel.isArchive ?: false,
            isDelete = domainModel.isDelete ?: false,
            dateReminder = domainModel.dateReminder,
            typeRepeat = domainModel.typeRepeat,
            repeatValue = domainModel.repeatValue,
            isAlarm = domainModel.isAlarm,
            token = domainModel.token,
            update = domainModel.update,
            lock = domainModel.isLock.toString()
        )
    }

    override fun mapFromListEntity(list: List<Note>): List<NoteModel> {
        return list.map { mapFromEntity(it) }
    }
}
