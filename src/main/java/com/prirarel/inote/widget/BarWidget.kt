/*
 * Picks the bar widget's background drawable from the saved theme colour name.
 */
package com.prirarel.inote.widget

import android.annotation.SuppressLint
import android.content.Context
import com.prirarel.inote.R
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeColorNote

@SuppressLint("Range")
 fun getBackgroundWidgetBar(context: Context): Int {
    val theme =  PrefUtils.getThemeColor(context)
    // The stored theme is compared with enum constant names, and a missing or unmatched theme
    // returns 0.
    return if (theme == TypeColorNote.F_PRIMARY.name) R.drawable.bg_bar_widget_primary
    else if (theme == TypeColorNote.C_BLUE.name) R.drawable.bg_bar_widget_blue
    else if (theme == TypeColorNote.A_ORANGE.name) R.drawable.bg_bar_widget_orange
    else if (theme == TypeColorNote.D_RED.name) R.drawable.bg_bar_widget_red
    else if (theme == TypeColorNote.B_GREEN.name) R.drawable.bg_bar_widget_green else 0
}
