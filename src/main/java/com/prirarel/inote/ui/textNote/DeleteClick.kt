/*
 * Click callback that hands deletion entirely to the fragment's handleDelete.
 */
package com.prirarel.inote.ui.textNote

class DeleteClick(private val fragment: SelectedFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleDelete()
    }
}
