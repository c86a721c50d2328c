package com.prirarel.inote.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module for a new Gson on every call, while create() always returns one shared
 * factory.
 */
public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static RetrofitModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideGsonFactory INSTANCE = new RetrofitModule_ProvideGsonFactory();
  }
}
