/*
 * Supplies ApiRetrofit from a Gson instance. get() resolves Gson from its provider and passes it
 * through the static provideRetrofitBuilder to RetrofitModule.INSTANCE.
 */
package com.prirarel.inote.di;

import com.google.gson.Gson;
import com.prirarel.inote.retrofit.ApiRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<ApiRetrofit> {
  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitBuilderFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiRetrofit get() {
    // The Gson provider is read on each call, not at construction.
    return provideRetrofitBuilder(gsonProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(gsonProvider);
  }

  public static ApiRetrofit provideRetrofitBuilder(Gson gson) {
    // A null return from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitBuilder(gson));
  }
}
