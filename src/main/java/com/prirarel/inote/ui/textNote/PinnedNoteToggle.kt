/*
 * Flips the pin icon's selected state and copies it onto the first selected note in the adapter,
 * saving that note through the view model. It then refreshes the list, shows a pin toast and logs
 * the click.
 */
package com.prirarel.inote.ui.textNote

import android.widget.Toast

import com.prirarel.inote.databinding.FragmentTextBinding
import com.prirarel.inote.util.showCustomToastPinned

import kotlinx.coroutines.delay

internal suspend fun pinnedNoteToggle(binding: FragmentTextBinding, fragment: SelectedFragment) {
    binding.ivPined.isSelected = !binding.ivPined.isSelected
    delay(100)
    // Only the first entry with isSelected set is updated; with none, only the icon, list, toast
    // and log change.
    val selectedPinNote = fragment.adapterText.listSelected.firstOrNull { it.isSelected }
    if (selectedPinNote != null) {
        fragment.viewModelTextNote.apply {
            selectedPinNote.isPinned = binding.ivPined.isSelected
            selectedPinNote.datePinned = fragment.getDatePinned(selectedPinNote, binding.ivPined.isSelected)
            updateNote(selectedPinNote) {}
        }
    }
    fragment.adapterText.notifyDataSetChanged()
    fragment.activity?.let { activity ->
        showCustomToastPinned(Toast(fragment.context), activity, binding.ivPined.isSelected)
    }
    fragment.logEvent("Select_Pin_Item_Click")
}
