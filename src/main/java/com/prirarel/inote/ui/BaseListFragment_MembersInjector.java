/*
 * Fills BaseListFragment's prefUtil field for Dagger, taking a fresh value from the stored
 * provider on each injectMembers call.
 */
package com.prirarel.inote.ui;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector implements MembersInjector<BaseListFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public BaseListFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<BaseListFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new BaseListFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(BaseListFragment instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private.
   */
  public static void injectPrefUtil(BaseListFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
