package com.prirarel.inote.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.prirarel.inote.R
import com.prirarel.inote.util.JSON_IDS_NOTE

/**
 * Called through the PendingIntent given to requestPinAppWidget once the user has placed the widget.
 * For a sticky-note widget the intent carries its note (BaseFragment.addWidgetNote), which is
 * handed on to NoteItemWidgetProvider to draw.
 */
class WidgetSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, R.string.widget_added, Toast.LENGTH_SHORT).show()
        if (intent.hasExtra(JSON_IDS_NOTE)) {
            context.sendBroadcast(Intent(intent).setClass(context, NoteItemWidgetProvider::class.java))
        }
    }
}
