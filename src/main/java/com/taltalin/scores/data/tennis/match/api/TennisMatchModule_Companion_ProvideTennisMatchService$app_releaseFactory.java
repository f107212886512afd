/*
 * Supplies TennisMatchApiService through the Companion object of TennisMatchModule. Each get()
 * resolves Retrofit from its provider, calls the companion's provider method with it and rejects a
 * null result, so every call reaches the module method again.
 */
package com.taltalin.scores.data.tennis.match.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TennisMatchModule_Companion_ProvideTennisMatchService$app_releaseFactory implements Provider<TennisMatchApiService> {
  /**
   * Companion instance that the provider method is invoked on, stored as given with no null check.
   */
  private final TennisMatchModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public TennisMatchModule_Companion_ProvideTennisMatchService$app_releaseFactory(
      TennisMatchModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TennisMatchApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TennisMatchApiService provideInstance(TennisMatchModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTennisMatchService$app_release(module, retrofitProvider.get());
  }

  public static TennisMatchModule_Companion_ProvideTennisMatchService$app_releaseFactory create(
      TennisMatchModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new TennisMatchModule_Companion_ProvideTennisMatchService$app_releaseFactory(module, retrofitProvider);
  }

  public static TennisMatchApiService proxyProvideTennisMatchService$app_release(
      TennisMatchModule.Companion instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideTennisMatchService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
