package com.prirarel.inote.util

import com.prirarel.inote.R

/**
 * Maps a TypeColorNote name to its resources and hands them to callback: the colour's icon (with
 * isColor, the filter-box icon), the card background, the colour (a tint), the body background
 * colour and the top-bar background colour. An unknown or null name calls nothing.
 */
fun String?.mapIdColor(isColor: Boolean = false, callback: (Int, Int, Int, Int, Int) -> Unit) {
    when (this) {
        TypeColorNote.DEFAULT.name -> callback(R.drawable.ic_allbox, R.drawable.bg_item_all_notes,
            R.color.neutral400, R.color.neutral100, R.color.grayOption50)
        TypeColorNote.A_ORANGE.name -> callback(if (isColor) R.drawable.ic_orange else R.drawable.ic_orange_new,
            R.drawable.bg_note_orange, R.color.orangeOption, R.color.orangeBody, R.color.orangeOption50)
        TypeColorNote.B_GREEN.name -> callback(if (isColor) R.drawable.ic_green_option else R.drawable.ic_green_new,
            R.drawable.bg_note_green, R.color.greenOption, R.color.greenBody, R.color.greenOption50)
        TypeColorNote.C_BLUE.name -> callback(if (isColor) R.drawable.ic_blue_option else R.drawable.ic_blue_new,
            R.drawable.bg_note_blue, R.color.blueOption, R.color.blueBody, R.color.blueOption50)
        TypeColorNote.D_RED.name -> callback(if (isColor) R.drawable.ic_red_option else R.drawable.ic_red_new,
            R.drawable.bg_note_red, R.color.redOption, R.color.redBody, R.color.redOption50)
        TypeColorNote.F_PRIMARY.name -> callback(if (isColor) R.drawable.ic_primary_option else R.drawable.ic_primary_new,
            R.drawable.bg_note_primary, R.color.primary, R.color.primaryBody, R.color.primary50)
    }
}

/**
 * The analytics event of choosing the colour color in the colour sheet, or with isEdit of renaming
 * it; null for an unknown colour.
 */
fun getKeyEventByColor(color: String, isEdit: Boolean = false): String? {
    val name = when (color) {
        TypeColorNote.DEFAULT.name -> "AllNotes"
        TypeColorNote.A_ORANGE.name -> "Orange"
        TypeColorNote.B_GREEN.name -> "Green"
        TypeColorNote.C_BLUE.name -> "Blue"
        TypeColorNote.D_RED.name -> "Red"
        TypeColorNote.F_PRIMARY.name -> "Purple"
        else -> return null
    }
    return if (isEdit) "ChangeColor_Rename${name}_Click" else "ChangeColor_${name}_Click"
}

/**
 * The sticky-note widget's backgrounds for a TypeColorNote name: the body, then the colour mark.
 * An unknown or null name calls nothing.
 */
fun mapIdColorWidget(type: String?, cb: (bodyColorId: Int, colorId: Int) -> Unit) {
    when (type) {
        TypeColorNote.DEFAULT.name -> cb(R.drawable.bg_item_gray_widget, R.drawable.bg_start_widget_gray)
        TypeColorNote.A_ORANGE.name -> cb(R.drawable.bg_item_orange_widget, R.drawable.bg_start_widget_orange)
        TypeColorNote.B_GREEN.name -> cb(R.drawable.bg_item_black_widget, R.drawable.bg_start_widget_black)
        TypeColorNote.C_BLUE.name -> cb(R.drawable.bg_item_blue_widget, R.drawable.bg_start_widget_blue)
        TypeColorNote.D_RED.name -> cb(R.drawable.bg_item_red_widget, R.drawable.bg_start_widget_red)
        TypeColorNote.F_PRIMARY.name -> cb(R.drawable.bg_item_primary_widget, R.drawable.bg_start_widget_primary)
    }
}
