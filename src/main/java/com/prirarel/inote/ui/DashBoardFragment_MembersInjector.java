/*
 * Fills DashBoardFragment's prefUtil and googleMobileAdsConsentManager fields for Dagger.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which can also be called directly with ready-made values, for example in tests.
 */
package com.prirarel.inote.ui;

import com.prirarel.inote.util.GoogleMobileAdsConsentManager;
import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardFragment_MembersInjector implements MembersInjector<DashBoardFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  public DashBoardFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    this.prefUtilProvider = prefUtilProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
  }

  public static MembersInjector<DashBoardFragment> create(Provider<PrefUtil> prefUtilProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    return new DashBoardFragment_MembersInjector(prefUtilProvider, googleMobileAdsConsentManagerProvider);
  }

  @Override
  public void injectMembers(DashBoardFragment instance) {
    // prefUtil is set before the consent manager; whether each get() returns a new or a shared
    // object depends on how that provider is bound.
    injectPrefUtil(instance, prefUtilProvider.get());
    injectGoogleMobileAdsConsentManager(instance, googleMobileAdsConsentManagerProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay accessible from this package and not be
   * private.
   */
  public static void injectPrefUtil(DashBoardFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectGoogleMobileAdsConsentManager(DashBoardFragment instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
