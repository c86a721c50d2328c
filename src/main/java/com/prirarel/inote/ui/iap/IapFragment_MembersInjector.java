/*
 * Fills the prefUtil field of an IapFragment. On each call, injectMembers asks the stored provider
 * for a PrefUtil and passes it to the static setter.
 */
package com.prirarel.inote.ui.iap;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IapFragment_MembersInjector implements MembersInjector<IapFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public IapFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<IapFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new IapFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(IapFragment instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(IapFragment instance, PrefUtil prefUtil) {
    // The setter writes the field directly, so IapFragment must keep prefUtil visible to this
    // package.
    instance.prefUtil = prefUtil;
  }
}
