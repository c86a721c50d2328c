/*
 * Click callback that empties the search field text and then hides the soft keyboard.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.databinding.FragmentTextBinding
import com.prirarel.inote.util.hideKeyboard

class ClearSearchClick(
    private val binding: FragmentTextBinding,
    private val fragment: SelectedFragment
) : () -> Unit {
    override fun invoke() {
        binding.edtSearch.text?.clear()
        // Hiding the keyboard is skipped when the fragment has no activity.
        fragment.activity?.let { hideKeyboard(it) }
    }
}
