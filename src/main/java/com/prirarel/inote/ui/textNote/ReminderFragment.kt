/*
 * Edits the reminder of one note and returns it to the caller. loadData clears the shared item
 * LiveData and asks for the note by ids; the observer takes the first matching note and copies its
 * reminder into calendar, typeRepeat, repeatValue and isAlarm. The pickers, the repeat menu and
 * dialog, and the alarm switch edit those fields and mark isChanged, and showValues redraws them.
 * save packs the fields into a Bundle, applies it to the note, stores it, schedules its alarm,
 * posts the Bundle as a fragment result and pops. Back, Cancel and the back arrow go through
 * leave.
 */
package com.prirarel.inote.ui.textNote

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.PopupMenu
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.FragmentReminderBinding
import com.prirarel.inote.databinding.LayoutDialogRepeatDailyBinding
import com.prirarel.inote.databinding.LayoutSaveYourChangeReminderBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.KEY_BACK_FROM_REMINDER_SCREEN
import com.prirarel.inote.util.showContentDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * The reminder of a note (argument ITEM_FROM_SELECTED_SCREEN, its ids): date, time, repeat and
 * alarm. Save stores it on the stored note, sets or cancels its alarm (ReminderReceiver) and hands
 * it back to the editor as the KEY_BACK_FROM_REMINDER_SCREEN result; leaving with changes asks first.
 */
@AndroidEntryPoint
class ReminderFragment : BaseFragment<FragmentReminderBinding>(FragmentReminderBinding::inflate) {

    /**
     * Read from the arguments on each use; a missing or non-Int value gives null, so loadData asks
     * for nothing and save sends null ids.
     */
    private val ids get() = arguments?.get(ARG_IDS) as? Int
    /**
     * Null until the observer accepts a note; once set, later emissions and later loadData calls
     * are ignored, so the user's edits are not overwritten.
     */
    private var note: NoteModel? = null
    /**
     * Seconds and milliseconds are zeroed so the reminder falls on a whole minute; it starts at
     * the current time and keeps it when the note has no date.
     */
    private val calendar = Calendar.getInstance().apply {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** A REPEATS name, or null for no repeat; repeatValue counts its units between reminders. */
    private var typeRepeat: String? = null
    /**
     * Defaults to 1, which showValues shows as plain daily, weekly or monthly.
     */
    private var repeatValue = 1
    private var isAlarm = false
    /**
     * Set by every edit; only leave reads it, to decide whether to ask before leaving.
     */
    private var isChanged = false

    override fun init(view: View) {
        binding.apply {
            clDate.setOnClickListener {
                // Sets the date and keeps the chosen time; Calendar's zero-based month passes
                // through unchanged.
                DatePickerDialog(view.context, { _, year, month, day ->
                    calendar.set(year, month, day)
                    changed()
                }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
            }
            clReminderTime.setOnClickListener {
                // Sets the hour and minute and keeps the date; the 12- or 24-hour clock follows
                // the device setting.
                TimePickerDialog(view.context, { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    changed()
                }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], DateFormat.is24HourFormat(view.context)).show()
            }
            clRepeat.setOnClickListener { showRepeatMenu() }
            clAlarm.setOnClickListener { switchAlarmValue.toggle() }
            // showValues sets isChecked to isAlarm, which fires this listener with checked equal
            // to isAlarm, so the comparison keeps a redraw from counting as a change.
            switchAlarmValue.setOnCheckedChangeListener { _, checked ->
                if (checked != isAlarm) {
                    isAlarm = checked
                    isChanged = true
                }
            }
            tvButtonSave.setOnClickListener { save() }
            tvButtonCancel.setOnClickListener { leave() }
            tvBack.setOnClickListener { leave() }
        }
        // Tied to the view's lifecycle, so system Back also goes through leave and the callback is
        // removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { leave() }
        showValues()
    }

    override fun onSubscribeObserver(view: View) {
        viewModelTextNote.getItemWithIdsLD().observe(viewLifecycleOwner) {
            // Skips null, a note with other ids, and any emission after the first accepted note.
            if (note != null || it == null || it.ids != ids) return@observe
            note = it
            it.dateReminder?.let { time -> calendar.timeInMillis = time }
            typeRepeat = it.typeRepeat
            // A missing repeat count counts as 1.
            repeatValue = it.repeatValue ?: 1
            isAlarm = it.isAlarm == true
            showValues()
        }
    }

    /** Asks for the note once (the shared result is cleared first, so no older note shows). */
    override fun loadData() {
        // Without ids nothing is asked for, and the fields keep their defaults.
        val ids = ids ?: return
        if (note != null) return
        viewModelTextNote.getItemWithIdsLD().value = null
        viewModelTextNote.getItemWithIds(ids)
    }

    private fun changed() {
        isChanged = true
        showValues()
    }

    private fun showValues() = binding.apply {
        tvDateValue.text = DateFormat.getDateFormat(root.context).format(calendar.time)
        tvReminderTimeValue.text = DateFormat.getTimeFormat(root.context).format(calendar.time)
        // An unknown or null typeRepeat gives -1, shown as no repeat. With WEEKLY and repeatValue
        // 3, unit is 1 and the text is the "every" string, 3 and the lowercased weeks string.
        val unit = REPEATS.indexOf(typeRepeat)
        tvRepeatValue.text = when {
            unit < 0 -> getString(R.string.doesNotRepeat)
            // These lists, UNITS and REPEATS share one index order: day, week, month.
            repeatValue == 1 -> getString(listOf(R.string.daily, R.string.weekly, R.string.monthly)[unit])
            else -> "${getString(R.string.every)} $repeatValue ${getString(UNITS[unit]).lowercase()}"
        }
        switchAlarmValue.isChecked = isAlarm
    }

    private fun setRepeat(unit: Int, value: Int) {
        // Index -1 or any index outside the three gives null, which means no repeat.
        typeRepeat = REPEATS.getOrNull(unit)
        repeatValue = value
        changed()
    }

    private fun showRepeatMenu() = PopupMenu(requireContext(), binding.tvRepeatValue).apply {
        inflate(R.menu.menu_repeat)
        // Daily, weekly and monthly map to indexes 0 to 2 with a count of 1; any other item gives
        // -1, which setRepeat turns into no repeat.
        setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.custom) showRepeatDialog()
            else setRepeat(listOf(R.id.daily, R.id.weekly, R.id.monthly).indexOf(item.itemId), 1)
            true
        }
    }.show()

    /** Repeat every N days, weeks or months. */
    private fun showRepeatDialog() {
        val dialogBinding = LayoutDialogRepeatDailyBinding.inflate(layoutInflater)
        // With no repeat set, the dialog starts at days.
        var unit = REPEATS.indexOf(typeRepeat).coerceAtLeast(0)
        val showUnit = {
            dialogBinding.tvTittle.setText(listOf(R.string.repeatDaily, R.string.repeatWeekly, R.string.repeatMonthly)[unit])
            dialogBinding.tvDaily.setText(UNITS[unit])
        }
        showUnit()
        dialogBinding.etNumberDaily.setText(repeatValue.toString())
        val dialog = showContentDialog(requireContext(), dialogBinding.root)
        dialogBinding.tvDaily.setOnClickListener {
            PopupMenu(it.context, it).apply {
                inflate(R.menu.menu_option_repeat)
                setOnMenuItemClickListener { item ->
                    unit = listOf(R.id.repeatDaily, R.id.repeatWeekly, R.id.repeatMonth).indexOf(item.itemId)
                    showUnit()
                    true
                }
            }.show()
        }
        dialogBinding.tvButtonBack.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvButtonContinue.setOnClickListener {
            // Only Continue applies the dialog; empty or non-numeric text gives 1, and 0 or
            // negatives are raised to 1, so "0" gives 1 and "12" stays 12.
            setRepeat(unit, dialogBinding.etNumberDaily.text.toString().toIntOrNull()?.coerceAtLeast(1) ?: 1)
            dialog.dismiss()
        }
    }

    private fun save() {
        // The keys match the ones applyReminder reads; ids may be null here.
        val result = bundleOf(ARG_IDS to ids, "dateReminder" to calendar.timeInMillis, "typeRepeat" to typeRepeat,
            "repeatValue" to repeatValue, "isAlarm" to isAlarm)
        // If the note never loaded, nothing is stored or scheduled, but the result below is still
        // posted.
        note?.let {
            applyReminder(result, it)
            viewModelTextNote.updateNote(it) {}
            ReminderReceiver.schedule(requireContext(), it)
        }
        putListenLoadData()
        // Posted on the activity's fragment manager under KEY_BACK_FROM_REMINDER_SCREEN, so a
        // listener registered there receives it.
        activity?.supportFragmentManager?.setFragmentResult(KEY_BACK_FROM_REMINDER_SCREEN, result)
        navController?.popBackStack()
    }

    /** Leaves; with unsaved changes the save-your-change dialog asks first (Back leaves, Continue stays). */
    private fun leave() {
        if (!isChanged) {
            navController?.popBackStack()
            return
        }
        // Only reached with unsaved changes; Continue only closes the dialog and keeps the edits
        // on screen.
        val dialogBinding = LayoutSaveYourChangeReminderBinding.inflate(layoutInflater)
        val dialog = showContentDialog(requireContext(), dialogBinding.root)
        dialogBinding.tvButtonContinue.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvButtonBack.setOnClickListener {
            dialog.dismiss()
            navController?.popBackStack()
        }
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {}

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {}

    companion object {
        const val ARG_IDS = "ITEM_FROM_SELECTED_SCREEN"
        /**
         * The order here fixes the unit index used by UNITS, by the menus and by showValues.
         */
        private val REPEATS = listOf("DAILY", "WEEKLY", "MONTHLY")
        private val UNITS = listOf(R.string.days, R.string.weeks, R.string.months)

        /** Copies the reminder of a KEY_BACK_FROM_REMINDER_SCREEN result onto note. */
        fun applyReminder(result: Bundle, note: NoteModel) {
            // Bundle getters give 0, null or false for a missing key; save always sets every key,
            // with typeRepeat stored as null for no repeat.
            note.dateReminder = result.getLong("dateReminder")
            note.typeRepeat = result.getString("typeRepeat")
            note.repeatValue = result.getInt("repeatValue")
            note.isAlarm = result.getBoolean("isAlarm")
        }
    }
}
