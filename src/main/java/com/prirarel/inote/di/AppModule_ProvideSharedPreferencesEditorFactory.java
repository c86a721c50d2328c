/*
 * Produces the SharedPreferences.Editor binding of AppModule. get takes preferences from the held
 * provider and passes them to the static provideSharedPreferencesEditor, which calls the module
 * and rejects a null result. The factory caches nothing, so whether callers share one editor
 * depends on how it is wrapped.
 */
package com.prirarel.inote.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesEditorFactory implements Factory<SharedPreferences.Editor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSharedPreferencesEditorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // Each call opens a new editor on whatever preferences the provider returns.
    return provideSharedPreferencesEditor(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesEditorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSharedPreferencesEditorFactory(sharedPreferencesProvider);
  }

  /**
   * It is static so the module method can be called without a factory. AppModule.INSTANCE is the
   * Kotlin object's single instance.
   */
  public static SharedPreferences.Editor provideSharedPreferencesEditor(
      SharedPreferences sharedPreferences) {
    // A null editor from the module throws NullPointerException instead of reaching PrefUtil.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreferencesEditor(sharedPreferences));
  }
}
