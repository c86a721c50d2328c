/*
 * Provides the three repositories as singletons in Hilt's application-wide component, each built
 * by passing its injected dependencies straight to the constructor. The note and note-type
 * repositories each pair a DAO with a mapper, and the mail repository takes the Retrofit API, so
 * those types must be bindable elsewhere in the graph.
 */
package com.prirarel.inote.di

import com.prirarel.inote.repository.MailRepository
import com.prirarel.inote.repository.NoteRepository
import com.prirarel.inote.repository.NoteTypeRepository
import com.prirarel.inote.retrofit.ApiRetrofit
import com.prirarel.inote.room.dao.NoteInfoDao
import com.prirarel.inote.room.dao.NoteTypeDao
import com.prirarel.inote.room.mapper.NoteCacheMapper
import com.prirarel.inote.room.mapper.NoteTypeMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Singleton
    @Provides
    fun provideTextNoteRepository(noteDao: NoteInfoDao, noteCacheMapper: NoteCacheMapper): NoteRepository {
        return NoteRepository(noteDao, noteCacheMapper)
    }

    @Singleton
    @Provides
    fun provideNoteTypeRepository(noteDao: NoteTypeDao, noteCacheMapper: NoteTypeMapper): NoteTypeRepository {
        return NoteTypeRepository(noteDao, noteCacheMapper)
    }

    @Singleton
    @Provides
    fun provideMailRepository(apiRetrofit: ApiRetrofit): MailRepository {
        // Only the constructor runs here, so providing the repository makes no network call.
        return MailRepository(apiRetrofit)
    }
}
