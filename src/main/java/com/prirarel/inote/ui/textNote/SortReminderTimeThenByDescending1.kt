package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/**
 * Uses [previous] first; notes it considers equal are ordered by reminder date, latest first.
 */

internal class SortReminderTimeThenByDescending1(val previous: Comparator<NoteModel>) : Comparator<NoteModel> {
    override fun compare(a: NoteModel, b: NoteModel): Int {
            val previousCompare = previous.compare(a, b)
            // Only reached when previous ties; later reminders first, and a null reminder sorts
            // after all others.
            return if (previousCompare != 0) previousCompare else compareValues(b.dateReminder, a.dateReminder)
    }
}
