/*
 * Click callback that logs a share event, then calls the fragment's shareNote.
 */
package com.prirarel.inote.ui.textNote

class ShareItemClick(private val fragment: SelectedFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("Select_Share_Item_Click")
        fragment.shareNote()
    }
}
