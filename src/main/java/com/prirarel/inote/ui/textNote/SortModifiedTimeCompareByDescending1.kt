package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Orders notes by pinned date, latest first. */

internal class SortModifiedTimeCompareByDescending1 : Comparator<NoteModel> {
    /**
     * Latest pinned date first; compareValues ranks null lowest, so unpinned go last.
     */
    override fun compare(a: NoteModel, b: NoteModel): Int = compareValues(b.datePinned, a.datePinned)
}
