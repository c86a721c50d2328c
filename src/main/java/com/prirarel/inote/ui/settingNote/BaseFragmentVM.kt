package com.prirarel.inote.ui.settingNote

import com.prirarel.inote.base.BaseFragment

/**
 * The base SelectNoteToWidget names. Everything it uses (binding, viewModelTextNote, logEvent,
 * getNavController, addWidgetNote) is BaseFragment's, so this is the same class under that name.
 */
typealias BaseFragmentVM<B> = BaseFragment<B>
