package com.prirarel.inote.util

/**
 * Kind of note; a note's typeItem holds the name.
 */
enum class TypeItem {
    TEXT,
    CHECK_LIST
}
