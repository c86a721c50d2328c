/*
 * Feeds either the archive list or the recycle-bin list, with the target fixed by isListArchive at
 * construction; each successful emission is ordered by setSortData using typeSort, and other
 * states leave both LiveData values untouched.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.DataState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ListRecycleArchiveCollector(
    private val isListArchive: Boolean,
    private val viewModel: TextNoteViewModel,
    private val typeSort: String
) : FlowCollector<DataState<List<NoteModel>>> {
    override suspend fun emit(value: DataState<List<NoteModel>>) {
        withContext(Dispatchers.Main){
            if (value is DataState.Success) {
                // The data is not filtered here by archive or delete flags, so whatever the source
                // emits is posted after sorting.
                if (isListArchive) {
                    viewModel.archiveLiveData.postValue(
                        viewModel.setSortData(value.data, typeSort)
                    )
                } else {
                    viewModel.recycleBinLiveData.postValue(
                        viewModel.setSortData(value.data, typeSort)
                    )
                }
            }
        }

    }
}
