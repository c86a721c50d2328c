package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Orders notes by pinned date, latest first. */

internal class SetSortDataCompareByDescending3 : Comparator<NoteModel> {
    /**
     * Pinned dates 3 and 7 sort as 7, 3; unpinned notes come last.
     */
    override fun compare(a: NoteModel, b: NoteModel): Int = compareValues(b.datePinned, a.datePinned)
}
