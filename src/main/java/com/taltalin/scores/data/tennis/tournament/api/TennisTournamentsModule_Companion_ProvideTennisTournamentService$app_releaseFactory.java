/*
 * Turns a Retrofit instance into a TennisTournamentsApiService by calling
 * provideTennisTournamentService$app_release on the TennisTournamentsModule.Companion held by the
 * factory. get() resolves retrofitProvider on each call and passes it through provideInstance to
 * the proxy method, which rejects a null result. The Companion is fixed at construction, so every
 * service is produced by that one instance.
 */
package com.taltalin.scores.data.tennis.tournament.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TennisTournamentsModule_Companion_ProvideTennisTournamentService$app_releaseFactory implements Provider {
  /**
   * Final and set once, it is the receiver of every provide call this factory makes.
   */
  private final TennisTournamentsModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public TennisTournamentsModule_Companion_ProvideTennisTournamentService$app_releaseFactory(
      TennisTournamentsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TennisTournamentsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TennisTournamentsModule_Companion_ProvideTennisTournamentService$app_releaseFactory create(
      TennisTournamentsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new TennisTournamentsModule_Companion_ProvideTennisTournamentService$app_releaseFactory(module, retrofitProvider);
  }

  public static TennisTournamentsApiService proxyProvideTennisTournamentService$app_release(
      TennisTournamentsModule.Companion instance, Retrofit retrofit) {
    // The Companion's result is passed through Preconditions.checkNotNull with the non-@Nullable
    // @Provides message before it is returned.
    return Preconditions.checkNotNull(instance.provideTennisTournamentService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TennisTournamentsApiService provideInstance(
      TennisTournamentsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideTennisTournamentService$app_release(module, retrofitProvider.get());
  }
}
