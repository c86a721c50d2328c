package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/**
 * Uses [previous] first; notes it considers equal are ordered by creation date, latest first.
 */

internal class SetSortDataThenByDescending2(val previous: Comparator<NoteModel>) : Comparator<NoteModel> {
    override fun compare(a: NoteModel, b: NoteModel): Int {val previousCompare = previous.compare(a, b)
        // Creation dates 4 and 8 order as 8, 4; null creation dates go last.
        return if (previousCompare != 0) previousCompare else compareValues(b.dateCreateNote, a.dateCreateNote)
    }
}
