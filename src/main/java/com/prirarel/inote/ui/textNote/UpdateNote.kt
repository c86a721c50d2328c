package com.prirarel.inote.ui.textNote

import android.util.Log
import com.prirarel.inote.model.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TextNoteViewModel.updateNote(note: NoteModel, onComplete: () -> Unit) {
    // Rewrites the stored note with the same ids (a note without ids changes nothing); onComplete
    // then runs on the main dispatcher.
    noteRepository.updateNote(note)
    withContext(Dispatchers.Main) {
        Log.d("TAVCNMMV","v3")
        onComplete()
    }
}
