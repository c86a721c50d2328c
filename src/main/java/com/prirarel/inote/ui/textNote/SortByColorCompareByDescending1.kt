package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Orders notes by pinned date, latest first. */

internal class SortByColorCompareByDescending1 : Comparator<NoteModel> {
    /**
     * Pinned dates 2 and 6 sort 6 then 2; unpinned notes last.
     */
    override fun compare(a: NoteModel, b: NoteModel): Int = compareValues(b.datePinned, a.datePinned)
}
