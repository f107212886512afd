/*
 * Supplies BasketballRankingsRepository instances wired to a scheduler, a rankings requester and
 * three database services for teams, ranking groups and ranking rows. The factory keeps all five
 * providers, and get() forwards them to provideInstance. provideInstance resolves the scheduler
 * and hands the other four providers to the repository constructor unresolved. The repository
 * itself therefore decides when, or whether, the requester and database services are fetched, and
 * create() only wraps the providers without calling any of them.
 */
package com.taltalin.scores.data.basketball.rankings;

import com.taltalin.scores.data.basketball.fixtures.cache.team.DbBasketballTeamService;
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsRequester;
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.DbBasketballRankingGroupService;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.DbBasketballRankingRowService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

/**
 * Provider of BasketballRankingsRepository. Only the Scheduler dependency is resolved before
 * construction. The requester and the three database services are passed on as Provider objects.
 */
public final class BasketballRankingsRepository_Factory implements Provider<BasketballRankingsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * This provider and the three below are never resolved by the factory; they are passed through
   * as Provider objects.
   */
  private final Provider<BasketballRankingsRequester> rankingRequesterProvider;

  private final Provider<DbBasketballTeamService> dbTeamServiceProvider;

  private final Provider<DbBasketballRankingGroupService> dbRankingGroupServiceProvider;

  private final Provider<DbBasketballRankingRowService> dbRankingRowServiceProvider;

  public BasketballRankingsRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<BasketballRankingsRequester> rankingRequesterProvider,
      Provider<DbBasketballTeamService> dbTeamServiceProvider,
      Provider<DbBasketballRankingGroupService> dbRankingGroupServiceProvider,
      Provider<DbBasketballRankingRowService> dbRankingRowServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.rankingRequesterProvider = rankingRequesterProvider;
    this.dbTeamServiceProvider = dbTeamServiceProvider;
    this.dbRankingGroupServiceProvider = dbRankingGroupServiceProvider;
    this.dbRankingRowServiceProvider = dbRankingRowServiceProvider;
  }

  @Override
  public BasketballRankingsRepository get() {
    // Each call builds a new repository, because the factory holds no instance of it.
    return provideInstance(schedulerProvider, rankingRequesterProvider, dbTeamServiceProvider, dbRankingGroupServiceProvider, dbRankingRowServiceProvider);
  }

  public static BasketballRankingsRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<BasketballRankingsRequester> rankingRequesterProvider,
      Provider<DbBasketballTeamService> dbTeamServiceProvider,
      Provider<DbBasketballRankingGroupService> dbRankingGroupServiceProvider,
      Provider<DbBasketballRankingRowService> dbRankingRowServiceProvider) {
    // No provider is called here, so creating the factory does no work beyond storing references.
    return new BasketballRankingsRepository_Factory(schedulerProvider, rankingRequesterProvider, dbTeamServiceProvider, dbRankingGroupServiceProvider, dbRankingRowServiceProvider);
  }

  /**
   * Takes an already-resolved Scheduler and the four providers in the order the repository
   * constructor expects.
   */
  public static BasketballRankingsRepository newBasketballRankingsRepository(
      Scheduler scheduler, Provider<BasketballRankingsRequester> rankingRequesterProvider,
      Provider<DbBasketballTeamService> dbTeamServiceProvider,
      Provider<DbBasketballRankingGroupService> dbRankingGroupServiceProvider,
      Provider<DbBasketballRankingRowService> dbRankingRowServiceProvider) {
    return new BasketballRankingsRepository(scheduler, rankingRequesterProvider, dbTeamServiceProvider, dbRankingGroupServiceProvider, dbRankingRowServiceProvider);
  }

  /**
   * The argument order matches the repository constructor: scheduler first, then the requester,
   * team, ranking group and ranking row services.
   */
  public static BasketballRankingsRepository provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<BasketballRankingsRequester> rankingRequesterProvider,
      Provider<DbBasketballTeamService> dbTeamServiceProvider,
      Provider<DbBasketballRankingGroupService> dbRankingGroupServiceProvider,
      Provider<DbBasketballRankingRowService> dbRankingRowServiceProvider) {
    // Only schedulerProvider.get() runs here, so the scheduler is fixed when the repository is
    // built, while the other four can still be looked up later through their providers.
    return new BasketballRankingsRepository(schedulerProvider.get(), rankingRequesterProvider, dbTeamServiceProvider, dbRankingGroupServiceProvider, dbRankingRowServiceProvider);
  }
}
