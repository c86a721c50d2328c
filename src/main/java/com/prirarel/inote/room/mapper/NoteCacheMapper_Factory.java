/*
 * Dagger factory for NoteCacheMapper: get() builds a new mapper on each call, while create()
 * returns one shared factory.
 */
package com.prirarel.inote.room.mapper;

import dagger.internal.Factory;

public final class NoteCacheMapper_Factory implements Factory<NoteCacheMapper> {
  @Override
  public NoteCacheMapper get() {
    return newInstance();
  }

  public static NoteCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoteCacheMapper newInstance() {
    return new NoteCacheMapper();
  }

  /**
   * The holder class is loaded on the first create() call, so the shared factory is built lazily
   * by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final NoteCacheMapper_Factory INSTANCE = new NoteCacheMapper_Factory();
  }
}
