/*
 * Extension functions on BaseEditNote that save edits, build the overflow popup, lock a note and
 * request the rating dialog for the write-text screen. handleUpdateNote compares the screen's
 * title, content and checklist with the loaded model and saves only on a difference, then
 * refreshes the home widget. lockNote reuses it with a forced save. initiatePopupMenu inflates
 * seven items whose click handlers log a tracking event and close the popup through the shared
 * mDropdown variable. Archive and delete also call putShowRating. Every function casts binding to
 * FragmentWriteTextScreenBinding, so it must only run on that screen.
 */
package com.prirarel.inote.ui.textNote

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.prirarel.inote.R
import com.prirarel.inote.databinding.FragmentWriteTextScreenBinding
import com.prirarel.inote.databinding.LayoutPopupBinding
import com.prirarel.inote.ui.BaseEditNote
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.show
import com.prirarel.inote.util.showCustomToast
import com.prirarel.inote.util.showCustomToastPinned
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Saves only when something differs from the stored model, or when isLocking forces it.
 * typeDefault selects the comparison: TEXT uses isSame over title and content, and any other type
 * uses isSameCheckList, which first flags changed checklist items.
 */
fun BaseEditNote.handleUpdateNote(typeDefault: String, isLocking: Boolean = false) {
    val titleN = (binding as FragmentWriteTextScreenBinding).etTittle.text.toString()
    val content = (binding as FragmentWriteTextScreenBinding).etContent.text.toString()
    // A null model counts as unpinned, so a note with no stored state compares against false.
    val isPinned: Boolean = model?.isPinned ?: false
    if (typeDefault == TypeItem.TEXT.name) {
        if (!isSame(titleN, content, isPinned, typeDefault, currentColor) || isLocking) {
            viewModelTextNote.updateNote(
                getDataNote(
                    "0", "0", model?.typeItem ?: typeDefault
                )
            ) {
            }
            // The widget gets its own getDataNote call with the same arguments as the save, so
            // both see the same note data.
            updateWidgetWithId(
                getDataNote(
                    "0", "0", model?.typeItem ?: typeDefault
                )
            )
        }
    } else {
        if (!isSameCheckList(titleN, isPinned, typeDefault, currentColor) || isLocking) {
            // Each edited item is matched by token to the stored item. Items whose body and
            // checked state are unchanged are skipped, and so are items with no stored match, such
            // as newly added ones. Only the remaining stored items get update = true before the
            // save.
            for (cl in listCheckList) {
                val clOrigin = model?.listCheckList?.firstOrNull { it.token == cl.token }
                if (clOrigin?.body == cl.body && clOrigin?.checked == cl.checked) continue
                if (clOrigin == null) continue
                clOrigin.update = true
            }
            viewModelTextNote.updateNote(
                getDataNote(
                    "0", "0", model?.typeItem ?: typeDefault
                )
            ) {
            }
            updateWidgetWithId(
                getDataNote(
                    "0", "0", model?.typeItem ?: typeDefault
                )
            )
        }
    }

}

/**
 * Returns the shown popup, or null if setup threw. The handlers capture mDropdown by reference. It
 * is assigned only after all handlers are wired, so at click time it already holds the shown
 * window.
 */
fun BaseEditNote.initiatePopupMenu(): PopupWindow? {
    var mDropdown: PopupWindow? = null
    try {
        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingPopUp = LayoutPopupBinding.inflate(inflater)
        val viewPopUp = bindingPopUp.root
        val item1 = bindingPopUp.item1
        // Pin Label
        if (model?.isPinned == true) {
            // Label un-pin
            item1.tvText.text = getString(R.string.unPinLabel)
            // Icon un-pin
            item1.ivIcon.setImageResource(
                R.drawable.ic_unpin_edit
            )
        } else {
            // Label pin
            item1.tvText.text = getString(R.string.pin)
            // Icon pin
            item1.ivIcon.setImageResource(R.drawable.ic_pin_edit)
        }
        // Pin Click
        item1.root.setOnClickListener {
            // Update
            model?.apply {
                // Inside apply the model is non-null, so this flips the flag: true becomes false
                // and false becomes true. The change stays on the model here and is not saved in
                // this handler.
                isPinned = model?.isPinned == false
            }

            // Tracking event
            val strTracking =
                if (isNoteText) "ItemText_Pin_Item_Click" else "ItemList_Pin_Item_Click"
            logEvent(strTracking)

            // Show toast
            context?.let { context ->
                showCustomToastPinned(Toast(context), context, model?.isPinned == true)
            }

            // Hide popupMenu
            mDropdown?.dismiss()
        }
        val item2 = bindingPopUp.item2
        // Reminder
        item2.tvText.text = getString(R.string.reminderTime)
        // Icon Reminder
        item2.ivIcon.setImageResource(R.drawable.ic_remindertime_primary)
        // Reminder time Click
        item2.root.setOnClickListener {
            // Passes the note id under ITEM_FROM_SELECTED_SCREEN. The value is null when there is
            // no model.
            navigationWithAnim(
                R.id.reminderFragment, bundleOf("ITEM_FROM_SELECTED_SCREEN" to (model?.ids))
            )
            val strTracking =
                if (isNoteText) "ItemText_Reminder_Item_Click" else "ItemList_Reminder_Item_Click"
            // Tracking event
            logEvent(strTracking)

            // Hide popupMenu
            mDropdown?.dismiss()
        }
        val item3 = bindingPopUp.item3
        // Archive label
        item3.tvText.text = getString(R.string.archiveLabel)
        // Icon Archive
        item3.ivIcon.setImageResource(
            R.drawable.ic_archive_primary
        )
        // Archive Click
        item3.root.setOnClickListener {
            // Update
            lifecycleScope.launch {
                // Archiving runs in a coroutine, so the toast, dismiss and popBackStack below run
                // without waiting for it to finish.
                model?.apply {
                    viewModelTextNote.archiveNote(this)
                }
            }

            // Show toast
            activity?.let { act ->
                showCustomToast(Toast(context), act, getString(R.string.noteArchiveLabel) + ".")
            }

            // Tracking event
            val strTracking =
                if (isNoteText) "ItemText_Archive_Item_Click" else "ItemList_Archive_Item_Click"
            logEvent(strTracking)

            // Show app rating
            putListenLoadData()
            // Posts the rating request right after putListenLoadData, before the screen is popped.
            putShowRating()
            // Hide popupMenu
            mDropdown?.dismiss()
            // Leaves the edit screen after archiving, as the delete handler also does.
            navController?.popBackStack()

        }
        val item4 = bindingPopUp.item4
        // Add to home
        item4.tvText.text = getString(R.string.addToHome)
        // Icon Add to home
        item4.ivIcon.setImageResource(R.drawable.ic_add_to_home)
        // Add to home click
        item4.root.setOnClickListener {
            val strTracking =
                if (isNoteText) "ItemText_AddWidget_Click" else "ItemList_AddWidget_Click"
            logEvent(strTracking)

            model?.apply {
                // Runs only when a model exists. With no model the click just logs the event and
                // dismisses the popup.
                addWidgetNote(this)
            }

            // Hide popupMenu
            mDropdown?.dismiss()
        }
        val item5 = bindingPopUp.item5
        // Swap Label
        item5.tvText.text = getString(R.string.swapText)
        // Swap Icon
        item5.ivIcon.setImageResource(R.drawable.ic_swap_text)
        // Swap Click
        item5.root.setOnClickListener {
            val strTracking =
                if (isNoteText) "ItemText_SwapToList_Click" else "ItemList_SwapToText_Click"
            logEvent(strTracking)
            // swapNote changes between text and list form. The tracking name records the direction
            // from isNoteText.
            swapNote()

            // Hide popupMenu
            mDropdown?.dismiss()
        }
        val item6 = bindingPopUp.item6
        // Share label
        item6.tvText.text = getString(R.string.share)
        // Share Icon
        item6.ivIcon.setImageResource(R.drawable.ic_share)
        // Share Click
        item6.root.setOnClickListener {
            // Tracking event
            val strTracking =
                if (isNoteText) "ItemText_Share_Item_Click" else "ItemList_Share_Item_Click"
            logEvent(strTracking)

            // shareNote is called after the event is logged and before the popup closes.
            shareNote()

            // Hide popupMenu
            mDropdown?.dismiss()
        }
        val item7 = bindingPopUp.item7
        // Delete label
        item7.tvText.text = getString(R.string.deleteLabel)
        // Delete Icon
        item7.ivIcon.setImageResource(
            R.drawable.ic_delete_primary
        )
        // Delete Click
        item7.root.setOnClickListener {
            // Update
            lifecycleScope.launch {
                model?.apply {
                    viewModelTextNote.deleteLocalNote(this)
                }
            }

            // Tracking event
            val strTracking =
                if (isNoteText) "ItemText_Delete_Item_Click" else "ItemList_Delete_Item_Click"
            logEvent(strTracking)

            // Show toast
            activity?.let { act ->
                showCustomToast(Toast(context), act, getString(R.string.noteDeletedLabel) + ".")
            }

            // Show app rating
            putListenLoadData()
            putShowRating()

            // Delete pops the screen before dismissing the popup, the reverse of the archive
            // order.
            navController?.popBackStack()

            // Hide popupMenu
            mDropdown?.dismiss()
        }

        // show popup
        viewPopUp.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )

        // Focusable is true, so the popup takes focus and the back key closes it.
        mDropdown = PopupWindow(
            viewPopUp, WRAP_CONTENT, WRAP_CONTENT, true
        )
        // The popup is anchored under the ivMenu icon with zero offset and aligned to its end
        // edge.
        mDropdown.showAsDropDown(
            (binding as FragmentWriteTextScreenBinding).ivMenu, 0, 0, Gravity.END
        )

    } catch (e: Exception) {
        // Any failure while inflating or showing is only printed. The caller then gets null or a
        // popup that may not be shown.
        e.printStackTrace()
    }
    return mDropdown
}

/**
 * A note first created in this session is inserted once with "-1" as the second argument, and the
 * returned id is stored in model.ids. Clearing isFromCreateNote makes the next lock take the
 * update path. Other notes go through handleUpdateNote with isLocking true, so they are saved even
 * when unchanged.
 */
fun BaseEditNote.lockNote() {
    val typeNoteTmp =
        if (isNoteText) TypeItem.TEXT.name else TypeItem.CHECK_LIST.name
    if (isFromCreateNote == true) {
        isFromCreateNote = false
        viewModelTextNote.addNote(
            getDataNote(
                "0", "-1", typeNoteTmp
            )
        ) {
            model?.ids = it
        }
        // The widget is refreshed after the insert only when idReCreateNoteWidget is set.
        idReCreateNoteWidget?.let {
            updateWidgetWithId(
                getDataNote(
                    "0", "0", model?.typeItem ?: typeNoteTmp
                )
            )
        }
    } else {
        handleUpdateNote(typeNoteTmp, true)
    }
    // The banner text and icon follow model.isLock as it stands when the coroutine runs. This
    // function does not change isLock itself.
    lifecycleScope.launch {
        with(binding as FragmentWriteTextScreenBinding) {
            tvLock.text =
                if (model?.isLock == true) getString(R.string.lock) else getString(R.string.un_lock)
            tvLock.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (model?.isLock == true) R.drawable.ic_lock else R.drawable.ic_unlock,
                0,
                0,
                0
            )
            flChangeLock.show()
            // The banner stays for 3000 ms. If the lifecycle ends first, the coroutine is
            // cancelled and gone() is never reached.
            delay(3000)
            flChangeLock.gone()
        }

    }
}

/**
 * Posts an empty bundle under KEY_SHOW_RATE_APP_DIALOG on the activity's fragment manager for any
 * listener there. When the fragment has no activity, nothing is posted.
 */
fun BaseEditNote.putShowRating() {
    activity?.supportFragmentManager?.setFragmentResult(
        "KEY_SHOW_RATE_APP_DIALOG", bundleOf()
    )
}
