/*
 * Supplies the NoteTypeDatabase: get() resolves a Context from the stored provider and passes it
 * through provideTypeNoteDb to RoomModule.INSTANCE.
 */
package com.prirarel.inote.di;

import android.content.Context;

import com.prirarel.inote.room.NoteTypeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideTypeNoteDbFactory implements Factory<NoteTypeDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideTypeNoteDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoteTypeDatabase get() {
    // Called afresh each time; this class keeps no database of its own.
    return provideTypeNoteDb(contextProvider.get());
  }

  public static RoomModule_ProvideTypeNoteDbFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideTypeNoteDbFactory(contextProvider);
  }

  public static NoteTypeDatabase provideTypeNoteDb(Context context) {
    // A null database from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideTypeNoteDb(context));
  }
}
