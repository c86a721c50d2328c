/*
 * Gives out the NoteTypeDao taken from a NoteTypeDatabase. The database provider is kept from
 * construction, get() resolves it per call, and provideNoteType delegates to RoomModule.INSTANCE.
 */
package com.prirarel.inote.di;

import com.prirarel.inote.room.NoteTypeDatabase;
import com.prirarel.inote.room.dao.NoteTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideNoteTypeFactory implements Factory<NoteTypeDao> {
  /**
   * Only the provider is held, so the database is not touched until get() runs.
   */
  private final Provider<NoteTypeDatabase> noteTypeDatabaseProvider;

  public RoomModule_ProvideNoteTypeFactory(Provider<NoteTypeDatabase> noteTypeDatabaseProvider) {
    this.noteTypeDatabaseProvider = noteTypeDatabaseProvider;
  }

  @Override
  public NoteTypeDao get() {
    return provideNoteType(noteTypeDatabaseProvider.get());
  }

  public static RoomModule_ProvideNoteTypeFactory create(
      Provider<NoteTypeDatabase> noteTypeDatabaseProvider) {
    return new RoomModule_ProvideNoteTypeFactory(noteTypeDatabaseProvider);
  }

  public static NoteTypeDao provideNoteType(NoteTypeDatabase noteTypeDatabase) {
    // checkNotNullFromProvides makes a null module result fail immediately.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideNoteType(noteTypeDatabase));
  }
}
