/*
 * Toggles a note's lock status and then hands that note to the fragment's lockNote, both inside a
 * coroutine on the fragment's lifecycle scope.
 */
package com.prirarel.inote.ui.textNote

import androidx.lifecycle.lifecycleScope

import com.prirarel.inote.model.NoteModel

import kotlinx.coroutines.launch

internal class LockNoteAction(
    private val fragment: SelectedFragment,
    private val noteSelected: NoteModel
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            noteSelected.changeStatusLock()
            fragment.lockNote(noteSelected)
        }
    }
}
