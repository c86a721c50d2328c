package com.prirarel.inote.ui.textNote

import com.prirarel.inote.databinding.FragmentTextBinding
import com.prirarel.inote.model.NoteModel
import java.util.Locale

fun SelectedFragment.updateListLocal(items: List<NoteModel>?) {
    // Clear the current local list
    listLocal.clear()

    // Add all items from the input list to the local list
    items?.forEach { noteModel ->
        listLocal.apply {
            // Marks the long-pressed note selected in the incoming list.
            if (noteModel.ids == idsFromLongClickItem) {
                noteModel.isSelected = true
            }
            add(noteModel)
        }
    }
    // Reset so only this update applies that preselection.
    idsFromLongClickItem = null
    // Get the current search query from the edtSearch field
    val searchString = binding.edtSearch.text.toString().lowercase(Locale.getDefault())

    // Trigger the filter with the current search query
    filterWithQuery(searchString)
}
