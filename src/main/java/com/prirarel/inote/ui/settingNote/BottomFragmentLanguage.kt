/*
 * Shows a bottom sheet listing app languages and applies the one the user taps. onViewCreated
 * clears the parent container's background tint, builds the list with the current language marked,
 * then starts observing the view model's language list before asking it to load. Tapping a row
 * saves the language name through PrefUtils, dismisses the sheet, and relaunches the host activity
 * with its own intent.
 */
package com.prirarel.inote.ui.settingNote

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirarel.inote.R
import com.prirarel.inote.databinding.FragmentBottomLanguageBinding
import com.prirarel.inote.ui.settingNote.adapter.BottomLanguageAdapter
import com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomFragmentLanguage : Hilt_BottomFragmentLanguage() {

    companion object {
        fun newInstance() = BottomFragmentLanguage()
        const val KEY_CHANGE_LANGUAGE = "KEY_CHANGE_LANGUAGE"
    }

    private var _binding: FragmentBottomLanguageBinding? = null
    private val noteTypeViewModel by viewModels<BottomSheetViewModel>()
    private lateinit var languageAdapter: BottomLanguageAdapter

    @Inject
    lateinit var prefUtil: PrefUtil


    private fun initObserver() {
        // Each emitted list replaces the adapter's contents; the observer is tied to the view
        // lifecycle, so updates stop when the view is destroyed.
        noteTypeViewModel.languageLiveData.observe(viewLifecycleOwner) {
            languageAdapter.submitList(it)
        }
    }


    private fun setUpRv() {
        // The tap callback stores the tapped item's name as the language preference before
        // restarting, so the relaunched activity can read the new value.
        languageAdapter = BottomLanguageAdapter { language ->
            context?.let { PrefUtils.languageApp(it, language.name) }
            dismiss()
            activity?.apply {
                finish() // Tắt Activity
                // Inside apply, intent resolves to the activity's launching intent, which is
                // reused to reopen the same screen.
                val intent = intent // Lấy Intent của Activity
                if (intent != null) {
                    startActivity(intent) // Mở lại Activity với Intent đã lưu
                }
            }
        }
        // Falls back to the englishKey string when there is no context or no stored value, so the
        // adapter always has a current language to mark.
        val currentLanguage = context?.let { PrefUtils.languageApp(it) }
            ?: getString(R.string.englishKey)
        languageAdapter.currentLanguage = currentLanguage
        _binding?.rvLanguage?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = languageAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBottomLanguageBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        }
        // setUpRv must run before initObserver, because the observer uses the lateinit languageAdapter,
        // which would throw if a list arrived before it was assigned.
        setUpRv()
        initObserver()
        context?.let { noteTypeViewModel.getListLanguage(it) }
    }
}
