/*
 * Binds app-wide services into Hilt's singleton component: a Glide RequestManager, an ads consent
 * manager, the app's SharedPreferences and an Editor on them, all built from the application
 * context. With @Singleton, every injector in the component gets the same instance of each.
 */
package com.prirarel.inote.di

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.prirarel.inote.util.GoogleMobileAdsConsentManager
import com.prirarel.inote.util.PrefUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideGlide(@ApplicationContext context: Context): RequestManager {
        // The application context ties this RequestManager to the app's lifetime, not to any
        // activity.
        return Glide.with(context)
    }

    @Singleton
    @Provides
    fun provideGoogleMobileAdsConsentManager(@ApplicationContext context: Context): GoogleMobileAdsConsentManager {
        return GoogleMobileAdsConsentManager(context)
    }

    /**
     * The preferences file PrefUtil reads; PrefUtils uses the same file.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideSharedPreferencesEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor {
        // Being a singleton, this one Editor is shared by all injectors, and its pending changes
        // reach the preferences only when some holder commits or applies.
        return sharedPreferences.edit()
    }
}
