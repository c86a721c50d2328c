package com.prirarel.inote.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prirarel.inote.retrofit.ApiRetrofit
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    /**
     * System property holding the base URL of the mail service (the folder that serves
     * sendmail.php, ending in "/"). It is read when ApiRetrofit is built.
     */
    const val MAIL_BASE_URL_PROPERTY = "inote.mail.baseUrl"

    /**
     * Used when the property is not set: the mail stand-in on this machine.
     */
    const val DEFAULT_MAIL_BASE_URL = "http://127.0.0.1:8089/"

    @Singleton
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    @Singleton
    @Provides
    fun provideRetrofitBuilder(gson: Gson): ApiRetrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(MAIL_BASE_URL_PROPERTY, DEFAULT_MAIL_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiRetrofit::class.java)
    }
}
