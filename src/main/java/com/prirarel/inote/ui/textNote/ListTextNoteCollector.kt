/*
 * Keeps a shared reference holding the sorted notes that are neither archived nor deleted,
 * replacing its list on each successful emission.
 */
package com.prirarel.inote.ui.textNote

import android.util.Log

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.DataState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class ListTextNoteCollector(
    private val listNote: Ref.ObjectRef<MutableList<NoteModel>>,
    private val viewModel: TextNoteViewModel,
    private val typeSort: String
) : FlowCollector<DataState<List<NoteModel>>> {
    override suspend fun emit(value: DataState<List<NoteModel>>) {
        if (value is DataState.Success<List<NoteModel>>) {
            Log.d("TAGBNVNVN","x1mmm")
            // Reassigns element rather than editing the old list, so the holder of listNote reads
            // a fresh copy; this runs on the collecting coroutine's dispatcher, not Main.
            listNote.element =
                viewModel.setSortData(value.data, typeSort).filter { item ->
                    item.isArchive == false && item.isDelete == false
                }.toMutableList()
        }
    }
}
