/*
 * Supplies the GoogleMobileAdsConsentManager from AppModule. The context provider is stored on
 * construction, and get() resolves a Context from it and passes it through the static method to
 * AppModule.INSTANCE.
 */
package com.prirarel.inote.di;

import android.content.Context;

import com.prirarel.inote.util.GoogleMobileAdsConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleMobileAdsConsentManagerFactory implements Factory<GoogleMobileAdsConsentManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGoogleMobileAdsConsentManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    // Nothing is cached here: each get() reads the provider again and calls the module method
    // again, so reuse depends on the provider and the module.
    return provideGoogleMobileAdsConsentManager(contextProvider.get());
  }

  public static AppModule_ProvideGoogleMobileAdsConsentManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleMobileAdsConsentManagerFactory(contextProvider);
  }

  public static GoogleMobileAdsConsentManager provideGoogleMobileAdsConsentManager(Context context) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGoogleMobileAdsConsentManager(context));
  }
}
