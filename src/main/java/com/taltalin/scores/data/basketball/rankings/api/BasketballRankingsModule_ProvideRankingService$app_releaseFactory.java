/*
 * Builds the BasketballRankingsApiService by calling a static BasketballRankingsModule method with
 * a Retrofit taken from the one stored provider. Each get() resolves the Retrofit through
 * provideInstance and hands it to the proxy, which throws if the module returns null.
 */
package com.taltalin.scores.data.basketball.rankings.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BasketballRankingsModule_ProvideRankingService$app_releaseFactory implements Provider<BasketballRankingsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public BasketballRankingsModule_ProvideRankingService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketballRankingsApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static BasketballRankingsModule_ProvideRankingService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BasketballRankingsModule_ProvideRankingService$app_releaseFactory(retrofitProvider);
  }

  public static BasketballRankingsApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideRankingService$app_release(retrofitProvider.get());
  }

  public static BasketballRankingsApiService proxyProvideRankingService$app_release(
      Retrofit retrofit) {
    // The message names the broken rule, and a null service never reaches the caller.
    return Preconditions.checkNotNull(BasketballRankingsModule.provideRankingService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
