/*
 * Supplies TournamentApiService to dependency injection from a Retrofit provider. It calls the
 * static TournamentModule.provideTournamentService$app_release rather than a method on a module
 * instance, so it holds no module field and create needs only the Retrofit provider.
 */
package com.taltalin.scores.data.football.tournament.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TournamentModule_ProvideTournamentService$app_releaseFactory implements Provider<TournamentApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public TournamentModule_ProvideTournamentService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static TournamentModule_ProvideTournamentService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TournamentModule_ProvideTournamentService$app_releaseFactory(retrofitProvider);
  }

  public static TournamentApiService proxyProvideTournamentService$app_release(Retrofit retrofit) {
    // A null result from the module method raises an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(TournamentModule.provideTournamentService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TournamentApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideTournamentService$app_release(retrofitProvider.get());
  }
}
