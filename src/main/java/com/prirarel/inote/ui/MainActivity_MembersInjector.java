/*
 * Fills MainActivity's prefUtil field for Dagger, taking a value from the stored provider on each
 * injectMembers call.
 */
package com.prirarel.inote.ui;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PrefUtil> prefUtilProvider;

  public MainActivity_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<PrefUtil> prefUtilProvider) {
    return new MainActivity_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private.
   */
  public static void injectPrefUtil(MainActivity instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
