/*
 * Assembles a TournamentBracketsRepository from four injected dependencies: an RxJava Scheduler, a
 * requester for the brackets API, and database services for bracket rounds and bracket matches.
 * The factory only stores the four providers, and each get() call goes through provideInstance and
 * builds a new repository. Only the Scheduler is resolved at construction time, while the
 * requester and both database services reach the repository still wrapped in their providers, so
 * the repository decides when and how often to obtain them.
 */
package com.taltalin.scores.data.tournamentBrackets;

import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsRequester;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.DbTournamentBracketMatchService;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.DbTournamentBracketRoundService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class TournamentBracketsRepository_Factory implements Provider<TournamentBracketsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TournamentBracketsRequester> tournamentBracketsRequesterProvider;

  /**
   * Passed on as a provider; this factory never calls its get(), so building the repository does
   * not by itself build a DbTournamentBracketRoundService.
   */
  private final Provider<DbTournamentBracketRoundService> dbRoundsServiceProvider;

  private final Provider<DbTournamentBracketMatchService> dbRoundMatchServiceProvider;

  public TournamentBracketsRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<TournamentBracketsRequester> tournamentBracketsRequesterProvider,
      Provider<DbTournamentBracketRoundService> dbRoundsServiceProvider,
      Provider<DbTournamentBracketMatchService> dbRoundMatchServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.tournamentBracketsRequesterProvider = tournamentBracketsRequesterProvider;
    this.dbRoundsServiceProvider = dbRoundsServiceProvider;
    this.dbRoundMatchServiceProvider = dbRoundMatchServiceProvider;
  }

  @Override
  public TournamentBracketsRepository get() {
    return provideInstance(schedulerProvider, tournamentBracketsRequesterProvider, dbRoundsServiceProvider, dbRoundMatchServiceProvider);
  }

  public static TournamentBracketsRepository provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<TournamentBracketsRequester> tournamentBracketsRequesterProvider,
      Provider<DbTournamentBracketRoundService> dbRoundsServiceProvider,
      Provider<DbTournamentBracketMatchService> dbRoundMatchServiceProvider) {
    // schedulerProvider.get() runs once for each repository built, so the repository receives the
    // Scheduler value rather than its provider.
    return new TournamentBracketsRepository(schedulerProvider.get(), tournamentBracketsRequesterProvider, dbRoundsServiceProvider, dbRoundMatchServiceProvider);
  }

  /**
   * Stores the providers without resolving any of them, so creating the factory builds nothing.
   */
  public static TournamentBracketsRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<TournamentBracketsRequester> tournamentBracketsRequesterProvider,
      Provider<DbTournamentBracketRoundService> dbRoundsServiceProvider,
      Provider<DbTournamentBracketMatchService> dbRoundMatchServiceProvider) {
    return new TournamentBracketsRepository_Factory(schedulerProvider, tournamentBracketsRequesterProvider, dbRoundsServiceProvider, dbRoundMatchServiceProvider);
  }

  /**
   * Same construction as provideInstance but for callers that already hold a Scheduler; the other
   * three dependencies must still be given as providers.
   */
  public static TournamentBracketsRepository newTournamentBracketsRepository(Scheduler scheduler,
      Provider<TournamentBracketsRequester> tournamentBracketsRequesterProvider,
      Provider<DbTournamentBracketRoundService> dbRoundsServiceProvider,
      Provider<DbTournamentBracketMatchService> dbRoundMatchServiceProvider) {
    return new TournamentBracketsRepository(scheduler, tournamentBracketsRequesterProvider, dbRoundsServiceProvider, dbRoundMatchServiceProvider);
  }
}
