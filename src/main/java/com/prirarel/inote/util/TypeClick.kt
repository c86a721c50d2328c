package com.prirarel.inote.util

/**
 * What a tap on a colour entry means: choosing it, or changing the colour of the selected notes.
 */
enum class TypeClick {
    CLICK_SELECTED,
    CLICK_CHANGE_COLOR_ITEM
}
