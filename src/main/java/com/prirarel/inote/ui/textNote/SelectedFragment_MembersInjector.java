/*
 * Sets a SelectedFragment's prefUtil. The provider passed to create is kept, and injectMembers
 * pulls one PrefUtil from it per call and assigns it through injectPrefUtil.
 */
package com.prirarel.inote.ui.textNote;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedFragment_MembersInjector implements MembersInjector<SelectedFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public SelectedFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SelectedFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new SelectedFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(SelectedFragment instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(SelectedFragment instance, PrefUtil prefUtil) {
    // This is a direct field write, so prefUtil must be reachable from this package.
    instance.prefUtil = prefUtil;
  }
}
