/*
 * Supplies a SplashFm with three dependencies: a Glide RequestManager, a PrefUtil and a
 * GoogleMobileAdsConsentManager. The three providers are fixed at construction. Each injectMembers
 * call asks every provider for one value and writes it through a matching static setter, in the
 * order glide, prefUtil, consent manager.
 */
package com.prirarel.inote.ui.splash;

import com.bumptech.glide.RequestManager;
import com.prirarel.inote.util.GoogleMobileAdsConsentManager;
import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFm_MembersInjector implements MembersInjector<SplashFm> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  public SplashFm_MembersInjector(Provider<RequestManager> glideProvider,
      Provider<PrefUtil> prefUtilProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    this.glideProvider = glideProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
  }

  /**
   * The argument order must match the constructor: glide, then prefUtil, then the consent manager
   * provider.
   */
  public static MembersInjector<SplashFm> create(Provider<RequestManager> glideProvider,
      Provider<PrefUtil> prefUtilProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    return new SplashFm_MembersInjector(glideProvider, prefUtilProvider, googleMobileAdsConsentManagerProvider);
  }

  @Override
  public void injectMembers(SplashFm instance) {
    // The steps run in sequence, so if one provider throws, the fields after it keep their
    // previous values.
    injectGlide(instance, glideProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
    injectGoogleMobileAdsConsentManager(instance, googleMobileAdsConsentManagerProvider.get());
  }

  public static void injectGlide(SplashFm instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectPrefUtil(SplashFm instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectGoogleMobileAdsConsentManager(SplashFm instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    // All three setters write fields directly, so none of those fields may be private in SplashFm.
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
