/*
 * Click callback that logs an event, then passes only the first selected note to addWidgetNote;
 * with an empty selection nothing is added.
 */
package com.prirarel.inote.ui.textNote

class AddWidgetClick(private val fragment: SelectedFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("Select_AddWidget_Click")
        val note = fragment.adapterText.listSelected.firstOrNull()
        note?.let {
            fragment.addWidgetNote(it)
        }
    }
}
