/*
 * Builds TournamentRequester for dependency injection around a TournamentApiService. get()
 * resolves the service from tournamentServiceProvider and wraps it in a new requester on every
 * call. newTournamentRequester does the same from a service the caller already holds, and create
 * only stores the provider.
 */
package com.taltalin.scores.data.football.tournament.api;

import javax.inject.Provider;

public final class TournamentRequester_Factory implements Provider<TournamentRequester> {
  private final Provider<TournamentApiService> tournamentServiceProvider;

  public TournamentRequester_Factory(Provider<TournamentApiService> tournamentServiceProvider) {
    this.tournamentServiceProvider = tournamentServiceProvider;
  }

  @Override
  public TournamentRequester get() {
    return provideInstance(tournamentServiceProvider);
  }

  public static TournamentRequester_Factory create(
      Provider<TournamentApiService> tournamentServiceProvider) {
    return new TournamentRequester_Factory(tournamentServiceProvider);
  }

  public static TournamentRequester newTournamentRequester(TournamentApiService tournamentService) {
    return new TournamentRequester(tournamentService);
  }

  public static TournamentRequester provideInstance(
      Provider<TournamentApiService> tournamentServiceProvider) {
    return new TournamentRequester(tournamentServiceProvider.get());
  }
}
