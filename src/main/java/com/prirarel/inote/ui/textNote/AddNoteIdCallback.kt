/*
 * Adapts a lambda into a function object that forwards each id unchanged.
 */
package com.prirarel.inote.ui.textNote

class AddNoteIdCallback(
    private val newId: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        newId(id)
    }
}
