/*
 * Sets the prefUtil field of a BottomFragmentLanguage. The constructor or create keeps a PrefUtil
 * provider, and every injectMembers call fetches one value from it and stores it through
 * injectPrefUtil.
 */
package com.prirarel.inote.ui.settingNote;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomFragmentLanguage_MembersInjector implements MembersInjector<BottomFragmentLanguage> {
  private final Provider<PrefUtil> prefUtilProvider;

  public BottomFragmentLanguage_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<BottomFragmentLanguage> create(
      Provider<PrefUtil> prefUtilProvider) {
    return new BottomFragmentLanguage_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(BottomFragmentLanguage instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(BottomFragmentLanguage instance, PrefUtil prefUtil) {
    // This is a plain field write, so prefUtil must not be private in BottomFragmentLanguage.
    instance.prefUtil = prefUtil;
  }
}
