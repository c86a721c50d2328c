package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Orders notes by pinned date, latest first. */

internal class SetSortDataCompareByDescending4 : Comparator<NoteModel> {
    /**
     * Reversed arguments give latest first; null pinned dates fall to the end.
     */
    override fun compare(a: NoteModel, b: NoteModel): Int = compareValues(b.datePinned, a.datePinned)
}
