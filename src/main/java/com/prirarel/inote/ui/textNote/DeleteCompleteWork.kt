/*
 * Runs the supplied completion callback each time execute is called.
 */
package com.prirarel.inote.ui.textNote

class DeleteCompleteWork(
    private val onComplete: () -> Unit
) {
    suspend fun execute() {
        onComplete.invoke()
    }
}
