/*
 * For a non-null note, toggles its lock status and then calls the fragment's lockNote; a null note
 * does nothing.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

internal suspend fun lockNoteIfSelected(noteSelected: NoteModel?, fragment: SelectedFragment) {
    noteSelected?.changeStatusLock()
    noteSelected?.let {
        fragment.lockNote(it)
    }
}
