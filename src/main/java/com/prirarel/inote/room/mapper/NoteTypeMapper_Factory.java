/*
 * Dagger factory for NoteTypeMapper: get() builds a new mapper on each call, while create()
 * returns one shared factory.
 */
package com.prirarel.inote.room.mapper;

import dagger.internal.Factory;

public final class NoteTypeMapper_Factory implements Factory<NoteTypeMapper> {
  @Override
  public NoteTypeMapper get() {
    return newInstance();
  }

  public static NoteTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoteTypeMapper newInstance() {
    return new NoteTypeMapper();
  }

  /**
   * The holder class is loaded on the first create() call, so the shared factory is built lazily
   * by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final NoteTypeMapper_Factory INSTANCE = new NoteTypeMapper_Factory();
  }
}
