/*
 * Builds a BasketballMatchApiService by calling a static BasketballMatchModule method with a
 * Retrofit taken from the one stored provider. Each get() resolves the Retrofit through
 * provideInstance and hands it to the static proxy, which throws if the module returns null.
 */
package com.taltalin.scores.data.basketball.match.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BasketballMatchModule_ProvideMatchService$app_releaseFactory implements Provider<BasketballMatchApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public BasketballMatchModule_ProvideMatchService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketballMatchApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static BasketballMatchModule_ProvideMatchService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketballMatchModule_ProvideMatchService$app_releaseFactory(retrofitProvider);
  }

  public static BasketballMatchApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    // A Retrofit is fetched on every call, and no service is kept here.
    return proxyProvideMatchService$app_release(retrofitProvider.get());
  }

  public static BasketballMatchApiService proxyProvideMatchService$app_release(Retrofit retrofit) {
    return Preconditions.checkNotNull(BasketballMatchModule.provideMatchService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
