/*
 * Supplies the NoteDatabase: get() takes a Context from the stored provider and hands it through
 * provideNoteDb to RoomModule.INSTANCE.
 */
package com.prirarel.inote.di;

import android.content.Context;

import com.prirarel.inote.room.NoteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideNoteDbFactory implements Factory<NoteDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideNoteDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoteDatabase get() {
    // No instance is kept here, so each call reaches the module again.
    return provideNoteDb(contextProvider.get());
  }

  public static RoomModule_ProvideNoteDbFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideNoteDbFactory(contextProvider);
  }

  public static NoteDatabase provideNoteDb(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideNoteDb(context));
  }
}
