/*
 * Marks a note deleted by setting its flag rather than removing it, mutating the passed model in
 * place and saving it through the repository.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.getCurrentTimeToLong

class DeleteLocalNoteWork(
    private val model: NoteModel,
    private val viewModel: TextNoteViewModel
) {
    suspend fun execute() {
        model.update = "0"
        viewModel.noteRepository.updateNote(
            model.apply {
                isDelete = true
                modifiedTime = getCurrentTimeToLong()
            }
        )
    }
}
