package com.prirarel.inote.ui.textNote

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * No-op undo callback; invoking it has no effect.
 */
private object ClickUndoEmptyLambda212 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
