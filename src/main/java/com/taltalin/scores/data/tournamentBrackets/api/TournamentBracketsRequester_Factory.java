/*
 * Builds a TournamentBracketsRequester around a TournamentBracketsApiService. get() and
 * provideInstance resolve the service from its provider at call time and construct a new requester
 * each time. create only stores the provider, and newTournamentBracketsRequester takes a service
 * that is already built.
 */
package com.taltalin.scores.data.tournamentBrackets.api;

import javax.inject.Provider;

public final class TournamentBracketsRequester_Factory implements Provider<TournamentBracketsRequester> {
  private final Provider<TournamentBracketsApiService> tournamentBracketsApiServiceProvider;

  public TournamentBracketsRequester_Factory(
      Provider<TournamentBracketsApiService> tournamentBracketsApiServiceProvider) {
    this.tournamentBracketsApiServiceProvider = tournamentBracketsApiServiceProvider;
  }

  @Override
  public TournamentBracketsRequester get() {
    return provideInstance(tournamentBracketsApiServiceProvider);
  }

  public static TournamentBracketsRequester provideInstance(
      Provider<TournamentBracketsApiService> tournamentBracketsApiServiceProvider) {
    // The requester receives the service itself, not its provider, so the service is obtained once
    // for each requester built.
    return new TournamentBracketsRequester(tournamentBracketsApiServiceProvider.get());
  }

  public static TournamentBracketsRequester_Factory create(
      Provider<TournamentBracketsApiService> tournamentBracketsApiServiceProvider) {
    return new TournamentBracketsRequester_Factory(tournamentBracketsApiServiceProvider);
  }

  public static TournamentBracketsRequester newTournamentBracketsRequester(
      TournamentBracketsApiService tournamentBracketsApiService) {
    return new TournamentBracketsRequester(tournamentBracketsApiService);
  }
}
