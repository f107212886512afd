/*
 * Produces a TennisTournamentsApiService from a Retrofit obtained through retrofitProvider by
 * calling the static TennisTournamentsModule.provideTennisTournamentService$app_release. get(),
 * provideInstance and the proxy method form one chain: resolve Retrofit, build the service, reject
 * null. Unlike the Companion-based factory, it holds no module instance, only the Retrofit
 * provider.
 */
package com.taltalin.scores.data.tennis.tournament.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TennisTournamentsModule_ProvideTennisTournamentService$app_releaseFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public TennisTournamentsModule_ProvideTennisTournamentService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TennisTournamentsApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static TennisTournamentsModule_ProvideTennisTournamentService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TennisTournamentsModule_ProvideTennisTournamentService$app_releaseFactory(retrofitProvider);
  }

  public static TennisTournamentsApiService proxyProvideTennisTournamentService$app_release(
      Retrofit retrofit) {
    // Calls the static module method rather than a Companion instance. Its result is passed
    // through Preconditions.checkNotNull with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(TennisTournamentsModule.provideTennisTournamentService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks retrofitProvider for a Retrofit on every call, so each get() runs the module method
   * again.
   */
  public static TennisTournamentsApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideTennisTournamentService$app_release(retrofitProvider.get());
  }
}
