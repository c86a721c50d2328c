/*
 * Supplies a RecycleBinFragment with a PrefUtil. The provider is held from construction, and
 * injectMembers reads it once per call before the static injectPrefUtil writes the field.
 */
package com.prirarel.inote.ui.settingNote;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleBinFragment_MembersInjector implements MembersInjector<RecycleBinFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public RecycleBinFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<RecycleBinFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new RecycleBinFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(RecycleBinFragment instance) {
    // If the provider throws here, injectPrefUtil is never reached and the fragment's prefUtil
    // stays unchanged.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(RecycleBinFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
