package com.prirarel.inote.util

/**
 * Note colours. Notes, preferences and categories store the name; DEFAULT stands for "all notes"
 * in the colour filter.
 */
enum class TypeColorNote {
    DEFAULT,
    A_ORANGE,
    B_GREEN,
    C_BLUE,
    D_RED,
    F_PRIMARY
}
