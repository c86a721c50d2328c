/*
 * Sets a note's color and update marker "0", refreshes modified time, then saves it via
 * repository.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.getCurrentTimeToLong

suspend fun TextNoteViewModel.updateColorNote(model: NoteModel, colorStr: String){
    model.update = "0"
    model.typeColor = colorStr
    model.modifiedTime = getCurrentTimeToLong()
    noteRepository.updateNote(model)
}
