/*
 * Builds FootballFixturesRepository instances for injection from eight providers: a scheduler, a
 * fixtures requester, date-time and score helpers, two local database services, a tournament
 * repository and an Android Context. get() forwards every stored provider to provideInstance.
 * provideInstance resolves five of them to concrete objects and passes the other three into the
 * repository constructor as provider objects. Those three are the fixtures requester and both
 * database services, so they are obtained only when the repository itself asks for them.
 */
package com.taltalin.scores.data.football.footballFixture;

import android.content.Context;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import com.taltalin.scores.utils.score.ScoreHelper;

import com.taltalin.scores.data.football.footballFixture.api.FixturesRequester;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.DbFootballFixturesService;
import com.taltalin.scores.data.football.match.cache.favourite.DbFavouriteMatchService;
import com.taltalin.scores.data.football.tournament.TournamentRepository;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class FootballFixturesRepository_Factory implements Provider {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FixturesRequester> fixturesRequesterProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<DbFootballFixturesService> dbFootballFixturesServiceProvider;

  /**
   * The field name mentions football fixtures, but the type is DbFavouriteMatchService. It fills
   * the repository's fifth constructor argument.
   */
  private final Provider<DbFavouriteMatchService> dbFavouriteFootballFixturesServiceProvider;

  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScoreHelper> scoreHelperProvider;

  /**
   * All eight provider types differ, so swapping two arguments here, in create() or in
   * provideInstance fails to compile instead of silently wiring the wrong dependency.
   */
  public FootballFixturesRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<FixturesRequester> fixturesRequesterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DbFootballFixturesService> dbFootballFixturesServiceProvider,
      Provider<DbFavouriteMatchService> dbFavouriteFootballFixturesServiceProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<Context> contextProvider, Provider<ScoreHelper> scoreHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.fixturesRequesterProvider = fixturesRequesterProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.dbFootballFixturesServiceProvider = dbFootballFixturesServiceProvider;
    this.dbFavouriteFootballFixturesServiceProvider = dbFavouriteFootballFixturesServiceProvider;
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
    this.contextProvider = contextProvider;
    this.scoreHelperProvider = scoreHelperProvider;
  }

  @Override
  public FootballFixturesRepository get() {
    return provideInstance(schedulerProvider, fixturesRequesterProvider, dateTimeHelperProvider, dbFootballFixturesServiceProvider, dbFavouriteFootballFixturesServiceProvider, tournamentRepositoryProvider, contextProvider, scoreHelperProvider);
  }

  public static FootballFixturesRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<FixturesRequester> fixturesRequesterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DbFootballFixturesService> dbFootballFixturesServiceProvider,
      Provider<DbFavouriteMatchService> dbFavouriteFootballFixturesServiceProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<Context> contextProvider, Provider<ScoreHelper> scoreHelperProvider) {
    return new FootballFixturesRepository_Factory(schedulerProvider, fixturesRequesterProvider, dateTimeHelperProvider, dbFootballFixturesServiceProvider, dbFavouriteFootballFixturesServiceProvider, tournamentRepositoryProvider, contextProvider, scoreHelperProvider);
  }

  /**
   * Takes the five dependencies needed up front as resolved objects and the other three as
   * providers, matching what provideInstance passes. Callers that already hold resolved values can
   * use this method directly.
   */
  public static FootballFixturesRepository newFootballFixturesRepository(Scheduler scheduler,
      javax.inject.Provider<FixturesRequester> fixturesRequesterProvider,
      DateTimeHelper dateTimeHelper,
      javax.inject.Provider<DbFootballFixturesService> dbFootballFixturesServiceProvider,
      javax.inject.Provider<DbFavouriteMatchService> dbFavouriteFootballFixturesServiceProvider,
      TournamentRepository tournamentRepository, Context context, ScoreHelper scoreHelper) {
    return new FootballFixturesRepository(scheduler, fixturesRequesterProvider, dateTimeHelper, dbFootballFixturesServiceProvider, dbFavouriteFootballFixturesServiceProvider, tournamentRepository, context, scoreHelper);
  }

  public static FootballFixturesRepository provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<FixturesRequester> fixturesRequesterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DbFootballFixturesService> dbFootballFixturesServiceProvider,
      Provider<DbFavouriteMatchService> dbFavouriteFootballFixturesServiceProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<Context> contextProvider, Provider<ScoreHelper> scoreHelperProvider) {
    // Each new repository calls schedulerProvider, dateTimeHelperProvider,
    // tournamentRepositoryProvider, contextProvider and scoreHelperProvider once. The other three
    // providers are not invoked here at all, so a failure while building a FixturesRequester or
    // either database service shows up only when the repository first asks for it, not when the
    // repository is created.
    return new FootballFixturesRepository(schedulerProvider.get(), fixturesRequesterProvider, dateTimeHelperProvider.get(), dbFootballFixturesServiceProvider, dbFavouriteFootballFixturesServiceProvider, tournamentRepositoryProvider.get(), contextProvider.get(), scoreHelperProvider.get());
  }
}
