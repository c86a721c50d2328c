/*
 * Sets a SearchFragment's prefUtil field from a Dagger Provider that is supplied at construction
 * and queried anew on each injectMembers call.
 */
package com.prirarel.inote.ui;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public SearchFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new SearchFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // get() runs at injection time, so the provider's scoping decides whether separate fragments
    // share one PrefUtil.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(SearchFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
