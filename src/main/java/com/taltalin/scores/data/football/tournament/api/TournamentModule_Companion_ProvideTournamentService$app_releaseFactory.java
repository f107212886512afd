/*
 * Supplies TournamentApiService to dependency injection by calling
 * provideTournamentService$app_release on a TournamentModule.Companion instance, passing a
 * Retrofit obtained from retrofitProvider. Each get() fetches Retrofit again and asks the module
 * for a service. Whether that yields a new object depends on the module method, not on this
 * factory.
 */
package com.taltalin.scores.data.football.tournament.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TournamentModule_Companion_ProvideTournamentService$app_releaseFactory implements Provider<TournamentApiService> {
  private final TournamentModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public TournamentModule_Companion_ProvideTournamentService$app_releaseFactory(TournamentModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TournamentModule_Companion_ProvideTournamentService$app_releaseFactory create(
      TournamentModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new TournamentModule_Companion_ProvideTournamentService$app_releaseFactory(module, retrofitProvider);
  }

  public static TournamentApiService proxyProvideTournamentService$app_release(TournamentModule.Companion instance,
      Retrofit retrofit) {
    // Dagger's Preconditions.checkNotNull turns a null from the module method into an exception
    // carrying this message, so callers never receive a null service.
    return Preconditions.checkNotNull(instance.provideTournamentService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TournamentApiService provideInstance(TournamentModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTournamentService$app_release(module, retrofitProvider.get());
  }
}
