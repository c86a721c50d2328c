package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/**
 * Uses [previous] first; notes it considers equal are ordered by color type, ascending.
 */

internal class SetSortDataThenBy1(val previous: Comparator<NoteModel>) : Comparator<NoteModel> {
    override fun compare(a: NoteModel, b: NoteModel): Int {val previousCompare = previous.compare(a, b)
        // Ascending, so color type 1 precedes 2; a null color type sorts first.
        return if (previousCompare != 0) previousCompare else compareValues(a.typeColor, b.typeColor)
    }
}
