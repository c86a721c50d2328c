/*
 * Restores an archived note by clearing its archive flag, refreshing its modified time and saving
 * it.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.getCurrentTimeToLong

class UnArchiveNoteJob(
    private val model: NoteModel,
    private val viewModel: TextNoteViewModel
) {
    suspend fun run(){
        model.update = "-1"
        // apply changes the caller's model object itself before it is saved.
        viewModel.noteRepository.updateNote(model.apply { isArchive = false; modifiedTime = getCurrentTimeToLong() })
    }
}
