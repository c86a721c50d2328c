/*
 * Renders single-note widgets. Placing a widget triggers onUpdate, which links a note id that the
 * app stored beforehand in preferences to the new widget id. Later broadcasts carry a note's
 * fields as extras. onReceive turns them into a NoteModel, and updateAppWidgetText draws the note
 * and sends it to whichever widget id preferences map to that note. Text notes show their content
 * directly. Check-list notes fill a list through WidgetService, whose data is refreshed after each
 * push.
 */
package com.prirarel.inote.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.prirarel.inote.R
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.checklistNote.CheckListFragment
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.util.JSON_COLOR_NOTE
import com.prirarel.inote.util.JSON_CONTENT_NOTE
import com.prirarel.inote.util.JSON_DATE_NOTE
import com.prirarel.inote.util.JSON_IDS_NOTE
import com.prirarel.inote.util.JSON_NOTE_TITTLE
import com.prirarel.inote.util.JSON_TYPE_ITEM
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.convertLongToDateYYMMDD
import com.prirarel.inote.util.mapIdColorWidget
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */

class NoteItemWidgetProvider : AppWidgetProvider() {
    /**
     * Overwritten on every received broadcast; only the current onReceive call uses it.
     */
    private var modelNote = NoteModel()

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        Log.i("LINHH", "onDisabled: ")
    }

    override fun onEnabled(context: Context) {
        Log.i("LINHH", "onEnabled: ")
    }

    /**
     * super.onReceive first routes the standard widget broadcasts to onUpdate and the other
     * callbacks. Every broadcast then falls through to the extra parsing below.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Log.i("LINHH", "onReceive: ")
        //get note update from edit text and check list update
        val title = intent?.getStringExtra("JSON_NOTE_TITTLE")
        // A broadcast without this extra gets 0 here, so ordinary widget broadcasts are not
        // rendered by the check further down.
        val dateNote = intent?.getLongExtra("JSON_DATE_NOTE", 0)
        val content = intent?.getStringExtra("JSON_CONTENT_NOTE")
        val typeColor = intent?.getStringExtra("JSON_COLOR_NOTE")
        val idsNote = intent?.getIntExtra("JSON_IDS_NOTE", 0)
        val typeItem = intent?.getStringExtra("JSON_TYPE_ITEM")
        // If absent, this is null, and null is passed on explicitly, replacing
        // updateAppWidgetText's default. Since it differs from "DELETE_NOTE_WIDGET", a tap then
        // opens the dashboard.
        val typeUpdate = intent?.getStringExtra("JSON_TYPE_UPDATE_NOTE")

        //add data to note model
        modelNote = NoteModel(
            title = title,
            ids = idsNote,
            content = content,
            modifiedTime = dateNote,
            typeColor = typeColor,
            typeItem = typeItem
        )

        // Only a non-zero date counts as a note update. For example, a time of 1700000000000
        // renders, while the default 0 becomes "0" and is skipped.
        if (modelNote.modifiedTime.toString() != "0") {
            updateAppWidgetText(
                context,
                modelNote,
                typeUpdate
            )
        }
    }


    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.i("LINHH", "onUpdate: ")
        // No views are drawn here; updateAppWidget only records which note the new widget shows.
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(
                context,
                appWidgetManager,
                appWidgetId
            )
        }
    }


    companion object {
        /**
         * The tap target for a normal widget opens dashBoardFragment without creating a note. It
         * passes the note's ids and typeItem so the app can open that note. A null context yields
         * null.
         */
        private fun setMyAction(context: Context?, noteModel: NoteModel): PendingIntent? {
            return context?.let {
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.dashBoardFragment).setArguments(
                        bundleOf(
                            "ARG_CREATE_NOTE" to false,
                            "ARG_FROM_WIDGET" to true,
                            "KEY_IDS_NOTE_FROM_WIDGET" to noteModel.ids,
                            "KEY_TYPE_ITEM_FROM_WIDGET" to noteModel.typeItem
                        )
                    )
                    .createPendingIntent()
            }
        }

        /**
         * The tap target after a delete update opens makeNoteScreen in create mode, with the old
         * ids in UPDATE_WIDGET_IDS. A TEXT type picks TextFragment; any other type, including
         * null, picks CheckListFragment.
         */
        private fun setMyActionUpdate(context: Context?, noteModel: NoteModel): PendingIntent? {
            return context?.let {
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.makeNoteScreen).setArguments(
                        bundleOf(
                            "ARG_CREATE_NOTE" to true,
                            "UPDATE_WIDGET_IDS" to noteModel.ids,
                            "TYPE_ITEM_EDIT" to if (noteModel.typeItem == TypeItem.TEXT.name) TextFragment::class.java.name else CheckListFragment::class.java.name
                        )
                    )
                    .createPendingIntent()
            }
        }

        /** Puts note into intent as the extras onReceive reads, with date as its date. */
        @JvmStatic
        fun putNote(intent: Intent, note: NoteModel, date: Long): Intent = intent
            .putExtra(JSON_IDS_NOTE, note.ids ?: 0).putExtra(JSON_NOTE_TITTLE, note.title)
            .putExtra(JSON_CONTENT_NOTE, note.content).putExtra(JSON_DATE_NOTE, date)
            .putExtra(JSON_COLOR_NOTE, note.typeColor).putExtra(JSON_TYPE_ITEM, note.typeItem)

        /**
         * Extension on any Context that frees the given widget id through an AppWidgetHost created
         * with host id 0.
         */
        fun Context.deleteWidget(idWidget: Int) {
            AppWidgetHost(this, 0).deleteAppWidgetId(idWidget)
        }

        /**
         * Runs in a GlobalScope coroutine, so it returns before preferences are written.
         */
        internal fun updateAppWidget(
            context: Context, appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            GlobalScope.launch {
                // -1 means no note is waiting for a widget. For example, with pending note 7 and
                // new widget 42, the note-to-widget link 7 → 42 is saved and the pending value is
                // reset to -1. Later update calls then leave that link alone.
                val idsNote = PrefUtils.getCreateWidget(context)
                if (idsNote == -1) return@launch
                if (idsNote != null) {
                    PrefUtils.saveIdWidget(context, idsNote, appWidgetId)
                    PrefUtils.createWidget(context, idsNote = -1)
                }
            }
        }

        // update layout
        fun updateAppWidgetText(
            context: Context?,
            noteModel: NoteModel,
            actionUpdate: String? = "UPDATE_NOTE_WIDGET"
        ) {
            // With a null context nothing is drawn or pushed. Otherwise it builds the whole
            // note_item_widget layout each time, then applies it only to the widget id mapped to
            // the note.
            if (context != null) {
                // Construct the RemoteViews object
                val views = RemoteViews(context.packageName, R.layout.note_item_widget)
                //add title
                views.setTextViewText(R.id.tvTittleWidget, noteModel.title)
                // Both title views get the text; the SDK check decides which one is visible.
                views.setTextViewText(R.id.tvTittleWidget31, noteModel.title)

                // thêm hiệu ứng cho layour tittle
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31 and up the tvTittleWidget31 variant is shown, and below that the
                    // plain title. Only one of the two is ever visible.
                    views.setViewVisibility(R.id.tvTittleWidget, View.GONE)
                    views.setViewVisibility(R.id.tvTittleWidget31, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.tvTittleWidget, View.VISIBLE)
                    views.setViewVisibility(R.id.tvTittleWidget31, View.GONE)
                }

                //add date
                views.setTextViewText(
                    R.id.tvDateWidget,
                    convertLongToDateYYMMDD(noteModel.modifiedTime ?: 0L)
                )

                //add color note type
                mapIdColorWidget(noteModel.typeColor) { bodyColorId, colorId ->
                    views.setInt(R.id.ivColorWidget, "setBackgroundResource", colorId)
                    // The color helper hands back a body drawable and an accent drawable for the
                    // note's color name.
                    views.setInt(R.id.llBodyWidget, "setBackgroundResource", bodyColorId)
                }

                //get data and display layout

                //trường hợp :  typeItem là Text
                if (noteModel.typeItem == TypeItem.TEXT.name) {
                    // Text notes show their content in the text view and hide the list.
                    views.setTextViewText(R.id.tvContentWidget, noteModel.content)
                    views.setViewVisibility(R.id.tvContentWidget, View.VISIBLE)
                    views.setViewVisibility(R.id.llCheckListWidget, View.GONE)


                    // trường hợp NoteType : CheckList
                } else {
                    // Any typeItem other than TEXT, including null, is laid out as a check list.
                    views.setViewVisibility(R.id.tvContentWidget, View.GONE)
                    views.setViewVisibility(R.id.llCheckListWidget, View.VISIBLE)

                    val serviceIntent = Intent(context, WidgetService::class.java)
                    // The extra is added only when the note has ids and preferences hold a widget
                    // for it.
                    val idAndroidWidget = noteModel.ids?.let {
                        PrefUtils.getIdWidget(context, it)
                    }
                    idAndroidWidget?.let { serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it) }
                    // Intent equality ignores extras. Storing the intent's own URI as its data
                    // keeps adapter intents for different widget ids distinct.
                    serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
                    views.setRemoteAdapter(R.id.llCheckListWidget, serviceIntent)
                }

                // click vào 1 item thì vào noteDetailScreen để sửa note là chính
                if (actionUpdate == "DELETE_NOTE_WIDGET") {
                    // After a delete update, a tap reopens the editor in create mode instead of
                    // the dashboard.
                    views.setOnClickPendingIntent(R.id.llBodyWidget, setMyActionUpdate(context, noteModel))
                } else {
                    views.setOnClickPendingIntent(R.id.llBodyWidget, setMyAction(context, noteModel))
                }

                // Without note ids or a stored widget mapping, the built views are dropped and no
                // widget changes.
                noteModel.ids?.let { ids ->
                    PrefUtils.getIdWidget(context, ids)?.let { appWidgetId ->
                        // Instruct the widget manager to update the widget
                        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                        // This makes the list ask WidgetService's factory for fresh rows. It runs
                        // only when the type is exactly CHECK_LIST, while the layout branch above
                        // shows the list for any non-TEXT type.
                        if(noteModel.typeItem == TypeItem.CHECK_LIST.name){
                            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, R.id.llCheckListWidget)
                        }
                    }
                }
            }
        }
    }
}
