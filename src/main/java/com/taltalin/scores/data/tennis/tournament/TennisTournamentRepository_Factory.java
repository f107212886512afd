/*
 * Supplies TennisTournamentRepository instances for Provider-based injection. Of the four
 * dependencies, only the Scheduler is resolved here, with schedulerProvider.get(). The two
 * database services and the tournaments requester reach the repository constructor as Provider
 * objects, so when they are resolved, if at all, is decided inside the repository. create() only
 * wraps the four providers, get() builds a new repository through provideInstance, and
 * newTennisTournamentRepository serves callers that already hold a Scheduler.
 */
package com.taltalin.scores.data.tennis.tournament;

import com.taltalin.scores.data.tennis.tournament.api.TennisTournamentsRequester;
import com.taltalin.scores.data.tennis.tournament.cache.categories.DbTennisTournamentCategoryService;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.DbTennisTournamentService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class TennisTournamentRepository_Factory implements Provider {
  /**
   * The only provider this factory calls itself; the other three fields pass through unresolved.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DbTennisTournamentService> dbTennisTournamentServiceProvider;

  private final Provider<TennisTournamentsRequester> tournamentRequesterProvider;

  private final Provider<DbTennisTournamentCategoryService> dbTennisTournamentCategoryServiceProvider;

  public TennisTournamentRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DbTennisTournamentService> dbTennisTournamentServiceProvider,
      Provider<TennisTournamentsRequester> tournamentRequesterProvider,
      Provider<DbTennisTournamentCategoryService> dbTennisTournamentCategoryServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dbTennisTournamentServiceProvider = dbTennisTournamentServiceProvider;
    this.tournamentRequesterProvider = tournamentRequesterProvider;
    this.dbTennisTournamentCategoryServiceProvider = dbTennisTournamentCategoryServiceProvider;
  }

  @Override
  public TennisTournamentRepository get() {
    // Nothing is cached here, so each call yields a distinct TennisTournamentRepository and asks
    // schedulerProvider for a Scheduler again.
    return provideInstance(schedulerProvider, dbTennisTournamentServiceProvider, tournamentRequesterProvider, dbTennisTournamentCategoryServiceProvider);
  }

  public static TennisTournamentRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<DbTennisTournamentService> dbTennisTournamentServiceProvider,
      Provider<TennisTournamentsRequester> tournamentRequesterProvider,
      Provider<DbTennisTournamentCategoryService> dbTennisTournamentCategoryServiceProvider) {
    return new TennisTournamentRepository_Factory(schedulerProvider, dbTennisTournamentServiceProvider, tournamentRequesterProvider, dbTennisTournamentCategoryServiceProvider);
  }

  public static TennisTournamentRepository newTennisTournamentRepository(Scheduler scheduler,
      Provider<DbTennisTournamentService> dbTennisTournamentServiceProvider,
      Provider<TennisTournamentsRequester> tournamentRequesterProvider,
      Provider<DbTennisTournamentCategoryService> dbTennisTournamentCategoryServiceProvider) {
    return new TennisTournamentRepository(scheduler, dbTennisTournamentServiceProvider, tournamentRequesterProvider, dbTennisTournamentCategoryServiceProvider);
  }

  public static TennisTournamentRepository provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<DbTennisTournamentService> dbTennisTournamentServiceProvider,
      Provider<TennisTournamentsRequester> tournamentRequesterProvider,
      Provider<DbTennisTournamentCategoryService> dbTennisTournamentCategoryServiceProvider) {
    // Only the Scheduler is unwrapped; resolving the remaining providers here would change when
    // those services are created.
    return new TennisTournamentRepository(schedulerProvider.get(), dbTennisTournamentServiceProvider, tournamentRequesterProvider, dbTennisTournamentCategoryServiceProvider);
  }
}
