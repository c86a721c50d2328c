package com.prirarel.inote.ui.textNote

import kotlin.jvm.internal.Lambda

/**
 * No-op lock action; invoking it has no effect.
 */
internal object LockNoteEmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
