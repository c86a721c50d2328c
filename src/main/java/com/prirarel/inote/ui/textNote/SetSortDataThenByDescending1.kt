package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/**
 * Uses [previous] first; notes it considers equal are ordered by modified time, latest first.
 */

internal class SetSortDataThenByDescending1(val previous: Comparator<NoteModel>) : Comparator<NoteModel> {
    override fun compare(a: NoteModel, b: NoteModel): Int { val previousCompare = previous.compare(a, b)
        // Arguments swapped for latest first; a null modified time sorts after every non-null one.
        return if (previousCompare != 0) previousCompare else compareValues(b.modifiedTime, a.modifiedTime)
    }
}
