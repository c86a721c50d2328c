/*
 * Injects a PrefUtil into a SettingsDetail. injectMembers obtains one from the provider given at
 * creation and stores it via injectPrefUtil, the same setter callers can use with a known
 * instance.
 */
package com.prirarel.inote.ui.settingNote;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsDetail_MembersInjector implements MembersInjector<SettingsDetail> {
  private final Provider<PrefUtil> prefUtilProvider;

  public SettingsDetail_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SettingsDetail> create(Provider<PrefUtil> prefUtilProvider) {
    return new SettingsDetail_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(SettingsDetail instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(SettingsDetail instance, PrefUtil prefUtil) {
    // The assignment overwrites any earlier value, so repeated injection replaces prefUtil.
    instance.prefUtil = prefUtil;
  }
}
