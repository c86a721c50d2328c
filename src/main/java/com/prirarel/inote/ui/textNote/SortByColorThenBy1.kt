package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Uses [previous] first; notes it considers equal are ordered by color type, ascending. */

internal class SortByColorThenBy1(val previous: Comparator<NoteModel>) : Comparator<NoteModel> {
    override fun compare(a: NoteModel, b: NoteModel): Int {
        val previousCompare = previous.compare(a, b)
        // Tie on the previous key falls to color type ascending; null color sorts first.
        return if (previousCompare != 0) previousCompare else compareValues(a.typeColor, b.typeColor)
    }
}
