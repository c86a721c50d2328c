/*
 * An internal () -> Unit whose invoke does nothing and returns Unit.
 */
package com.prirarel.inote.ui.textNote

internal object LockNoteEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
