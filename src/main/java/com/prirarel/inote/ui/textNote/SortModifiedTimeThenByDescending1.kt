package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/**
 * Uses [previous] first; notes it considers equal are ordered by modified time, latest first.
 */

internal class SortModifiedTimeThenByDescending1(val previous: Comparator<NoteModel>) : Comparator<NoteModel> {
    override fun compare(a: NoteModel, b: NoteModel): Int {val previousCompare = previous.compare(a, b)
        // Only reached on a previous tie; modified times 2 and 9 order as 9, 2.
        return if (previousCompare != 0) previousCompare else compareValues(b.modifiedTime, a.modifiedTime) }
}
