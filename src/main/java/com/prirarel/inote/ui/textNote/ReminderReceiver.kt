/*
 * On each alarm, onReceive injects its fields, reads the note by the ids extra and posts the
 * notification. For a repeating reminder it then passes the same intent, with its date moved on,
 * back to sendAlarm. schedule builds that intent from a NoteModel, so its four extras are the only
 * state carried from one alarm to the next.
 */
package com.prirarel.inote.ui.textNote

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.prirarel.inote.R
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.repository.NoteRepository
import com.prirarel.inote.ui.MainActivity
import com.prirarel.inote.util.CHANNEL_ID_ONE_TIME_WORK
import com.prirarel.inote.util.DataState
import com.prirarel.inote.util.WORK_TAG_NOTIFICATION
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking

/**
 * The alarm of a note's reminder: posts the notification with the note's stored title (tag
 * WORK_TAG_NOTIFICATION, id the note's ids; a tap opens the app) and sets the next alarm of a
 * repeating reminder. A note no longer stored, or in the recycle bin, gets neither.
 */
@AndroidEntryPoint
class ReminderReceiver : BroadcastReceiver() {
    /**
     * Set by the explicit inject call at the top of onReceive, so it cannot be read before that
     * line runs.
     */
    @Inject
    lateinit var noteRepository: NoteRepository

    override fun onReceive(context: Context, intent: Intent) {
        // What Hilt_ReminderReceiver would do: inject from the application's singleton component.
        (BroadcastReceiverComponentManager.generatedComponent(context) as ReminderReceiver_GeneratedInjector).injectReminderReceiver(this)
        val ids = intent.getIntExtra("ids", 0)
        // runBlocking holds the broadcast thread until the repository flow completes. Only its
        // final emission counts, and anything but a Success with at least one row gives null.
        val note = runBlocking { (noteRepository.getNoteWithIds(ids).last() as? DataState.Success)?.data?.firstOrNull() }
        if (note == null || note.isDelete == true) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID_ONE_TIME_WORK, context.getString(R.string.reminder), NotificationManager.IMPORTANCE_HIGH))
        // Using ids as the request code keeps a separate tap intent for each note.
        val open = PendingIntent.getActivity(context, ids, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        manager.notify(WORK_TAG_NOTIFICATION, ids, NotificationCompat.Builder(context, CHANNEL_ID_ONE_TIME_WORK)
            .setSmallIcon(R.drawable.ic_notifibar).setContentTitle(note.title)
            .setContentText(context.getString(R.string.noteHasBeenReminded)).setContentIntent(open).setAutoCancel(true).build())
        // A missing or unknown typeRepeat returns here, so a one-time reminder fires only once.
        val field = when (intent.getStringExtra("typeRepeat")) {
            "DAILY" -> Calendar.DAY_OF_YEAR
            "WEEKLY" -> Calendar.WEEK_OF_YEAR
            "MONTHLY" -> Calendar.MONTH
            else -> return
        }
        // The next time counts from the scheduled time, not from now, so late deliveries do not
        // drift. For example, WEEKLY with repeatValue 2 moves the date two weeks on.
        val next = Calendar.getInstance().apply {
            timeInMillis = intent.getLongExtra("dateReminder", 0)
            add(field, intent.getIntExtra("repeatValue", 1))
        }
        // putExtra changes the received intent in place. pending uses FLAG_UPDATE_CURRENT, so the
        // re-armed alarm carries the new date into the following round.
        context.sendAlarm(intent.putExtra("dateReminder", next.timeInMillis))
    }

    companion object {
        /** Sets the alarm of note's reminder, or cancels it when the alarm is off. */
        fun schedule(context: Context, note: NoteModel) {
            // Without ids there is no request code, so nothing is set or cancelled.
            val ids = note.ids ?: return
            val intent = Intent(context, ReminderReceiver::class.java).putExtra("ids", ids)
                .putExtra("dateReminder", note.dateReminder ?: 0L).putExtra("typeRepeat", note.typeRepeat)
                .putExtra("repeatValue", note.repeatValue ?: 1)
            // cancel matches a PendingIntent by component and request code, not by extras, so the
            // intent rebuilt here finds the alarm set earlier.
            if (note.isAlarm == true) context.sendAlarm(intent)
            else (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(intent.pending(context))
        }

        private fun Intent.pending(context: Context) = PendingIntent.getBroadcast(context, getIntExtra("ids", 0), this,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        /**
         * RTC_WAKEUP uses wall-clock time and wakes the device. A date already in the past makes
         * the alarm go off at once.
         */
        private fun Context.sendAlarm(intent: Intent) = (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .set(AlarmManager.RTC_WAKEUP, intent.getLongExtra("dateReminder", 0), intent.pending(this))
    }
}
