package com.prirarel.inote.ui.textNote

import com.prirarel.inote.model.NoteModel

/** Orders notes by pinned date, latest first. */

internal class SetSortDataCompareByDescending1 : Comparator<NoteModel> {
   /**
    * Swapped arguments sort dates 9, 5 as 9 then 5; null sorts last.
    */
   override fun compare(a: NoteModel, b: NoteModel): Int = compareValues(b.datePinned, a.datePinned)
}
