/*
 * Fills two fields of a SettingFragment, prefUtil and a Glide RequestManager, from providers held
 * since construction. injectMembers fetches each value once per call and writes it through its own
 * static setter.
 */
package com.prirarel.inote.ui.settingNote;

import com.bumptech.glide.RequestManager;
import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<RequestManager> glideProvider;

  public SettingFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider,
      Provider<RequestManager> glideProvider) {
    this.prefUtilProvider = prefUtilProvider;
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<PrefUtil> prefUtilProvider,
      Provider<RequestManager> glideProvider) {
    return new SettingFragment_MembersInjector(prefUtilProvider, glideProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // prefUtil is written before glide. If the prefUtil provider throws, the glide field is left
    // untouched.
    injectPrefUtil(instance, prefUtilProvider.get());
    injectGlide(instance, glideProvider.get());
  }

  public static void injectPrefUtil(SettingFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  /**
   * Like injectPrefUtil, this needs glide to be non-private in SettingFragment.
   */
  public static void injectGlide(SettingFragment instance, RequestManager glide) {
    instance.glide = glide;
  }
}
