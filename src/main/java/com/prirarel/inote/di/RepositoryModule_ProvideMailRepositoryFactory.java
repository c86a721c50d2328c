/*
 * Builds a MailRepository from an ApiRetrofit. The constructor stores the ApiRetrofit provider,
 * get() resolves it, and the static provideMailRepository hands it to RepositoryModule.INSTANCE
 * and rejects a null result.
 */
package com.prirarel.inote.di;

import com.prirarel.inote.repository.MailRepository;
import com.prirarel.inote.retrofit.ApiRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMailRepositoryFactory implements Factory<MailRepository> {
  /**
   * Only the provider is kept, so no ApiRetrofit is created until get() runs.
   */
  private final Provider<ApiRetrofit> apiRetrofitProvider;

  public RepositoryModule_ProvideMailRepositoryFactory(Provider<ApiRetrofit> apiRetrofitProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public MailRepository get() {
    return provideMailRepository(apiRetrofitProvider.get());
  }

  public static RepositoryModule_ProvideMailRepositoryFactory create(
      Provider<ApiRetrofit> apiRetrofitProvider) {
    return new RepositoryModule_ProvideMailRepositoryFactory(apiRetrofitProvider);
  }

  /**
   * Static so that code already holding an ApiRetrofit can build the repository without creating a
   * factory.
   */
  public static MailRepository provideMailRepository(ApiRetrofit apiRetrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMailRepository(apiRetrofit));
  }
}
