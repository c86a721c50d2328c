/*
 * Streams the notes stored under the given key from the repository into a collector that shares
 * the list holder and sort type.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import kotlin.jvm.internal.Ref

class GetListTextNoteJob(
    private val viewModel: TextNoteViewModel,
    private val key: String,
    private val listNote: Ref.ObjectRef<List<NoteModel>>,
    private val typeSort: String
) {
    suspend fun run() {
        val listFlow = viewModel.noteRepository.getAllNote(key)
        // collect suspends run until the flow completes.
        listFlow.collect(GetListTextNoteJobCollector(listNote,viewModel,typeSort))
    }
}
