package com.prirarel.inote.model

/**
 * A note as the screens use it. Stored as a [Note] row of note_info; NoteCacheMapper converts
 * between the two. typeItem holds a TypeItem name and typeColor a TypeColorNote name. update is
 * the sync mark kept in the isUpdate column ("-1" for a new or restored note, "0" once changed).
 * isSelected is screen state only and is never stored.
 */
data class NoteModel(
    var ids: Int? = null,
    var token: String? = null,
    var update: String? = null,
    var content: String? = null,
    var title: String? = null,
    var typeItem: String? = null,
    var listCheckList: ArrayList<CheckList>? = null,
    var dateCreateNote: Long? = null,
    var isPinned: Boolean? = false,
    var datePinned: Long? = null,
    var typeColor: String? = null,
    var modifiedTime: Long? = null,
    var isArchive: Boolean? = false,
    var isDelete: Boolean? = false,
    var dateReminder: Long? = null,
    var typeRepeat: String? = null,
    var repeatValue: Int? = null,
    var isAlarm: Boolean? = false,
    var isLock: Boolean = false,
    var isSelected: Boolean = false
) {
    /**
     * Flips the lock flag in memory; the change is stored only when the note is saved.
     */
    fun changeStatusLock() {
        isLock = !isLock
    }
}
