/*
 * Click callback that opens the fragment's bottom sheet, tagged with the selected-screen name.
 */
package com.prirarel.inote.ui.textNote

class BottomSheetClick(private val fragment: SelectedFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(true, "SELECTED_SCREEN")
    }
}
