/*
 * Shows the custom toast view for 2500 ms, then hides it and clears the fragment's change-color,
 * just-archived and just-deleted lists.
 */
package com.prirarel.inote.ui.textNote

import android.view.View
import com.prirarel.inote.databinding.FragmentTextBinding
import kotlinx.coroutines.delay

suspend fun SelectedFragment.showToast(binding: FragmentTextBinding, message: String) {
    binding.iclToastCustom.tvContent.text = message
    binding.iclToastCustom.root.visibility = View.VISIBLE

    // If the coroutine is cancelled during this delay, the toast stays visible and the lists keep
    // their entries.
    delay(2500L)

    binding.iclToastCustom.root.visibility = View.GONE
    listChangeColor.clear()
    listJustArchived.clear()
    listJustDelete.clear()
}
