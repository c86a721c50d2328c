/*
 * Runs the quick-action bar widget. Each update request rebuilds the layout and pushes it to every
 * widget id the system passes. Each of the three icons gets its own deep-link pending intent into
 * the dashboard, which asks the app to create a note of a given kind. The bar background follows
 * the saved theme colour. Apart from the base call, the enable, disable and delete callbacks only
 * show a short toast.
 */
package com.prirarel.inote.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.prirarel.inote.R
import com.prirarel.inote.ui.checklistNote.CheckListFragment
import com.prirarel.inote.ui.settingNote.SettingFragment
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.util.Constants

class NewBarWidgetProvider : AppWidgetProvider() {
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Toast.makeText(context,"onDeleted",Toast.LENGTH_SHORT).show()
    }

    override fun onDisabled(context: Context) {
        Toast.makeText(context,"onDisabled",Toast.LENGTH_SHORT).show()
    }

    override fun onEnabled(context: Context) {
        Toast.makeText(context,"onEnabled",Toast.LENGTH_SHORT).show()
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id gets a freshly built RemoteViews from updateBarWidget. Nothing is shared between
        // ids.
        for (appWidgetId in appWidgetIds) {
            updateBarWidget(
                context,
                appWidgetManager,
                appWidgetId
            )
        }
    }

 companion object {
     /**
      * Builds a pending intent that opens dashBoardFragment with ARG_CREATE_NOTE set to true. It
      * names the editor class in TYPE_ITEM_EDIT: TEXT_FM gives TextFragment, CL_FM gives
      * CheckListFragment, and any other value, such as SETTING_FM or CALENDAR_FM, gives
      * SettingFragment. A null context yields null. Every call also sets Constants.clickAds to
      * true, and the calls happen while the widget is being built.
      */
     private fun setMyAction(idFm: Int, context: Context?): PendingIntent? {
         Log.d("TAGVBNHJM", "xxxx")
         Constants.clickAds = true
         return context?.let {
             NavDeepLinkBuilder(context)
                 .setGraph(R.navigation.nav_graph)
                 .setDestination(R.id.dashBoardFragment).setArguments(
                     bundleOf(
                         "ARG_CREATE_NOTE" to true,
                         "TYPE_ITEM_EDIT" to when (idFm) {
                             TEXT_FM -> TextFragment::class.java.name
                             CL_FM -> CheckListFragment::class.java.name
                             else -> SettingFragment::class.java.name
                         },
                         "TYPE_HIDE_ADS_FROM_WIDGET" to true
                     )
                 )
                 .createPendingIntent()
         }
     }

     const val ACTION_REFRESH = "actionRefresh"
     /**
      * Values passed to setMyAction to choose the editor; only TEXT_FM and CL_FM have a branch of
      * their own.
      */
     const val TEXT_FM = 1
     const val CL_FM = 2
     const val CALENDAR_FM = 3
     const val SETTING_FM = 4

     const val KEY_NAVIGATE_TO_NOTE_DETAIL = "KEY_NAVIGATE_TO_NOTE_DETAIL"
     const val KEY_ID_FRAGMENT = "KEY_ID_FRAGMENT"

     internal fun updateBarWidget(
         context: Context, appWidgetManager: AppWidgetManager,
         appWidgetId: Int
     ) {
         // Construct the RemoteViews object
         val views = RemoteViews(context.packageName, R.layout.new_app_widget)
         // Each icon gets its own intent, built with different TYPE_ITEM_EDIT arguments.
         views.setOnClickPendingIntent(R.id.ivText, setMyAction(TEXT_FM,context))
         views.setOnClickPendingIntent(R.id.icCheckList, setMyAction(CL_FM,context))
         views.setOnClickPendingIntent(R.id.ivSetting, setMyAction(SETTING_FM,context))
         // getBackgroundWidgetBar returns 0 for an unknown theme, and setBackgroundResource(0)
         // leaves the bar with no background.
         views.setInt(R.id.llBarWidget,"setBackgroundResource", getBackgroundWidgetBar(context))
         // Instruct the widget manager to update the widget
         appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}

}
