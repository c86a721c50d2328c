package com.prirarel.inote.ui.textNote

import android.util.Log
import com.prirarel.inote.model.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TextNoteViewModel.updateNote(note: NoteModel, onComplete: () -> Unit) {
    // Null ids skips the delete, but onComplete still runs on the main dispatcher.
    note.ids?.let {
        noteRepository.deleteNote(it)
    }
    withContext(Dispatchers.Main) {
        Log.d("TAVCNMMV","v3")
        onComplete()
    }
}
