/*
 * Holds one process-wide state flow of check list items, which starts as an empty list.
 */
package com.prirarel.inote.widget

import com.prirarel.inote.model.CheckList
import kotlinx.coroutines.flow.MutableStateFlow

object CheckListOj {
    val liveData: MutableStateFlow<List<CheckList>>
            = MutableStateFlow(listOf())
}
