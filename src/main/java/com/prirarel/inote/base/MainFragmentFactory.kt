package com.prirarel.inote.base

import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import com.prirarel.inote.util.PrefUtil
import javax.inject.Inject

/**
 * Creates the fragments of MainNavHostFragment's child fragment manager. Every destination has a
 * no-argument constructor; NoteBottomSheetDialog (the noteBottomSheet dialog destination) made so
 * has its default empty fromScreen, which the dialog treats like the text screen.
 */
class MainFragmentFactory @Inject constructor(
    private val glide: RequestManager,
    private val preUtil: PrefUtil
) : FragmentFactory()
