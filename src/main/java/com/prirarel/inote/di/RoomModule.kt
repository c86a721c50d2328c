/*
 * Hands note_db, type_db and the DAO of each to the app-wide Hilt graph; every provider is
 * @Singleton, so each object is built once per process. A DAO provider takes its database as a
 * parameter, so Hilt builds that database first and then takes the DAO from it.
 */
package com.prirarel.inote.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prirarel.inote.room.NoteDatabase
import com.prirarel.inote.room.NoteTypeDatabase
import com.prirarel.inote.room.dao.NoteInfoDao
import com.prirarel.inote.room.dao.NoteTypeDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    /**
     * Opens note_db; a file of version 1 or 2 is brought to 3 by the migrations in order.
     */
    @Singleton
    @Provides
    fun provideNoteDb(@ApplicationContext context: Context): NoteDatabase {
        return Room.databaseBuilder(context, NoteDatabase::class.java, NoteDatabase.DATABASE_NAME)
            .addMigrations(NoteDatabase.MIGRATION_1_TO_2, NoteDatabase.MIGRATION_2_TO_3)
            // One file holds the whole database, so the Drive backup (note_db) is complete.
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .build()
    }

    /**
     * The database returns the same cached DAO object on every later call, so this provider and
     * any direct getNoteInfoDao() call share one DAO.
     */
    @Singleton
    @Provides
    fun provideNoteDao(noteDatabase: NoteDatabase): NoteInfoDao {
        return noteDatabase.getNoteInfoDao()
    }

    @Singleton
    @Provides
    fun provideTypeNoteDb(@ApplicationContext context: Context): NoteTypeDatabase {
        // Built without migrations and without the TRUNCATE journal mode used for note_db, so
        // type_db keeps Room's default journal mode.
        return Room.databaseBuilder(context, NoteTypeDatabase::class.java, NoteTypeDatabase.DATABASE_NAME)
            .build()
    }

    @Singleton
    @Provides
    fun provideNoteType(noteTypeDatabase: NoteTypeDatabase): NoteTypeDao {
        return noteTypeDatabase.getNoteTypeDao()
    }
}
