/*
 * Archives a note by mutating the passed model in place (update, archive flag, modified time) and
 * saving it through the view model's repository.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.getCurrentTimeToLong

class ArchiveNoteWork(
    private val model: NoteModel,
    private val viewModel: TextNoteViewModel
) {
    suspend fun execute() {
        model.update = "0"
        viewModel.noteRepository.updateNote(
            model.apply {
                isArchive = true
                modifiedTime = getCurrentTimeToLong()
            }
        )
    }
}
