package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.DataState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of GetListTextNoteJob: on Success, listNote gets the notes sorted by typeSort, less
 * the archived and deleted ones (ListTextNoteCollector does the work); other states leave it as
 * it is.
 */
class GetListTextNoteJobCollector(
    private val listNote: Ref.ObjectRef<List<NoteModel>>,
    viewModel: TextNoteViewModel,
    typeSort: String
) : FlowCollector<DataState<List<NoteModel>>> {
    private val sorted = Ref.ObjectRef<MutableList<NoteModel>>()
    private val collector = ListTextNoteCollector(sorted, viewModel, typeSort)

    override suspend fun emit(value: DataState<List<NoteModel>>) {
        if (value is DataState.Success<List<NoteModel>>) {
            collector.emit(value)
            listNote.element = sorted.element
        }
    }
}
