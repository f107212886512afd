/*
 * Supplies TournamentBracketsApiService in the same way as the Companion-based factory, except
 * that no module instance is needed: it calls the static TournamentBracketsModule method with the
 * Retrofit taken from its provider on each get().
 */
package com.taltalin.scores.data.tournamentBrackets.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TournamentBracketsModule_ProvideTournamnetBracketsService$app_releaseFactory implements Provider<TournamentBracketsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public TournamentBracketsModule_ProvideTournamnetBracketsService$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentBracketsApiService get() {
    return provideInstance(retrofitProvider);
  }

  public static TournamentBracketsApiService provideInstance(Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on every call, so the scoping of the Retrofit provider decides whether
    // separate services share one Retrofit.
    return proxyProvideTournamnetBracketsService$app_release(retrofitProvider.get());
  }

  public static TournamentBracketsModule_ProvideTournamnetBracketsService$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TournamentBracketsModule_ProvideTournamnetBracketsService$app_releaseFactory(retrofitProvider);
  }

  public static TournamentBracketsApiService proxyProvideTournamnetBracketsService$app_release(
      Retrofit retrofit) {
    // Preconditions.checkNotNull turns a null result into a NullPointerException with this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(TournamentBracketsModule.provideTournamnetBracketsService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
