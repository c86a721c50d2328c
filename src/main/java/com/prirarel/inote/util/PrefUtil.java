package com.prirarel.inote.util;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The app's saved settings and account state, read from the injected preferences and written
 * through the injected editor. Written in Java so Kotlin callers may use either the property form
 * (prefUtil.isSetPin = true) or the accessor (prefUtil.isSetPin()).
 */
public class PrefUtil {

    private static final String KEY_SORT_TYPE = "SORT_TYPE";
    private static final String KEY_PREMIUM = "IS_PREMIUM";
    private static final String KEY_SET_PIN = "IS_SET_PIN";
    private static final String KEY_PIN = "PIN";
    private static final String KEY_EMAIL = "EMAIL";
    private static final String KEY_DARK_MODE = "IS_DARK_MODE";
    private static final String KEY_LOGGED_IN = "IS_LOGGED_IN";
    private static final String KEY_COUNT_SHOW_EDIT_NOTE = "COUNT_SHOW_EDIT_NOTE_SCREEN";
    private static final String KEY_DEFAULT_COLOR = "DEFAULT_COLOR";
    private static final String KEY_STATUS_EMAIL_USER = "STATUS_EMAIL_USER";
    private static final String KEY_LAST_SYNC = "LAST_SYNC";

    /**
     * Sort used until the user picks another: latest modified first, pinned notes ahead.
     */
    private static final String DEFAULT_SORT_TYPE = "MODIFIED_TIME";

    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    @Inject
    public PrefUtil(SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
        this.sharedPreferences = sharedPreferences;
        this.editor = editor;
    }

    public String getSortType() {
        return sharedPreferences.getString(KEY_SORT_TYPE, DEFAULT_SORT_TYPE);
    }

    public void setSortType(String sortType) {
        editor.putString(KEY_SORT_TYPE, sortType).apply();
    }

    /**
     * A missing key gives defaultValue, e.g. getValue("TYPE_VIEW", TypeView.Details.value).
     */
    public String getValue(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putValue(String key, String value) {
        editor.putString(key, value).apply();
    }

    public boolean isPremium() {
        return sharedPreferences.getBoolean(KEY_PREMIUM, false);
    }

    /** Set by BillingClientUtil from the subscriptions the user owns. */
    public void setPremium(boolean isPremium) {
        editor.putBoolean(KEY_PREMIUM, isPremium).apply();
    }

    public boolean isSetPin() {
        return sharedPreferences.getBoolean(KEY_SET_PIN, false);
    }

    public void setSetPin(boolean isSetPin) {
        editor.putBoolean(KEY_SET_PIN, isSetPin).apply();
    }

    /**
     * Empty until a PIN has been chosen (SettingsDetail starts the first-time setup on "").
     */
    public String getPin() {
        return sharedPreferences.getString(KEY_PIN, "");
    }

    public void setPin(String pin) {
        editor.putString(KEY_PIN, pin).apply();
    }

    /**
     * The address PIN-reset codes are mailed to; null until one is set.
     */
    public String getEmail() {
        return sharedPreferences.getString(KEY_EMAIL, null);
    }

    public void setEmail(String email) {
        editor.putString(KEY_EMAIL, email).apply();
    }

    public boolean isDarkMode() {
        return sharedPreferences.getBoolean(KEY_DARK_MODE, false);
    }

    public void setDarkMode(boolean isDarkMode) {
        editor.putBoolean(KEY_DARK_MODE, isDarkMode).apply();
    }

    /**
     * Writes the dark-mode flag synchronously, for callers that restart the activity right after.
     */
    public void putValueMode(boolean isDarkMode) {
        editor.putBoolean(KEY_DARK_MODE, isDarkMode).commit();
    }

    /**
     * False until the first run has seeded the colour categories.
     */
    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean isLoggedIn) {
        editor.putBoolean(KEY_LOGGED_IN, isLoggedIn).apply();
    }

    /**
     * How many times the editor has been opened; -1 means never ask for a rating again.
     */
    public int getCountShowEditNoteScreen() {
        return sharedPreferences.getInt(KEY_COUNT_SHOW_EDIT_NOTE, 0);
    }

    public void setCountShowEditNoteScreen(int count) {
        editor.putInt(KEY_COUNT_SHOW_EDIT_NOTE, count).apply();
    }

    /**
     * TypeColorNote name given to new notes made from "all notes"; orange until one is chosen.
     */
    public String getDefaultColor() {
        return sharedPreferences.getString(KEY_DEFAULT_COLOR, TypeColorNote.A_ORANGE.name());
    }

    public void setDefaultColor(String color) {
        editor.putString(KEY_DEFAULT_COLOR, color).apply();
    }

    /**
     * JSON of the signed-in account (see parseJsonToUserEmail); null or empty when signed out.
     */
    public String getStatusEmailUser() {
        return sharedPreferences.getString(KEY_STATUS_EMAIL_USER, null);
    }

    public void setStatusEmailUser(String json) {
        editor.putString(KEY_STATUS_EMAIL_USER, json).apply();
    }

    /**
     * Time of the last Drive sync in epoch milliseconds; 0 means never.
     */
    public long getLastSync() {
        return sharedPreferences.getLong(KEY_LAST_SYNC, 0L);
    }

    public void setLastSync(long time) {
        editor.putLong(KEY_LAST_SYNC, time).apply();
    }
}
