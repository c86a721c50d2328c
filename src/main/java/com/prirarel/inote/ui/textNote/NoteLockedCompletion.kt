/*
 * A private () -> Unit wrapper that forwards each invoke to the onCompleted callback it was built
 * with.
 */
package com.prirarel.inote.ui.textNote

private class NoteLockedCompletion(
    private val onCompleted: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCompleted()
    }
}
