/*
 * Assembles a MatchRepository from sixteen dependencies. Four of them, the Scheduler,
 * FirebaseHelper, DateTimeHelper and TournamentRepository, are resolved with get() when the
 * repository is built and are passed as instances. The other twelve, the MatchRequester and the
 * database services, are passed through unresolved as Provider objects, which leaves any later
 * get() call on them to the repository. get() forwards the stored providers to provideInstance,
 * and newMatchRepository performs the same construction for callers that already hold the four
 * resolved values. No repository is cached, so each get() builds a new one.
 */
package com.taltalin.scores.data.football.match;

import com.taltalin.scores.data.football.footballFixture.cache.score.DbScoreService;
import com.taltalin.scores.data.football.footballFixture.cache.team.DbTeamService;
import com.taltalin.scores.data.football.match.api.MatchRequester;
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.DbBettingMarketStatsService;
import com.taltalin.scores.data.football.match.cache.favourite.DbFavouriteMatchService;
import com.taltalin.scores.data.football.match.cache.lineup.DbLineupService;
import com.taltalin.scores.data.football.match.cache.match.DbMatchService;
import com.taltalin.scores.data.football.match.cache.matchEvent.DbMatchEventService;
import com.taltalin.scores.data.football.match.cache.matchStats.DbMatchStatsService;
import com.taltalin.scores.data.football.match.cache.penalty.DbPenaltyService;
import com.taltalin.scores.data.football.match.cache.player.DbPlayerService;
import com.taltalin.scores.data.football.match.cache.previousMeetings.DbPreviousMeetingService;
import com.taltalin.scores.data.football.tournament.TournamentRepository;

import javax.inject.Provider;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import com.taltalin.scores.utils.firebase.FirebaseHelper;

import io.reactivex.Scheduler;

public final class MatchRepository_Factory implements Provider<MatchRepository> {
  /**
   * Resolved to a concrete Scheduler in provideInstance, unlike most providers in this class,
   * which the repository receives as they are.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Passed through unresolved, like matchRequesterProvider and the other database service
   * providers.
   */
  private final Provider<DbFavouriteMatchService> favouriteMatchServiceProvider;

  private final Provider<MatchRequester> matchRequesterProvider;

  /**
   * Named after the parameter it fills: the FirebaseHelper reaches MatchRepository as
   * topicSubscriber, and it is resolved when the repository is built.
   */
  private final Provider<FirebaseHelper> topicSubscriberProvider;

  private final Provider<DbMatchService> dbMatchServiceProvider;

  private final Provider<DbLineupService> dbLineupServiceProvider;

  private final Provider<DbMatchEventService> dbMatchEventServiceProvider;

  private final Provider<DbMatchStatsService> dbMatchStatsServiceProvider;

  private final Provider<DbPlayerService> dbPlayerServiceProvider;

  private final Provider<DbTeamService> dbTeamServiceProvider;

  private final Provider<DbPenaltyService> dbPenaltyServiceProvider;

  private final Provider<DbScoreService> dbScoreServiceProvider;

  private final Provider<DbPreviousMeetingService> dbPreviousMeetingServiceProvider;

  private final Provider<DbBettingMarketStatsService> dbBettingMarketStatsServiceProvider;

  /**
   * Resolved when the repository is built, so the repository receives a DateTimeHelper instance
   * rather than a provider.
   */
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  /**
   * Resolved when the repository is built, so building a MatchRepository also obtains a
   * TournamentRepository from this provider at that moment.
   */
  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  /**
   * Only stores the sixteen providers and calls none of them, so creating the factory triggers no
   * construction. The parameter order must match create, provideInstance and the MatchRepository
   * constructor, because all of them pass the providers by position.
   */
  public MatchRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DbFavouriteMatchService> favouriteMatchServiceProvider,
      Provider<MatchRequester> matchRequesterProvider,
      Provider<FirebaseHelper> topicSubscriberProvider,
      Provider<DbMatchService> dbMatchServiceProvider,
      Provider<DbLineupService> dbLineupServiceProvider,
      Provider<DbMatchEventService> dbMatchEventServiceProvider,
      Provider<DbMatchStatsService> dbMatchStatsServiceProvider,
      Provider<DbPlayerService> dbPlayerServiceProvider,
      Provider<DbTeamService> dbTeamServiceProvider,
      Provider<DbPenaltyService> dbPenaltyServiceProvider,
      Provider<DbScoreService> dbScoreServiceProvider,
      Provider<DbPreviousMeetingService> dbPreviousMeetingServiceProvider,
      Provider<DbBettingMarketStatsService> dbBettingMarketStatsServiceProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.favouriteMatchServiceProvider = favouriteMatchServiceProvider;
    this.matchRequesterProvider = matchRequesterProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.dbMatchServiceProvider = dbMatchServiceProvider;
    this.dbLineupServiceProvider = dbLineupServiceProvider;
    this.dbMatchEventServiceProvider = dbMatchEventServiceProvider;
    this.dbMatchStatsServiceProvider = dbMatchStatsServiceProvider;
    this.dbPlayerServiceProvider = dbPlayerServiceProvider;
    this.dbTeamServiceProvider = dbTeamServiceProvider;
    this.dbPenaltyServiceProvider = dbPenaltyServiceProvider;
    this.dbScoreServiceProvider = dbScoreServiceProvider;
    this.dbPreviousMeetingServiceProvider = dbPreviousMeetingServiceProvider;
    this.dbBettingMarketStatsServiceProvider = dbBettingMarketStatsServiceProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
  }

  @Override
  public MatchRepository get() {
    // Every call passes the same stored providers, so whether the four resolved values are shared
    // or new on each call depends on those providers.
    return provideInstance(schedulerProvider, favouriteMatchServiceProvider, matchRequesterProvider, topicSubscriberProvider, dbMatchServiceProvider, dbLineupServiceProvider, dbMatchEventServiceProvider, dbMatchStatsServiceProvider, dbPlayerServiceProvider, dbTeamServiceProvider, dbPenaltyServiceProvider, dbScoreServiceProvider, dbPreviousMeetingServiceProvider, dbBettingMarketStatsServiceProvider, dateTimeHelperProvider, tournamentRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order and resolving
   * none of them.
   */
  public static MatchRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<DbFavouriteMatchService> favouriteMatchServiceProvider,
      Provider<MatchRequester> matchRequesterProvider,
      Provider<FirebaseHelper> topicSubscriberProvider,
      Provider<DbMatchService> dbMatchServiceProvider,
      Provider<DbLineupService> dbLineupServiceProvider,
      Provider<DbMatchEventService> dbMatchEventServiceProvider,
      Provider<DbMatchStatsService> dbMatchStatsServiceProvider,
      Provider<DbPlayerService> dbPlayerServiceProvider,
      Provider<DbTeamService> dbTeamServiceProvider,
      Provider<DbPenaltyService> dbPenaltyServiceProvider,
      Provider<DbScoreService> dbScoreServiceProvider,
      Provider<DbPreviousMeetingService> dbPreviousMeetingServiceProvider,
      Provider<DbBettingMarketStatsService> dbBettingMarketStatsServiceProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    return new MatchRepository_Factory(schedulerProvider, favouriteMatchServiceProvider, matchRequesterProvider, topicSubscriberProvider, dbMatchServiceProvider, dbLineupServiceProvider, dbMatchEventServiceProvider, dbMatchStatsServiceProvider, dbPlayerServiceProvider, dbTeamServiceProvider, dbPenaltyServiceProvider, dbScoreServiceProvider, dbPreviousMeetingServiceProvider, dbBettingMarketStatsServiceProvider, dateTimeHelperProvider, tournamentRepositoryProvider);
  }

  /**
   * Takes the scheduler, topicSubscriber, dateTimeHelper and tournamentRepository as resolved
   * values and the other twelve dependencies as providers, in exactly the order of the
   * MatchRepository constructor.
   */
  public static MatchRepository newMatchRepository(Scheduler scheduler,
      Provider<DbFavouriteMatchService> favouriteMatchServiceProvider,
      Provider<MatchRequester> matchRequesterProvider, FirebaseHelper topicSubscriber,
      Provider<DbMatchService> dbMatchServiceProvider,
      Provider<DbLineupService> dbLineupServiceProvider,
      Provider<DbMatchEventService> dbMatchEventServiceProvider,
      Provider<DbMatchStatsService> dbMatchStatsServiceProvider,
      Provider<DbPlayerService> dbPlayerServiceProvider,
      Provider<DbTeamService> dbTeamServiceProvider,
      Provider<DbPenaltyService> dbPenaltyServiceProvider,
      Provider<DbScoreService> dbScoreServiceProvider,
      Provider<DbPreviousMeetingService> dbPreviousMeetingServiceProvider,
      Provider<DbBettingMarketStatsService> dbBettingMarketStatsServiceProvider,
      DateTimeHelper dateTimeHelper, TournamentRepository tournamentRepository) {
    return new MatchRepository(scheduler, favouriteMatchServiceProvider, matchRequesterProvider, topicSubscriber, dbMatchServiceProvider, dbLineupServiceProvider, dbMatchEventServiceProvider, dbMatchStatsServiceProvider, dbPlayerServiceProvider, dbTeamServiceProvider, dbPenaltyServiceProvider, dbScoreServiceProvider, dbPreviousMeetingServiceProvider, dbBettingMarketStatsServiceProvider, dateTimeHelper, tournamentRepository);
  }

  /**
   * Calls get() on exactly four providers, left to right in argument order: scheduler,
   * topicSubscriber, dateTimeHelper, tournamentRepository. An exception from any of those calls
   * aborts construction before MatchRepository is created. The twelve pass-through providers are
   * never invoked here, so a failure in one of them is not triggered by this method.
   */
  public static MatchRepository provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<DbFavouriteMatchService> favouriteMatchServiceProvider,
      Provider<MatchRequester> matchRequesterProvider,
      Provider<FirebaseHelper> topicSubscriberProvider,
      Provider<DbMatchService> dbMatchServiceProvider,
      Provider<DbLineupService> dbLineupServiceProvider,
      Provider<DbMatchEventService> dbMatchEventServiceProvider,
      Provider<DbMatchStatsService> dbMatchStatsServiceProvider,
      Provider<DbPlayerService> dbPlayerServiceProvider,
      Provider<DbTeamService> dbTeamServiceProvider,
      Provider<DbPenaltyService> dbPenaltyServiceProvider,
      Provider<DbScoreService> dbScoreServiceProvider,
      Provider<DbPreviousMeetingService> dbPreviousMeetingServiceProvider,
      Provider<DbBettingMarketStatsService> dbBettingMarketStatsServiceProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    return new MatchRepository(schedulerProvider.get(), favouriteMatchServiceProvider, matchRequesterProvider, topicSubscriberProvider.get(), dbMatchServiceProvider, dbLineupServiceProvider, dbMatchEventServiceProvider, dbMatchStatsServiceProvider, dbPlayerServiceProvider, dbTeamServiceProvider, dbPenaltyServiceProvider, dbScoreServiceProvider, dbPreviousMeetingServiceProvider, dbBettingMarketStatsServiceProvider, dateTimeHelperProvider.get(), tournamentRepositoryProvider.get());
  }
}
