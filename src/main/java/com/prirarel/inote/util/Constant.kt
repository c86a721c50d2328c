/*
 * Shared top-level constants and global state for the app: result codes, string keys for widget
 * actions, bottom-navigation routes, note fields passed between fragments, reload signals, work
 * tags and notification channel ids. The few `var`s are mutable globals that any code can read or
 * overwrite at any time.
 */
package com.prirarel.inote.util

/**
 * The two success codes differ, so a receiver can tell an icon result from a widget result.
 */
const val ICON_SUCCESS = 2
const val WIDGET_SUCCESS = 1
//note widget
const val UPDATE_NOTE_WIDGET = "UPDATE_NOTE_WIDGET"
const val DELETE_NOTE_WIDGET = "DELETE_NOTE_WIDGET"

const val MY_POPUP_MENU = "MY_POPUP_MENU"


const val WORK_TAG_NOTIFICATION = "WorkTagNotification"


//key bottom navigation
const val KEY_SET_THEME_FOR_BOTTOM_BAR = "KEY_SET_THEME_FOR_BOTTOM_BAR"
const val KEY_BOTTOM_TO_TEXT_SCREEN = "KEY_BOTTOM_TO_TEXT_SCREEN"
const val KEY_BOTTOM_TO_CL_SCREEN = "KEY_BOTTOM_TO_CL_SCREEN"
const val KEY_BOTTOM_TO_WRITE_NOTE_SCREEN = "KEY_BOTTOM_TO_WRITE_NOTE_SCREEN"
const val KEY_BOTTOM_TO_SETTING_SCREEN = "KEY_BOTTOM_TO_SETTING_SCREEN"
const val KEY_BOTTOM_TO_SELECTED_SCREEN = "KEY_BOTTOM_TO_SELECTED_SCREEN"
const val KEY_BACK_FROM_REMINDER_SCREEN = "KEY_BACK_FROM_REMINDER_SCREEN"

//fragments transfer data json note
const val JSON_IDS_NOTE = "JSON_IDS_NOTE"
const val JSON_NOTE_TITTLE = "JSON_NOTE_TITTLE"
const val JSON_CONTENT_NOTE = "JSON_CONTENT_NOTE"
const val JSON_DATE_NOTE = "JSON_DATE_NOTE"
const val JSON_COLOR_NOTE = "JSON_COLOR_NOTE"
const val JSON_TYPE_UPDATE_NOTE = "JSON_TYPE_UPDATE_NOTE"
const val JSON_TYPE_ITEM = "JSON_TYPE_ITEM"

//reload data
const val KEY_RELOAD_DATA_TEXT = "KEY_RELOAD_DATA_TEXT"
const val KEY_RELOAD_DATA_CL = "KEY_RELOAD_DATA_CL"
const val KEY_RELOAD_DATA_SETTING = "KEY_RELOAD_DATA_SETTING"


const val EMAIL_FEEDBACK = "support@mail.example"
const val versionApp = "1.0.8"
/**
 * Starts as the name of TypeColorNote.DEFAULT. It is a nullable String, so readers compare by name
 * and must handle null.
 */
var currentType: String? = TypeColorNote.DEFAULT.name
var isFirstScreen = true

//create work
const val CHANNEL_ID_PERIOD_WORK = "PERIODIC_APP_UPDATES"
const val CHANNEL_ID_ONE_TIME_WORK = "INSTANT_APP_UPDATES"
/**
 * This is a nullable Boolean, so checks need `== true` rather than a plain if.
 */
var isConfigWidget : Boolean? = false
