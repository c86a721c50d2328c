package com.prirarel.inote.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings read where no PrefUtil is injected (widgets, bottom sheets), from the same preferences
 * file as PrefUtil.
 */
object PrefUtils {
    /**
     * The one preferences file of the app; AppModule provides it for PrefUtil.
     */
    const val PREF_NAME = "inote_pref"

    private const val KEY_LANGUAGE = "LANGUAGE_APP"
    private const val KEY_THEME_COLOR = "THEME_COLOR"
    private const val KEY_STATUS_NOTIFICATION_BAR = "STATUS_NOTIFICATION_BAR"
    private const val KEY_CREATE_WIDGET = "CREATE_WIDGET"
    private const val KEY_ID_WIDGET = "ID_WIDGET_"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun languageApp(context: Context, lang: String) {
        prefs(context).edit().putString(KEY_LANGUAGE, lang).apply()
    }

    /**
     * The saved language key, or null when none has been chosen.
     */
    fun languageApp(context: Context): String? =
        prefs(context).getString(KEY_LANGUAGE, null)

    /**
     * TypeColorNote name of the app theme; primary until one is chosen.
     */
    fun getThemeColor(context: Context): String? =
        prefs(context).getString(KEY_THEME_COLOR, TypeColorNote.F_PRIMARY.name)

    fun putThemeColor(context: Context, color: String) {
        prefs(context).edit().putString(KEY_THEME_COLOR, color).apply()
    }

    fun statusNotificationBar(context: Context): Boolean =
        prefs(context).getBoolean(KEY_STATUS_NOTIFICATION_BAR, false)

    fun putStatusNotificationBar(context: Context, isShow: Boolean) {
        prefs(context).edit().putBoolean(KEY_STATUS_NOTIFICATION_BAR, isShow).apply()
    }

    /**
     * Ids of the note waiting to be bound to the next sticky-note widget placed; -1 when none.
     */
    fun getCreateWidget(context: Context): Int =
        prefs(context).getInt(KEY_CREATE_WIDGET, -1)

    fun createWidget(context: Context, idsNote: Int) {
        prefs(context).edit().putInt(KEY_CREATE_WIDGET, idsNote).apply()
    }

    fun saveIdWidget(context: Context, idsNote: Int, appWidgetId: Int) {
        prefs(context).edit().putInt(KEY_ID_WIDGET + idsNote, appWidgetId).apply()
    }

    /**
     * The app widget showing note [ids], or null when the note has no widget.
     */
    fun getIdWidget(context: Context, ids: Int): Int? {
        val prefs = prefs(context)
        return if (prefs.contains(KEY_ID_WIDGET + ids)) prefs.getInt(KEY_ID_WIDGET + ids, -1) else null
    }
}
