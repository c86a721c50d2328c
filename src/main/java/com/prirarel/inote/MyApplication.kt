package com.prirarel.inote

import androidx.appcompat.app.AppCompatDelegate
import com.prirarel.inote.util.PrefUtil
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The Hilt root. Hilt_MyApplication builds the app-wide component and fills prefUtil before
 * onCreate's body runs, so the saved night mode is set before the first activity is created.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(
            if (prefUtil.isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
