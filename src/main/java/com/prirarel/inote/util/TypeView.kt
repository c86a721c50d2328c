package com.prirarel.inote.util

/**
 * Layout of the note lists. value is what the "TYPE_VIEW" preference stores; type is the item view
 * type the list adapters use.
 */
enum class TypeView(val value: String, val type: Int) {
    List("LIST", 0),
    Grid("GRID", 1),
    Details("DETAILS", 2)
}
