package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Orders notes by pinned date, latest first. */

internal class SortCreateTimeCompareByDescending1 : Comparator<NoteModel> {
    /**
     * Reversed compareValues puts the latest pin first and null pinned dates last.
     */
    override fun compare(a: NoteModel, b: NoteModel): Int = compareValues(b.datePinned, a.datePinned)
}
