/*
 * Click callback that hands archiving entirely to the fragment's handleArchive.
 */
package com.prirarel.inote.ui.textNote

class ArchiveClick(private val fragment: SelectedFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleArchive()
    }
}
