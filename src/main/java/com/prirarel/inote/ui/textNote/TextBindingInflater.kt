package com.prirarel.inote.ui.textNote

import android.view.LayoutInflater
import android.view.ViewGroup

import com.prirarel.inote.databinding.FragmentTextBinding

/**
 * FragmentTextBinding.inflate as a function of three arguments, the inflate lambda of
 * SelectedFragment's base.
 */
internal object TextBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTextBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTextBinding = FragmentTextBinding.inflate(inflater, parent, attachToParent)
}
