package com.prirarel.inote.ui.textNote

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class NoteLockedCompletion(
    private val onCompleted: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Forwards to the supplied callback and adds no behavior of its own.
     */
    override fun invoke() {
        onCompleted()
    }
}
