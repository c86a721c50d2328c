/*
 * Sets MyApplication's prefUtil field. injectMembers pulls a PrefUtil from the provider and hands
 * it to the static setter.
 */
package com.prirarel.inote;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<PrefUtil> prefUtilProvider;

  public MyApplication_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<PrefUtil> prefUtilProvider) {
    return new MyApplication_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Calls get() once per injection, so whether instances repeat depends on the provider's scope.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(MyApplication instance, PrefUtil prefUtil) {
    // Assigns the field directly, so prefUtil cannot be private.
    instance.prefUtil = prefUtil;
  }
}
