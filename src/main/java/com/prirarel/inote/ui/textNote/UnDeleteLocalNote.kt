/*
 * Clears a note's deletion flag, sets update to "-1", stamps modification time, then persists it.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.getCurrentTimeToLong

suspend fun TextNoteViewModel.unDeleteLocalNote(model: NoteModel){
    model.update = "-1"
    model.isDelete = false
    model.modifiedTime = getCurrentTimeToLong()
    noteRepository.updateNote(model)
}
