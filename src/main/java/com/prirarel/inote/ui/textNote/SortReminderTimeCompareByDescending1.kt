package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Orders notes by pinned date, latest first. */

internal class SortReminderTimeCompareByDescending1 : Comparator<NoteModel> {
    /**
     * Pinned dates 1 and 4 order as 4, 1; null pinned dates last.
     */
    override fun compare(a: NoteModel, b: NoteModel): Int = compareValues(b.datePinned, a.datePinned)
}
