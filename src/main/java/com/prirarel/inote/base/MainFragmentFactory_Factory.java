/*
 * Builds MainFragmentFactory objects from a Glide RequestManager and a PrefUtil, pulling each from
 * its provider on every get() call. The create method just wraps the providers, while newInstance
 * does the construction for callers that already hold both values.
 */
package com.prirarel.inote.base;

import com.bumptech.glide.RequestManager;
import com.prirarel.inote.util.PrefUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentFactory_Factory implements Factory<MainFragmentFactory> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<PrefUtil> preUtilProvider;

  public MainFragmentFactory_Factory(Provider<RequestManager> glideProvider,
      Provider<PrefUtil> preUtilProvider) {
    this.glideProvider = glideProvider;
    this.preUtilProvider = preUtilProvider;
  }

  @Override
  public MainFragmentFactory get() {
    // Each call constructs a new MainFragmentFactory, since this class caches nothing itself.
    return newInstance(glideProvider.get(), preUtilProvider.get());
  }

  public static MainFragmentFactory_Factory create(Provider<RequestManager> glideProvider,
      Provider<PrefUtil> preUtilProvider) {
    return new MainFragmentFactory_Factory(glideProvider, preUtilProvider);
  }

  public static MainFragmentFactory newInstance(RequestManager glide, PrefUtil preUtil) {
    return new MainFragmentFactory(glide, preUtil);
  }
}
