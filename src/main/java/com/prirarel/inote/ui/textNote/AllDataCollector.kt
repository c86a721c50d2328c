/*
 * Collects note-list states and passes only successful results to the callback on the main
 * dispatcher, with null data replaced by an empty list; every other state is dropped.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.DataState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class AllDataCollector(
    private val call: (list: List<NoteModel>) -> Unit
) : FlowCollector<DataState<List<NoteModel>>> {
    override suspend fun emit(value: DataState<List<NoteModel>>) {
        withContext(Dispatchers.Main) {
            if (value is DataState.Success<List<NoteModel>>) call.invoke(value.data.orEmpty())
        }
    }
}
