package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/**
 * Uses [previous] first; notes it considers equal are ordered by creation date, latest first.
 */

internal class SortCreateTimeThenByDescending1(val previous: Comparator<NoteModel>) : Comparator<NoteModel> {
    override fun compare(a: NoteModel, b: NoteModel): Int {val previousCompare = previous.compare(a, b)
        // Arguments swapped so creation dates 1 and 5 order as 5, 1; null last.
        return if (previousCompare != 0) previousCompare else compareValues(b.dateCreateNote, a.dateCreateNote) }
}
