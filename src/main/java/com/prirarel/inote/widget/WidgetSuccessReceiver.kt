package com.prirarel.inote.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.prirarel.inote.R
import com.prirarel.inote.util.JSON_IDS_NOTE
import com.prirarel.inote.util.PrefUtils

/**
 * Called through the PendingIntent given to requestPinAppWidget once the user has placed the widget.
 * For a sticky-note widget the intent carries its note (BaseFragment.addWidgetNote): the placed
 * widget is bound to it and the note handed on to NoteItemWidgetProvider to draw.
 */
class WidgetSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, R.string.widget_added, Toast.LENGTH_SHORT).show()
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (intent.hasExtra(JSON_IDS_NOTE) && appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            PrefUtils.saveIdWidget(context, intent.getIntExtra(JSON_IDS_NOTE, 0), appWidgetId)
            PrefUtils.createWidget(context, idsNote = -1)
            context.sendBroadcast(Intent(intent).setClass(context, NoteItemWidgetProvider::class.java))
        }
    }
}
