package com.prirarel.inote.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog
import com.prirarel.inote.util.PrefUtil
import javax.inject.Inject

/**
 * Creates the fragments of MainNavHostFragment's child fragment manager. Every destination has a
 * no-argument constructor except NoteBottomSheetDialog (the noteBottomSheet dialog destination),
 * which needs the screen it was opened from; a dialog the manager recreates has lost it, so it
 * gets an empty one, which the dialog treats like the text screen.
 */
class MainFragmentFactory @Inject constructor(
    private val glide: RequestManager,
    private val preUtil: PrefUtil
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (loadFragmentClass(classLoader, className)) {
            NoteBottomSheetDialog::class.java -> NoteBottomSheetDialog(fromScreen = "")
            else -> super.instantiate(classLoader, className)
        }
}
