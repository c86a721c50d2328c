package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NoteWithIdsCollector(
    private val viewModel: TextNoteViewModel
) : FlowCollector<DataState<List<NoteModel>>> {
    override suspend fun emit(value: DataState<List<NoteModel>>) {
        withContext(Dispatchers.Main) {
            when (value) {
                is DataState.Success -> {
                    // Only Success updates the LiveData; other states are dropped. An empty
                    // success list (no such note) posts null.
                    viewModel.getItemWithIdsLD()
                        .postValue(value.data?.firstOrNull())
                }
                else -> {

                }
            }
        }
    }
}
