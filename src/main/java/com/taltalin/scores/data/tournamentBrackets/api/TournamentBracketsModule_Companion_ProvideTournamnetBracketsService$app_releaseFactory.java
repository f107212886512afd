/*
 * Supplies TournamentBracketsApiService by delegating to a provides method on a
 * TournamentBracketsModule.Companion instance held by the factory. Each get() call passes that
 * method the Retrofit obtained from the provider at that moment. The result goes through Dagger's
 * Preconditions.checkNotNull, so a null from the module method becomes a NullPointerException
 * carrying the message shown rather than a null service.
 */
package com.taltalin.scores.data.tournamentBrackets.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TournamentBracketsModule_Companion_ProvideTournamnetBracketsService$app_releaseFactory implements Provider<TournamentBracketsApiService> {
  private final TournamentBracketsModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public TournamentBracketsModule_Companion_ProvideTournamnetBracketsService$app_releaseFactory(
      TournamentBracketsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentBracketsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TournamentBracketsApiService provideInstance(TournamentBracketsModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTournamnetBracketsService$app_release(module, retrofitProvider.get());
  }

  public static TournamentBracketsModule_Companion_ProvideTournamnetBracketsService$app_releaseFactory create(
      TournamentBracketsModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new TournamentBracketsModule_Companion_ProvideTournamnetBracketsService$app_releaseFactory(module, retrofitProvider);
  }

  public static TournamentBracketsApiService proxyProvideTournamnetBracketsService$app_release(
      TournamentBracketsModule.Companion instance, Retrofit retrofit) {
    // The module method is called on the given Companion instance, so a null instance passed to
    // create or the constructor fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTournamnetBracketsService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
