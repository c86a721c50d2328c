/*
 * Applies a chosen color to the selected notes. It sets the fragment's change type, snapshots the
 * list and the selection as copies, saves each color through the view model, updates the adapter
 * and shows a toast.
 */
package com.prirarel.inote.ui.textNote

import android.os.Bundle

import com.prirarel.inote.R
import com.prirarel.inote.model.NoteModel

internal suspend fun updateSelectedNoteColors(fragment: SelectedFragment, bundle: Bundle) {
    fragment.typeChange = "IS_CHANGE_COLOR"

    // Without a KEY_SELECTED_TYPE string the function stops here, after typeChange has already
    // been set.
    val selectedTypeColor = bundle.getString("KEY_SELECTED_TYPE") ?: return
    // Field-by-field copies give new NoteModel objects, so later reassignments of the originals'
    // fields do not reach this snapshot.
    val listCompleteNote = fragment.adapterText.currentList.map {
        NoteModel(
            it.ids, it.token, it.update, it.content, it.title, it.typeItem, it.listCheckList,
            it.dateCreateNote, it.isPinned, it.datePinned, it.typeColor, it.modifiedTime, it.isArchive,
            it.isDelete, it.dateReminder, it.typeRepeat, it.repeatValue, it.isAlarm, it.isLock, it.isSelected
        )
    }

    // Copies of the selected notes, taken before updateColorNote runs, are appended to
    // listChangeColor, which is not cleared here.
    fragment.adapterText.listSelected.forEach { selectedState ->
        fragment.listChangeColor.add(
            NoteModel(
                selectedState.ids, selectedState.token, selectedState.update, selectedState.content,
                selectedState.title, selectedState.typeItem, selectedState.listCheckList,
                selectedState.dateCreateNote, selectedState.isPinned, selectedState.datePinned,
                selectedState.typeColor, selectedState.modifiedTime, selectedState.isArchive,
                selectedState.isDelete, selectedState.dateReminder, selectedState.typeRepeat,
                selectedState.repeatValue, selectedState.isAlarm, selectedState.isLock, selectedState.isSelected
            )
        )
    }

    fragment.adapterText.listSelected.forEach { selectedState ->
        fragment.viewModelTextNote.updateColorNote(selectedState, selectedTypeColor)
    }

    // The adapter receives the new color together with the snapshot taken before any color was
    // saved.
    fragment.adapterText.updateListAfterChangeColor(selectedTypeColor, listCompleteNote)

    fragment.showToast(fragment.binding, fragment.getString(R.string.colorChangeLabel) + ".")
}
