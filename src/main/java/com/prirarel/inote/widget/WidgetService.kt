package com.prirarel.inote.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.prirarel.inote.R
import com.prirarel.inote.model.CheckList
import com.prirarel.inote.repository.NoteRepository
import com.prirarel.inote.util.DataState
import com.prirarel.inote.util.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking

/**
 * Serves the checklist rows of the note a sticky-note widget shows (EXTRA_APPWIDGET_ID of the
 * intent) for its ListView, read again whenever the widget's data is said to have changed.
 */
@AndroidEntryPoint
class WidgetService : RemoteViewsService() {
    @Inject
    lateinit var noteRepository: NoteRepository

    override fun onCreate() {
        // What Hilt_WidgetService would do: inject from a ServiceComponent of the application's.
        (ServiceComponentManager(this).generatedComponent() as WidgetService_GeneratedInjector).injectWidgetService(this)
        super.onCreate()
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = object : RemoteViewsFactory {
        private val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        private var rows: List<CheckList> = emptyList()

        override fun onCreate() {}

        // Runs on a binder thread, so the notes may be read blocking.
        override fun onDataSetChanged() {
            val notes = runBlocking { (noteRepository.getAllData().last() as? DataState.Success)?.data }
            rows = notes?.firstOrNull { note ->
                note.ids?.let { PrefUtils.getIdWidget(this@WidgetService, it) } == appWidgetId
            }?.listCheckList ?: emptyList()
        }

        override fun onDestroy() {}

        override fun getCount() = rows.size

        override fun getViewAt(position: Int) = RemoteViews(packageName, R.layout.item_check_list).apply {
            val row = rows[position]
            setImageViewResource(R.id.ivCheckBox, if (row.checked) R.drawable.ic_checkbox_true_15dp else R.drawable.ic_checkbox_false_15dp)
            setTextViewText(R.id.editText, row.body)
        }

        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount() = 1

        override fun getItemId(position: Int) = position.toLong()

        override fun hasStableIds() = false
    }
}
