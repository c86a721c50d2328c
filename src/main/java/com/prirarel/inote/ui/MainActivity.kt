package com.prirarel.inote.ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.prirarel.inote.R
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeColorNote
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The launcher activity. It hosts the nav graph in activity_main's fragmentContainer
 * (MainNavHostFragment; the graph starts at the splash). Before the layout is inflated it applies
 * what the settings saved: night mode, the app language and the theme colour. The settings
 * screens save a new value, then finish this activity and start it again with the same intent,
 * so this is where the new value takes effect. The launch intent is kept as it came: the
 * dashboard reads its extras (KEY_CONFIG_WIDGET, from the widget configuration).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate injects prefUtil.
        super.onCreate(savedInstanceState)
        fa = this
        applyNightMode()
        applyLanguage()
        themeIndex = themeIndexOf(PrefUtils.getThemeColor(this))
        theme.applyStyle(themesList[themeIndex], true)
        setContentView(R.layout.activity_main)
    }

    override fun onDestroy() {
        if (fa === this) {
            fa = null
        }
        super.onDestroy()
    }

    /**
     * MyApplication sets the saved mode when the process starts; setting it again here only
     * matters if it changed since, and then AppCompat recreates the activity in the new mode.
     */
    private fun applyNightMode() {
        val mode = if (prefUtil.isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }

    /**
     * The saved language key ("en", "fr", ...) becomes the locale of this activity's resources.
     * Without a saved key the device language stays.
     */
    @Suppress("DEPRECATION")
    private fun applyLanguage() {
        val language = PrefUtils.languageApp(this)
        if (language.isNullOrEmpty()) {
            return
        }
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        /**
         * The running MainActivity, so WidgetConfig can finish it before starting a new one.
         */
        @JvmStatic
        var fa: Activity? = null

        /**
         * The theme overlays that set the colour of the bars and buttons (attr themeColor,
         * colorPrimary, colorAccent), one per theme colour the settings offer.
         */
        @JvmStatic
        val themesList = intArrayOf(
            R.style.coolPrimaryNav,
            R.style.coolOrangeNav,
            R.style.coolGreenNav,
            R.style.coolBlueNav,
            R.style.coolRedNav
        )

        /**
         * The index into themesList of the overlay applied at the last start.
         */
        @JvmStatic
        var themeIndex = 0

        /**
         * The saved theme colour is a TypeColorNote name; primary (also for "all notes" and an
         * unknown name) is the default.
         */
        private fun themeIndexOf(color: String?): Int = when (color) {
            TypeColorNote.A_ORANGE.name -> 1
            TypeColorNote.B_GREEN.name -> 2
            TypeColorNote.C_BLUE.name -> 3
            TypeColorNote.D_RED.name -> 4
            else -> 0
        }
    }
}
