/*
 * A private () -> Unit object; calling it has no effect at all.
 */
package com.prirarel.inote.ui.textNote

private object ClickUndoEmptyLambda212 : () -> Unit {
    override fun invoke() = Unit
}
