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
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentTextBinding = FragmentTextBinding.inflate(p0, p1, p2)
}
