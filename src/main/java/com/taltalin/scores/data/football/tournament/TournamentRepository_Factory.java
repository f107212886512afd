/*
 * Assembles TournamentRepository for dependency injection from six providers: a scheduler, the
 * network requester and four database-backed services. Only the scheduler is resolved when the
 * repository is built. The other five providers are handed over unresolved, so the repository
 * itself decides when, and how often, it obtains a requester or database service. get() delegates
 * to provideInstance, create builds the factory, and newTournamentRepository is the variant for a
 * caller that already holds a Scheduler.
 */
package com.taltalin.scores.data.football.tournament;

import com.taltalin.scores.data.football.tournament.api.TournamentRequester;
import com.taltalin.scores.data.football.tournament.cache.DbTournamentService;
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.DbLeagueRankingsService;
import com.taltalin.scores.data.football.tournament.cache.leagueTable.DbLeagueTableService;
import com.taltalin.scores.data.football.tournament.cache.tournamentOrder.DbTournamentOrderService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class TournamentRepository_Factory implements Provider<TournamentRepository> {
  /**
   * This is the only dependency this factory calls get() on; each repository built receives
   * whatever scheduler this provider returns at that moment.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * This and the remaining service providers are stored and passed through unchanged; the factory
   * never calls get() on them, so nothing behind them is constructed here.
   */
  private final Provider<TournamentRequester> tournamentRequesterProvider;

  private final Provider<DbTournamentService> dbTournamentServiceProvider;

  private final Provider<DbLeagueRankingsService> dbLeagueRankingServiceProvider;

  private final Provider<DbLeagueTableService> dbLeagueTableServiceProvider;

  private final Provider<DbTournamentOrderService> dbTournamentOrderServiceProvider;

  public TournamentRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<TournamentRequester> tournamentRequesterProvider,
      Provider<DbTournamentService> dbTournamentServiceProvider,
      Provider<DbLeagueRankingsService> dbLeagueRankingServiceProvider,
      Provider<DbLeagueTableService> dbLeagueTableServiceProvider,
      Provider<DbTournamentOrderService> dbTournamentOrderServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.tournamentRequesterProvider = tournamentRequesterProvider;
    this.dbTournamentServiceProvider = dbTournamentServiceProvider;
    this.dbLeagueRankingServiceProvider = dbLeagueRankingServiceProvider;
    this.dbLeagueTableServiceProvider = dbLeagueTableServiceProvider;
    this.dbTournamentOrderServiceProvider = dbTournamentOrderServiceProvider;
  }

  @Override
  public TournamentRepository get() {
    // Each call constructs a new TournamentRepository. The factory keeps no instance, so any
    // sharing must come from how the caller scopes or caches the result.
    return provideInstance(schedulerProvider, tournamentRequesterProvider, dbTournamentServiceProvider, dbLeagueRankingServiceProvider, dbLeagueTableServiceProvider, dbTournamentOrderServiceProvider);
  }

  public static TournamentRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<TournamentRequester> tournamentRequesterProvider,
      Provider<DbTournamentService> dbTournamentServiceProvider,
      Provider<DbLeagueRankingsService> dbLeagueRankingServiceProvider,
      Provider<DbLeagueTableService> dbLeagueTableServiceProvider,
      Provider<DbTournamentOrderService> dbTournamentOrderServiceProvider) {
    return new TournamentRepository_Factory(schedulerProvider, tournamentRequesterProvider, dbTournamentServiceProvider, dbLeagueRankingServiceProvider, dbLeagueTableServiceProvider, dbTournamentOrderServiceProvider);
  }

  /**
   * Takes a ready Scheduler but still the five providers, matching the repository's constructor;
   * it suits a caller that has already resolved the scheduler.
   */
  public static TournamentRepository newTournamentRepository(Scheduler scheduler,
      Provider<TournamentRequester> tournamentRequesterProvider,
      Provider<DbTournamentService> dbTournamentServiceProvider,
      Provider<DbLeagueRankingsService> dbLeagueRankingServiceProvider,
      Provider<DbLeagueTableService> dbLeagueTableServiceProvider,
      Provider<DbTournamentOrderService> dbTournamentOrderServiceProvider) {
    return new TournamentRepository(scheduler, tournamentRequesterProvider, dbTournamentServiceProvider, dbLeagueRankingServiceProvider, dbLeagueTableServiceProvider, dbTournamentOrderServiceProvider);
  }

  public static TournamentRepository provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<TournamentRequester> tournamentRequesterProvider,
      Provider<DbTournamentService> dbTournamentServiceProvider,
      Provider<DbLeagueRankingsService> dbLeagueRankingServiceProvider,
      Provider<DbLeagueTableService> dbLeagueTableServiceProvider,
      Provider<DbTournamentOrderService> dbTournamentOrderServiceProvider) {
    // schedulerProvider.get() runs before construction, so if it throws, no repository is created.
    return new TournamentRepository(schedulerProvider.get(), tournamentRequesterProvider, dbTournamentServiceProvider, dbLeagueRankingServiceProvider, dbLeagueTableServiceProvider, dbTournamentOrderServiceProvider);
  }
}
