package com.prirarel.inote.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.prirarel.inote.R

/** Called through the PendingIntent given to requestPinAppWidget once the user has placed the widget. */
class WidgetSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, R.string.widget_added, Toast.LENGTH_SHORT).show()
    }
}
