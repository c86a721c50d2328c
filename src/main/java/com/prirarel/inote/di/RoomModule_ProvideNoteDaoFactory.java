/*
 * Gives out the NoteInfoDao taken from a NoteDatabase. The database provider is stored when
 * constructed and resolved only inside get(), which passes the database through provideNoteDao to
 * RoomModule.INSTANCE.
 */
package com.prirarel.inote.di;

import com.prirarel.inote.room.NoteDatabase;
import com.prirarel.inote.room.dao.NoteInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideNoteDaoFactory implements Factory<NoteInfoDao> {
  private final Provider<NoteDatabase> noteDatabaseProvider;

  public RoomModule_ProvideNoteDaoFactory(Provider<NoteDatabase> noteDatabaseProvider) {
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public NoteInfoDao get() {
    // Each call asks the provider for the database again; whether that is the same instance
    // depends on the provider.
    return provideNoteDao(noteDatabaseProvider.get());
  }

  public static RoomModule_ProvideNoteDaoFactory create(
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new RoomModule_ProvideNoteDaoFactory(noteDatabaseProvider);
  }

  public static NoteInfoDao provideNoteDao(NoteDatabase noteDatabase) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideNoteDao(noteDatabase));
  }
}
