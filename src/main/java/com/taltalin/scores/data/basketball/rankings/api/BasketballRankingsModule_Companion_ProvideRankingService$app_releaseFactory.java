/*
 * Produces the BasketballRankingsApiService by passing a Retrofit instance, pulled from its
 * provider, to a method on the BasketballRankingsModule.Companion object the factory keeps. get()
 * routes through provideInstance to the proxy method, and the proxy throws instead of returning a
 * null service.
 */
package com.taltalin.scores.data.basketball.rankings.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BasketballRankingsModule_Companion_ProvideRankingService$app_releaseFactory implements Provider<BasketballRankingsApiService> {
  /**
   * The Companion instance whose method builds the service; it is fixed at construction and reused
   * for every get().
   */
  private final BasketballRankingsModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public BasketballRankingsModule_Companion_ProvideRankingService$app_releaseFactory(
      BasketballRankingsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketballRankingsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BasketballRankingsModule_Companion_ProvideRankingService$app_releaseFactory create(
      BasketballRankingsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new BasketballRankingsModule_Companion_ProvideRankingService$app_releaseFactory(module, retrofitProvider);
  }

  public static BasketballRankingsApiService provideInstance(
      BasketballRankingsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    // A Retrofit is resolved on each call, and nothing is cached here.
    return proxyProvideRankingService$app_release(module, retrofitProvider.get());
  }

  public static BasketballRankingsApiService proxyProvideRankingService$app_release(
      BasketballRankingsModule.Companion instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRankingService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
