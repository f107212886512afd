/*
 * Builds BasketballMatchRepository instances from ten javax.inject providers held by the factory.
 * The constructor or create stores the providers without calling any of them, and each get() then
 * passes them to provideInstance, which builds a new repository. Only the Scheduler and rankings
 * providers are resolved at build time; the other eight reach the repository as Provider objects,
 * unresolved. newBasketballMatchRepository skips providers for those two values and takes
 * already-built instances.
 */
package com.taltalin.scores.data.basketball.match;

import com.taltalin.scores.data.basketball.fixtures.cache.fixture.DbBasketballFixtureService;
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.DbBasketballHeadToHeadService;
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.DbBasketballPreviousMatchesService;
import com.taltalin.scores.data.basketball.fixtures.cache.team.DbBasketballTeamService;
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.DbBasketballTournamentService;
import com.taltalin.scores.data.basketball.fixtures.cache.venue.DbBasketballVenueService;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchRequester;
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository;
import com.taltalin.scores.data.keySportStats.DbKeySportStatsService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class BasketballMatchRepository_Factory implements Provider<BasketballMatchRepository> {
  /**
   * The single source of the Scheduler; it is resolved once for each repository built, not once
   * for the factory.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BasketballMatchRequester> matchRequesterProvider;

  private final Provider<DbBasketballFixtureService> dbFixtureServiceProvider;

  private final Provider<DbBasketballTeamService> dbTeamServiceProvider;

  private final Provider<DbBasketballVenueService> dbVenueServiceProvider;

  private final Provider<DbBasketballTournamentService> dbTournamentServiceProvider;

  /**
   * Despite the field name, this supplies DbKeySportStatsService, and it is handed to the
   * repository unresolved.
   */
  private final Provider<DbKeySportStatsService> dbKeyMatchStatServiceProvider;

  private final Provider<DbBasketballHeadToHeadService> dbBasketballHeadToHeadServiceProvider;

  private final Provider<DbBasketballPreviousMatchesService> dbBasketballPreviousMatchesServiceProvider;

  /**
   * Despite the field name, this supplies BasketballRankingsRepository; it is one of only two
   * providers whose get() runs during construction.
   */
  private final Provider<BasketballRankingsRepository> basketballStandingRepositoryProvider;

  /**
   * Stores each provider by reference and calls none of them, so building the factory does no
   * dependency work. Nothing here checks for null; a null provider fails only when it is first
   * used.
   */
  public BasketballMatchRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<BasketballMatchRequester> matchRequesterProvider,
      Provider<DbBasketballFixtureService> dbFixtureServiceProvider,
      Provider<DbBasketballTeamService> dbTeamServiceProvider,
      Provider<DbBasketballVenueService> dbVenueServiceProvider,
      Provider<DbBasketballTournamentService> dbTournamentServiceProvider,
      Provider<DbKeySportStatsService> dbKeyMatchStatServiceProvider,
      Provider<DbBasketballHeadToHeadService> dbBasketballHeadToHeadServiceProvider,
      Provider<DbBasketballPreviousMatchesService> dbBasketballPreviousMatchesServiceProvider,
      Provider<BasketballRankingsRepository> basketballStandingRepositoryProvider) {
    // Each field keeps the same name and position as its parameter, so the order passed on in
    // get() matches the order of the constructor.
    this.schedulerProvider = schedulerProvider;
    this.matchRequesterProvider = matchRequesterProvider;
    this.dbFixtureServiceProvider = dbFixtureServiceProvider;
    this.dbTeamServiceProvider = dbTeamServiceProvider;
    this.dbVenueServiceProvider = dbVenueServiceProvider;
    this.dbTournamentServiceProvider = dbTournamentServiceProvider;
    this.dbKeyMatchStatServiceProvider = dbKeyMatchStatServiceProvider;
    this.dbBasketballHeadToHeadServiceProvider = dbBasketballHeadToHeadServiceProvider;
    this.dbBasketballPreviousMatchesServiceProvider = dbBasketballPreviousMatchesServiceProvider;
    this.basketballStandingRepositoryProvider = basketballStandingRepositoryProvider;
  }

  @Override
  public BasketballMatchRepository get() {
    // Delegates on every call with no caching, so two calls give two distinct repositories, each
    // with a freshly resolved Scheduler and rankings repository.
    return provideInstance(schedulerProvider, matchRequesterProvider, dbFixtureServiceProvider, dbTeamServiceProvider, dbVenueServiceProvider, dbTournamentServiceProvider, dbKeyMatchStatServiceProvider, dbBasketballHeadToHeadServiceProvider, dbBasketballPreviousMatchesServiceProvider, basketballStandingRepositoryProvider);
  }

  /**
   * Static so that callers holding providers can build a repository without a factory instance.
   */
  public static BasketballMatchRepository provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<BasketballMatchRequester> matchRequesterProvider,
      Provider<DbBasketballFixtureService> dbFixtureServiceProvider,
      Provider<DbBasketballTeamService> dbTeamServiceProvider,
      Provider<DbBasketballVenueService> dbVenueServiceProvider,
      Provider<DbBasketballTournamentService> dbTournamentServiceProvider,
      Provider<DbKeySportStatsService> dbKeyMatchStatServiceProvider,
      Provider<DbBasketballHeadToHeadService> dbBasketballHeadToHeadServiceProvider,
      Provider<DbBasketballPreviousMatchesService> dbBasketballPreviousMatchesServiceProvider,
      Provider<BasketballRankingsRepository> basketballStandingRepositoryProvider) {
    // Calls get() only on the scheduler and rankings providers, as the repository constructor
    // takes those two as instances. The middle eight are passed as Provider objects. The argument
    // order must match that constructor exactly, because several parameters are providers whose
    // types differ only in their type argument.
    return new BasketballMatchRepository(schedulerProvider.get(), matchRequesterProvider, dbFixtureServiceProvider, dbTeamServiceProvider, dbVenueServiceProvider, dbTournamentServiceProvider, dbKeyMatchStatServiceProvider, dbBasketballHeadToHeadServiceProvider, dbBasketballPreviousMatchesServiceProvider, basketballStandingRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it likewise resolves nothing until get() is
   * called.
   */
  public static BasketballMatchRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<BasketballMatchRequester> matchRequesterProvider,
      Provider<DbBasketballFixtureService> dbFixtureServiceProvider,
      Provider<DbBasketballTeamService> dbTeamServiceProvider,
      Provider<DbBasketballVenueService> dbVenueServiceProvider,
      Provider<DbBasketballTournamentService> dbTournamentServiceProvider,
      Provider<DbKeySportStatsService> dbKeyMatchStatServiceProvider,
      Provider<DbBasketballHeadToHeadService> dbBasketballHeadToHeadServiceProvider,
      Provider<DbBasketballPreviousMatchesService> dbBasketballPreviousMatchesServiceProvider,
      Provider<BasketballRankingsRepository> basketballStandingRepositoryProvider) {
    // Passes all ten providers through in their declared order, so the resulting factory behaves
    // exactly like one built with the constructor.
    return new BasketballMatchRepository_Factory(schedulerProvider, matchRequesterProvider, dbFixtureServiceProvider, dbTeamServiceProvider, dbVenueServiceProvider, dbTournamentServiceProvider, dbKeyMatchStatServiceProvider, dbBasketballHeadToHeadServiceProvider, dbBasketballPreviousMatchesServiceProvider, basketballStandingRepositoryProvider);
  }

  /**
   * Takes a ready Scheduler and BasketballRankingsRepository in place of providers, so it resolves
   * nothing itself. The caller decides whether those two instances are shared across repositories.
   */
  public static BasketballMatchRepository newBasketballMatchRepository(Scheduler scheduler,
      Provider<BasketballMatchRequester> matchRequesterProvider,
      Provider<DbBasketballFixtureService> dbFixtureServiceProvider,
      Provider<DbBasketballTeamService> dbTeamServiceProvider,
      Provider<DbBasketballVenueService> dbVenueServiceProvider,
      Provider<DbBasketballTournamentService> dbTournamentServiceProvider,
      Provider<DbKeySportStatsService> dbKeyMatchStatServiceProvider,
      Provider<DbBasketballHeadToHeadService> dbBasketballHeadToHeadServiceProvider,
      Provider<DbBasketballPreviousMatchesService> dbBasketballPreviousMatchesServiceProvider,
      BasketballRankingsRepository basketballStandingRepository) {
    // Same argument order as in provideInstance, except that the first and last values are passed
    // through as given.
    return new BasketballMatchRepository(scheduler, matchRequesterProvider, dbFixtureServiceProvider, dbTeamServiceProvider, dbVenueServiceProvider, dbTournamentServiceProvider, dbKeyMatchStatServiceProvider, dbBasketballHeadToHeadServiceProvider, dbBasketballPreviousMatchesServiceProvider, basketballStandingRepository);
  }
}
