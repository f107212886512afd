/*
 * Supplies TennisMatchApiService by calling the provider method statically on TennisMatchModule,
 * so no module instance is stored. Retrofit is resolved from its provider on every get(), and the
 * returned service is null-checked before it is handed out.
 */
package com.taltalin.scores.data.tennis.match.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TennisMatchModule_ProvideTennisMatchService$app_releaseFactory implements Provider<TennisMatchApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public TennisMatchModule_ProvideTennisMatchService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TennisMatchApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static TennisMatchApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideTennisMatchService$app_release(retrofitProvider.get());
  }

  public static TennisMatchModule_ProvideTennisMatchService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TennisMatchModule_ProvideTennisMatchService$app_releaseFactory(retrofitProvider);
  }

  public static TennisMatchApiService proxyProvideTennisMatchService$app_release(
      Retrofit retrofit) {
    // A null return raises a NullPointerException here instead of being passed on to a consumer of
    // the service.
    return Preconditions.checkNotNull(TennisMatchModule.provideTennisMatchService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
