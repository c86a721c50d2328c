/*
 * On each successful emission, switches to the main dispatcher, orders the list with the view
 * model's setSortData and publishes the first note that is neither archived nor deleted to
 * firstItemLD; other states are ignored.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.DataState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FirstDataCollector(
    private val viewModel: TextNoteViewModel
) : FlowCollector<DataState<List<NoteModel>>> {
    override suspend fun emit(value: DataState<List<NoteModel>>) {
        withContext(Dispatchers.Main) {
            if (value is DataState.Success<List<NoteModel>>) {

                // Passed to setSortData as is, without the null-to-empty fallback that
                // AllDataCollector applies.
                val listResult = value.data
                // null when no note is both unarchived and undeleted, including an empty list.
                val firstNote = viewModel.setSortData(listResult).firstOrNull {
                    it.isArchive == false && it.isDelete == false
                }

                viewModel.firstItemLD.postValue(firstNote)

            }
        }
    }
}
