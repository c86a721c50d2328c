/*
 * Shows a bottom sheet of note colours from which the user picks one, either as a list filter or
 * as a colour for a note, and can switch into an edit mode for the colour list. onCreate
 * configures the adapter from the calling screen, then onViewCreated asks BottomSheetViewModel for
 * the colour type, and the observer trims and hands its list to the adapter. A tap publishes the
 * chosen colour as a fragment result on the activity's fragment manager under a key picked per
 * screen, then closes the sheet. Leaving edit mode writes the adapter's list back through
 * updateType and reloads it.
 */
package com.prirarel.inote.ui.textNote.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.prirarel.inote.R
import com.prirarel.inote.databinding.ItemDialogBottomBinding
import com.prirarel.inote.model.ColorItem
import com.prirarel.inote.model.NoteType
import com.prirarel.inote.ui.recyclerview.adapter.BottomSheetColorAdapter
import com.prirarel.inote.ui.textNote.NoteShareViewModel
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeClick
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.currentType
import com.prirarel.inote.util.getKeyEventByColor
import com.prirarel.inote.util.getWidthDevice
import com.prirarel.inote.util.gone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Constructor arguments are kept in plain fields rather than in an arguments bundle; newInstance
 * only forwards them.
 */
@AndroidEntryPoint
class NoteBottomSheetDialog(
    private var isNotShowAll: Boolean = false,
    private val fromScreen: String = "",
    private var currentColor: String? = null,
) : Hilt_NoteBottomSheetDialog() {
    private var _binding: ItemDialogBottomBinding? = null
    /**
     * Set in onCreate: true only for the text and checklist screens. It decides whether the "all
     * notes" entry may appear and whether a pick also updates the shared currentType filter.
     */
    private var isShowAllColor: Boolean = true
    /**
     * Latest type delivered by the observer, already holding the trimmed list; handleViewEdit
     * saves it back.
     */
    private var noteType: NoteType? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private val noteTypeViewModel: BottomSheetViewModel by viewModels()

    private val adapterBottom: BottomSheetColorAdapter by lazy {
        BottomSheetColorAdapter()
    }
    private val typeNoteShareVM: NoteShareViewModel by viewModels()

    companion object {
        const val KEY_SELECTED_TYPE = "KEY_SELECTED_TYPE"
        const val KEY_STATUS_TYPE = "KEY_STATUS_TYPE"

        fun newInstance(
            isNotShowAll: Boolean,
            fromScreen: String,
            currentColor: String? = null
        ): NoteBottomSheetDialog {
            return NoteBottomSheetDialog(isNotShowAll, fromScreen, currentColor)
        }
    }


    /**
     * Puts an "all notes" entry with the DEFAULT colour in front of the given list, selected when
     * currentType is DEFAULT. For example, [A, B] becomes [All, A, B], so a saved list keeps that
     * entry even though edit mode hid it.
     */
    private fun addShowAll(listColor: ArrayList<ColorItem>): ArrayList<ColorItem> {
        return listColor.run {
            arrayListOf(
                ColorItem(
                    getString(R.string.allNotesLabel),
                    TypeColorNote.DEFAULT.name,
                    currentType == TypeColorNote.DEFAULT.name
                )
            ).apply {
                addAll(listColor)
            }
        }
    }


    /**
     * Result key read by the screen that opened the sheet; any other screen name falls back to the
     * text screen key.
     */
    private fun getKeyEvent(): String {
        return when (fromScreen) {
            "CHECK_LIST_SCREEN" -> "KEY_BOTTOM_TO_CL_SCREEN"
            "TEXT_SCREEN" -> "KEY_BOTTOM_TO_TEXT_SCREEN"
            "SETTING_SCREEN" -> "KEY_BOTTOM_TO_SETTING_SCREEN"
            "BASE_EDIT_NOTE_SCREEN" -> "KEY_BOTTOM_TO_WRITE_NOTE_SCREEN"
            else -> "KEY_BOTTOM_TO_TEXT_SCREEN"
        }
    }

    /**
     * True enters edit mode: the label turns to Done and isNotShowAll makes the reload drop the
     * DEFAULT entry. False leaves it: the adapter's list, with "all notes" put back in front, is
     * saved before the reload.
     */
    private fun handleViewEdit(isEditColor: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            logEvent(if (isEditColor) "ChangeColor_Edit_Click" else "ChangeColor_Done_Click")
            adapterBottom.setEdited(isEditColor)
            delay(200L)
            _binding?.tvEdit?.text =
                getString(if (isEditColor) R.string.doneLabel else R.string.editLabel)

            if (isEditColor) {
                isNotShowAll = true
                noteTypeViewModel.getColorType()
            } else {
                isNotShowAll = false
                // If noteType was never delivered, null is passed to updateType.
                noteTypeViewModel.updateType(noteType?.apply {
                    listColor = addShowAll(adapterBottom.getListColor())
                })
                delay(200L)
                noteTypeViewModel.getColorType()
            }
            delay(100L)
            // After each reload, the list is shown from its first item.
            _binding?.rvItemType?.scrollToPosition(0)
        }
    }


    private fun initRecyclerView() {
        _binding?.rvItemType?.adapter = adapterBottom
    }

    /**
     * The settings and edit-note screens get no Edit button, and each gets its own title.
     */
    private fun initView() {
        when (fromScreen) {
            "SETTING_SCREEN" -> {
                _binding?.tvEdit?.gone()
                _binding?.tvFilter?.text = context?.getString(R.string.defaultColor)
            }

            "BASE_EDIT_NOTE_SCREEN" -> {
                _binding?.tvEdit?.gone()
                _binding?.tvFilter?.text = context?.getString(R.string.changeColorLabel)
            }
        }
    }


    private fun logEvent(event: String) {
        firebaseAnalytics?.logEvent(event, Bundle())
    }

    private fun observer() {

        // The DEFAULT entry stays only when both flags allow it. A text screen with isNotShowAll
        // false keeps it, while the settings screen, or any screen in edit mode, filters it out.
        // The filtered copy replaces the observed object's own listColor.
        noteTypeViewModel.colorLD.observe(viewLifecycleOwner) { type ->
            lifecycleScope.launch {
                // The default colour entry is only kept when the screen shows all colours
                val list = if (isShowAllColor && !isNotShowAll) {
                    type.listColor
                } else {
                    type.listColor?.filter {
                        it.color != TypeColorNote.DEFAULT.name
                    }
                }
                type.listColor = ArrayList<ColorItem>(list ?: ArrayList<ColorItem>())
                noteType = type
                adapterBottom.setListColorType(noteType?.listColor)
                delay(100L)
                _binding?.rvItemType?.scrollToPosition(0)
            }
        }

    }

    private fun onListener() {
        _binding?.apply {
            tvEdit.setOnClickListener {
                // Passes true when the label still reads Edit, meaning the user is entering edit
                // mode.
                handleViewEdit(tvEdit.text.toString() == context?.getString(R.string.editLabel))
            }
        }
        // CLICK_SELECTED stores the colour in the share view model, updates currentType on filter
        // screens and answers under the screen's key with KEY_STATUS_TYPE. CLICK_CHANGE_COLOR_ITEM
        // always answers under the selected-screen key with KEY_SELECTED_TYPE. Both then dismiss.
        adapterBottom.setOnClick { data, type ->
            if (type == TypeClick.CLICK_SELECTED) {
                lifecycleScope.launch {
                    getKeyEventByColor(data?.color ?: "")?.let {
                        logEvent(it)
                    }
                    data?.color?.let {
                        typeNoteShareVM.setCurrentTypeNote(it)
                        // The list pages' filter, which currentType gives the next sheet and the search.
                        if (isShowAllColor) currentType = it
                    }
                    activity?.supportFragmentManager?.setFragmentResult(
                        getKeyEvent(),
                        bundleOf(KEY_STATUS_TYPE to data?.color)
                    )
                    dismiss()
                }
            } else if (type == TypeClick.CLICK_CHANGE_COLOR_ITEM) {
                getKeyEventByColor(data?.color ?: "")?.let {
                    logEvent(it)
                }
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_BOTTOM_TO_SELECTED_SCREEN",
                    bundleOf(KEY_SELECTED_TYPE to data?.color)
                )
                dismiss()
            }
        }
        adapterBottom.setOnEditEvent { color ->
            getKeyEventByColor(color, true)?.let { logEvent(it) }
        }

    }

    /**
     * Adapter settings are fixed here, before any view exists. Items are selectable only when
     * opened from SELECTED_SCREEN. The preselected colour comes from the theme preference on
     * settings, and on the edit-note screen from currentColor, falling back to currentType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowAllColor = fromScreen == "TEXT_SCREEN"
                || fromScreen == "CHECK_LIST_SCREEN"
        // Item elevation is two dp1 units, in pixels.
        val elevation = resources.getDimension(R.dimen.dp1) * 2
        adapterBottom.apply {
            mElevation = elevation
            mWidthDevice = activity?.getWidthDevice()
            mIsCanSelected = fromScreen == "SELECTED_SCREEN"
            setCurrentSelect(
                when (fromScreen) {
                    "SETTING_SCREEN" -> context?.run {
                        PrefUtils.getThemeColor(this)
                    }

                    "TEXT_SCREEN" -> currentType
                    "CHECK_LIST_SCREEN" -> currentType
                    "BASE_EDIT_NOTE_SCREEN" -> currentColor ?: currentType
                    else -> currentType
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ItemDialogBottomBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes the null-safe binding calls in coroutines still running after
        // the view is destroyed do nothing.
        _binding = null
    }

    /**
     * Analytics is obtained before any listener can log, and the adapter is attached before the
     * observer feeds it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = context?.run {
            FirebaseAnalytics.getInstance(this)
        }
        initView()
        noteTypeViewModel.getColorType()
        initRecyclerView()
        observer()
        onListener()
    }


}
