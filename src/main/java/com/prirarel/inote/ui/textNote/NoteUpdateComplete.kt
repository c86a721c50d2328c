/*
 * Runs the given callback at once, touching no view-model state.
 */
package com.prirarel.inote.ui.textNote

fun TextNoteViewModel.noteUpdateComplete(onComplete: () -> Unit){
    onComplete()
}
