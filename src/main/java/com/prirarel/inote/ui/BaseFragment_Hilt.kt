package com.prirarel.inote.ui

import com.prirarel.inote.base.BaseFragment

/**
 * The base DashBoardFragment names. BaseFragment already is the Hilt-aware base of the screens
 * (it injects them in onAttach), so this is the same class under the name the dashboard uses.
 */
typealias BaseFragment_Hilt<B> = BaseFragment<B>
