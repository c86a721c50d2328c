package com.prirarel.inote.ui.textNote

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * No-op lock action; invoking it has no effect.
 */
private object LockNoteEmptyAction : Lambda(0), Function0<Unit> {
    override fun invoke() = Unit
}
