package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Orders notes by pinned date, latest first. */

internal class SetSortDataCompareByDescending2 : Comparator<NoteModel> {
    /**
     * compareValues ranks null lowest, so unpinned notes end up after pinned ones.
     */
    override fun compare(a: NoteModel, b: NoteModel): Int = compareValues(b.datePinned, a.datePinned)
}
