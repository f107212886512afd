/*
 * Builds TennisMatchRepository objects for injection through javax.inject Provider. The factory
 * stores ten providers at construction. Each get() passes them to provideInstance, which resolves
 * the scheduler, key sport stats repository and context and then constructs a new repository from
 * those values and the remaining providers. create only wraps providers and resolves nothing.
 * newTennisMatchRepository builds a repository from values the caller already holds. The stored
 * providers are the only state kept between calls.
 */
package com.taltalin.scores.data.tennis.match;

import android.content.Context;

import com.taltalin.scores.data.keySportStats.KeySportStatsRepository;
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.DbCurrentGameService;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.DbTennisFixtureService;
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.DbTennisSetScoresService;
import com.taltalin.scores.data.tennis.match.api.TennisMatchRequester;
import com.taltalin.scores.data.tennis.match.cache.tennisStats.DbTennisStatsService;
import com.taltalin.scores.data.tennis.match.cache.venue.DbTennisVenueService;
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.DbTennisTournamentRoundService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

/**
 * Keeps no repository of its own, because every get() ends in a new TennisMatchRepository, so
 * reusing a single instance has to come from the caller rather than from this class.
 */
public final class TennisMatchRepository_Factory implements Provider<TennisMatchRepository> {
  /**
   * Resolved once for each repository built, inside provideInstance, and the same holds for
   * keySportStatsRepositoryProvider and contextProvider.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Forwarded unresolved, like the six Db service providers below, so this class never calls get()
   * on any of these seven.
   */
  private final Provider<TennisMatchRequester> tennisMatchRequesterProvider;

  private final Provider<DbTennisFixtureService> dbTennisFixtureServiceProvider;

  private final Provider<DbCurrentGameService> dbCurrentGameServiceProvider;

  private final Provider<DbTennisSetScoresService> dbTennisSetScoresServiceProvider;

  private final Provider<DbTennisTournamentRoundService> dbTennisTournamentRoundServiceProvider;

  private final Provider<DbTennisVenueService> dbTennisVenueServiceProvider;

  private final Provider<DbTennisStatsService> dbTennisStatsServiceProvider;

  private final Provider<KeySportStatsRepository> keySportStatsRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies. A null scheduler, stats repository or context provider fails with a
   * NullPointerException only when get() later dereferences it.
   */
  public TennisMatchRepository_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<TennisMatchRequester> tennisMatchRequesterProvider,
      Provider<DbTennisFixtureService> dbTennisFixtureServiceProvider,
      Provider<DbCurrentGameService> dbCurrentGameServiceProvider,
      Provider<DbTennisSetScoresService> dbTennisSetScoresServiceProvider,
      Provider<DbTennisTournamentRoundService> dbTennisTournamentRoundServiceProvider,
      Provider<DbTennisVenueService> dbTennisVenueServiceProvider,
      Provider<DbTennisStatsService> dbTennisStatsServiceProvider,
      Provider<KeySportStatsRepository> keySportStatsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.tennisMatchRequesterProvider = tennisMatchRequesterProvider;
    this.dbTennisFixtureServiceProvider = dbTennisFixtureServiceProvider;
    this.dbCurrentGameServiceProvider = dbCurrentGameServiceProvider;
    this.dbTennisSetScoresServiceProvider = dbTennisSetScoresServiceProvider;
    this.dbTennisTournamentRoundServiceProvider = dbTennisTournamentRoundServiceProvider;
    this.dbTennisVenueServiceProvider = dbTennisVenueServiceProvider;
    this.dbTennisStatsServiceProvider = dbTennisStatsServiceProvider;
    this.keySportStatsRepositoryProvider = keySportStatsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Passes the fields in the same order as provideInstance declares its parameters. All ten are
   * Provider types with different type arguments, so a swapped argument would not compile.
   */
  @Override
  public TennisMatchRepository get() {
    return provideInstance(schedulerProvider, tennisMatchRequesterProvider,
        dbTennisFixtureServiceProvider, dbCurrentGameServiceProvider,
        dbTennisSetScoresServiceProvider, dbTennisTournamentRoundServiceProvider,
        dbTennisVenueServiceProvider, dbTennisStatsServiceProvider, keySportStatsRepositoryProvider, contextProvider);
  }

  /**
   * The Scheduler value, KeySportStatsRepository and Context are fetched here, when the repository
   * is built. The requester and the six Db services stay as providers, so the repository decides
   * when, and how often, it obtains them.
   */
  public static TennisMatchRepository provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<TennisMatchRequester> tennisMatchRequesterProvider,
      Provider<DbTennisFixtureService> dbTennisFixtureServiceProvider,
      Provider<DbCurrentGameService> dbCurrentGameServiceProvider,
      Provider<DbTennisSetScoresService> dbTennisSetScoresServiceProvider,
      Provider<DbTennisTournamentRoundService> dbTennisTournamentRoundServiceProvider,
      Provider<DbTennisVenueService> dbTennisVenueServiceProvider,
      Provider<DbTennisStatsService> dbTennisStatsServiceProvider,
      Provider<KeySportStatsRepository> keySportStatsRepositoryProvider,
      Provider<Context> contextProvider) {
    // Arguments are evaluated left to right, so the scheduler is resolved before the stats
    // repository and the context. If any of those get() calls throws, the constructor never runs
    // and the exception propagates out of get().
    return new TennisMatchRepository(schedulerProvider.get(), tennisMatchRequesterProvider, dbTennisFixtureServiceProvider, dbCurrentGameServiceProvider, dbTennisSetScoresServiceProvider, dbTennisTournamentRoundServiceProvider, dbTennisVenueServiceProvider, dbTennisStatsServiceProvider, keySportStatsRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get() is called on the returned
   * factory.
   */
  public static TennisMatchRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<TennisMatchRequester> tennisMatchRequesterProvider,
      Provider<DbTennisFixtureService> dbTennisFixtureServiceProvider,
      Provider<DbCurrentGameService> dbCurrentGameServiceProvider,
      Provider<DbTennisSetScoresService> dbTennisSetScoresServiceProvider,
      Provider<DbTennisTournamentRoundService> dbTennisTournamentRoundServiceProvider,
      Provider<DbTennisVenueService> dbTennisVenueServiceProvider,
      Provider<DbTennisStatsService> dbTennisStatsServiceProvider,
      Provider<KeySportStatsRepository> keySportStatsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new TennisMatchRepository_Factory(schedulerProvider, tennisMatchRequesterProvider, dbTennisFixtureServiceProvider, dbCurrentGameServiceProvider, dbTennisSetScoresServiceProvider, dbTennisTournamentRoundServiceProvider, dbTennisVenueServiceProvider, dbTennisStatsServiceProvider, keySportStatsRepositoryProvider, contextProvider);
  }

  /**
   * Takes the Scheduler, KeySportStatsRepository and Context as ready values for callers that
   * already hold them. The requester and the Db services must still be given as providers, which
   * are passed on exactly as provideInstance passes them.
   */
  public static TennisMatchRepository newTennisMatchRepository(Scheduler scheduler,
      Provider<TennisMatchRequester> tennisMatchRequesterProvider,
      Provider<DbTennisFixtureService> dbTennisFixtureServiceProvider,
      Provider<DbCurrentGameService> dbCurrentGameServiceProvider,
      Provider<DbTennisSetScoresService> dbTennisSetScoresServiceProvider,
      Provider<DbTennisTournamentRoundService> dbTennisTournamentRoundServiceProvider,
      Provider<DbTennisVenueService> dbTennisVenueServiceProvider,
      Provider<DbTennisStatsService> dbTennisStatsServiceProvider,
      KeySportStatsRepository keySportStatsRepository, Context context ) {
    return new TennisMatchRepository(scheduler, tennisMatchRequesterProvider, dbTennisFixtureServiceProvider, dbCurrentGameServiceProvider, dbTennisSetScoresServiceProvider, dbTennisTournamentRoundServiceProvider, dbTennisVenueServiceProvider, dbTennisStatsServiceProvider, keySportStatsRepository, context);
  }
}
