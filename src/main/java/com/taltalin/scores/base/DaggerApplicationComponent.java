package com.taltalin.scores.base;

import android.app.Activity;
import android.app.Service;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel;
import com.taltalin.scores.data.basketball.fixtures.BasketballFixturesRepository;
import com.taltalin.scores.data.basketball.fixtures.api.BasketballFixturesApiService;
import com.taltalin.scores.data.basketball.fixtures.api.BasketballFixturesRequester_Factory;
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.DbBasketballFixtureService;
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.DbBasketballHeadToHeadService;
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.DbBasketballPreviousMatchesService;
import com.taltalin.scores.data.basketball.fixtures.cache.team.DbBasketballTeamService;
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.DbBasketballTournamentService;
import com.taltalin.scores.data.basketball.fixtures.cache.venue.DbBasketballVenueService;
import com.taltalin.scores.data.basketball.match.BasketballMatchRepository;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchApiService;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchRequester_Factory;
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository;
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsApiService;
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsRequester_Factory;
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.DbBasketballRankingGroupService;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.DbBasketballRankingRowService;
import com.taltalin.scores.data.defaults.DefaultsRepository;
import com.taltalin.scores.data.defaults.cache.DbDefaultsService;
import com.taltalin.scores.data.download.DownloadRepository;
import com.taltalin.scores.data.download.api.DownloadApiService;
import com.taltalin.scores.data.download.api.DownloadRequester_Factory;
import com.taltalin.scores.data.football.fixtures.api.FixturesApiService;
import com.taltalin.scores.data.football.fixtures.api.FixturesRequester_Factory;
import com.taltalin.scores.data.football.fixtures.cache.score.DbScoreService;
import com.taltalin.scores.data.football.fixtures.cache.team.DbTeamService;
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.DbFootballFixturesService;
import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.data.football.match.api.MatchApiService;
import com.taltalin.scores.data.football.match.api.MatchRequester_Factory;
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
import com.taltalin.scores.data.football.tournament.api.TournamentApiService;
import com.taltalin.scores.data.football.tournament.api.TournamentRequester_Factory;
import com.taltalin.scores.data.football.tournament.cache.DbTournamentService;
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.DbLeagueRankingsService;
import com.taltalin.scores.data.football.tournament.cache.leagueTable.DbLeagueTableService;
import com.taltalin.scores.data.keySportStats.DbKeySportStatsService;
import com.taltalin.scores.data.keySportStats.KeySportStatsRepository;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorApiService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverApiService;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleApiService;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService;
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService;
import com.taltalin.scores.data.news.NewsRepository;
import com.taltalin.scores.data.news.api.NewsApiService;
import com.taltalin.scores.data.news.api.NewsRequester_Factory;
import com.taltalin.scores.data.news.cache.article.DbArticleService;
import com.taltalin.scores.data.news.cache.articleContent.DbArticleContentService;
import com.taltalin.scores.data.settings.SettingsRepository;
import com.taltalin.scores.data.settings.api.AppVersionApiService;
import com.taltalin.scores.data.settings.api.AppVersionRequester_Factory;
import com.taltalin.scores.data.settings.cache.appVersion.DbAppVersionService;
import com.taltalin.scores.data.settings.cache.settings.DbSettingsService;
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesApiService;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesRequester_Factory;
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.DbTennisCompetitorService;
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.DbCurrentGameService;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.DbTennisFixtureService;
import com.taltalin.scores.data.tennis.fixtures.cache.player.DbTennisPlayerService;
import com.taltalin.scores.data.tennis.fixtures.cache.playerRanking.DbTennisPlayerRankingService;
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.DbTennisSetScoresService;
import com.taltalin.scores.data.tennis.match.TennisMatchRepository;
import com.taltalin.scores.data.tennis.match.api.TennisMatchApiService;
import com.taltalin.scores.data.tennis.match.api.TennisMatchRequester_Factory;
import com.taltalin.scores.data.tennis.match.cache.tennisStats.DbTennisStatsService;
import com.taltalin.scores.data.tennis.match.cache.venue.DbTennisVenueService;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.DbTennisTournamentService;
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.DbTennisTournamentRoundService_Factory;
import com.taltalin.scores.data.tournamentBrackets.TournamentBracketsRepository;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsApiService;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsRequester_Factory;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.DbTournamentBracketMatchService;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.DbTournamentBracketRoundService;
import com.taltalin.scores.database.AppDatabase;
import com.taltalin.scores.di.ActivityInjector;
import com.taltalin.scores.networking.NetworkModule_ProvideBaseUrl$app_releaseFactory;
import com.taltalin.scores.services.notifications.NotificationModule_ContributesNotificationService;
import com.taltalin.scores.services.notifications.NotificationService;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Application component: holds the providers and factories that wire the app's
 * dependencies and builds the activity and service injector maps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private AppVersionRequester_Factory appVersionRequesterProvider;
  private Provider<BasketballFixturesRepository> basketballFixturesRepositoryProvider;
  private BasketballFixturesRequester_Factory basketballFixturesRequesterProvider;
  private Provider<BasketballMatchRepository> basketballMatchRepositoryProvider;
  private BasketballMatchRequester_Factory basketballMatchRequesterProvider;
  private Provider<BasketballRankingsRepository> basketballRankingsRepositoryProvider;
  private BasketballRankingsRequester_Factory basketballRankingsRequesterProvider;
  private Provider<DbAppVersionService> dbAppVersionServiceProvider;
  private Provider<DbArticleContentService> dbArticleContentServiceProvider;
  private Provider<DbArticleService> dbArticleServiceProvider;
  private Provider<DbBasketballFixtureService> dbBasketballFixtureServiceProvider;
  private Provider<DbBasketballHeadToHeadService> dbBasketballHeadToHeadServiceProvider;
  private Provider<DbBasketballPreviousMatchesService> dbBasketballPreviousMatchesServiceProvider;
  private Provider<DbBasketballRankingGroupService> dbBasketballRankingGroupServiceProvider;
  private Provider<DbBasketballRankingRowService> dbBasketballRankingRowServiceProvider;
  private Provider<DbBasketballTeamService> dbBasketballTeamServiceProvider;
  private Provider<DbBasketballTournamentService> dbBasketballTournamentServiceProvider;
  private Provider<DbBasketballVenueService> dbBasketballVenueServiceProvider;
  private Provider<DbBettingMarketStatsService> dbBettingMarketStatsServiceProvider;
  private Provider<DbCurrentGameService> dbCurrentGameServiceProvider;
  private Provider<DbDefaultsService> dbDefaultsServiceProvider;
  private Provider<DbDriverStandingService> dbDriverStandingServiceProvider;
  private Provider<DbFavouriteMatchService> dbFavouriteMatchServiceProvider;
  private Provider<DbFootballFixturesService> dbFootballFixturesServiceProvider;
  private Provider<DbKeySportStatsService> dbKeySportStatsServiceProvider;
  private Provider<DbLeagueRankingsService> dbLeagueRankingsServiceProvider;
  private Provider<DbLeagueTableService> dbLeagueTableServiceProvider;
  private Provider<DbLineupService> dbLineupServiceProvider;
  private Provider<DbMatchEventService> dbMatchEventServiceProvider;
  private Provider<DbMatchService> dbMatchServiceProvider;
  private Provider<DbMatchStatsService> dbMatchStatsServiceProvider;
  private Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;
  private Provider<DbMotorsportConstructorStandingService> dbMotorsportConstructorStandingServiceProvider;
  private Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider;
  private Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider;
  private Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider;
  private Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider;
  private Provider<DbPenaltyService> dbPenaltyServiceProvider;
  private Provider<DbPlayerService> dbPlayerServiceProvider;
  private Provider<DbPreviousMeetingService> dbPreviousMeetingServiceProvider;
  private Provider<DbScoreService> dbScoreServiceProvider;
  private Provider<DbSettingsService> dbSettingsServiceProvider;
  private Provider<DbTeamService> dbTeamServiceProvider;
  private Provider<DbTennisCompetitorService> dbTennisCompetitorServiceProvider;
  private Provider<DbTennisFixtureService> dbTennisFixtureServiceProvider;
  private Provider<DbTennisPlayerRankingService> dbTennisPlayerRankingServiceProvider;
  private Provider<DbTennisPlayerService> dbTennisPlayerServiceProvider;
  private Provider<DbTennisSetScoresService> dbTennisSetScoresServiceProvider;
  private Provider<DbTennisStatsService> dbTennisStatsServiceProvider;
  private DbTennisTournamentRoundService_Factory dbTennisTournamentRoundServiceProvider;
  private Provider<DbTennisTournamentService> dbTennisTournamentServiceProvider;
  private Provider<DbTennisVenueService> dbTennisVenueServiceProvider;
  private Provider<DbTournamentBracketMatchService> dbTournamentBracketMatchServiceProvider;
  private Provider<DbTournamentBracketRoundService> dbTournamentBracketRoundServiceProvider;
  private Provider<DbTournamentService> dbTournamentServiceProvider;
  private Provider<DefaultsRepository> defaultsRepositoryProvider;
  private Provider<DownloadRepository> downloadRepositoryProvider;
  private DownloadRequester_Factory downloadRequesterProvider;
  private FixturesRequester_Factory fixturesRequesterProvider;
  private Provider<FootballFixturesRepository> footballFixturesRepositoryProvider;
  private Provider<KeySportStatsRepository> keySportStatsRepositoryProvider;
  /**
   * This is the sole value in the activity injector map, and it reaches that map through the
   * unchecked cast.
   */
  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;
  private Provider<MatchRepository> matchRepositoryProvider;
  private MatchRequester_Factory matchRequesterProvider;
  private Provider<NewsRepository> newsRepositoryProvider;
  private NewsRequester_Factory newsRequesterProvider;
  /**
   * This is the sole value in the service injector map, and it also reaches that map through an
   * unchecked cast.
   */
  private Provider<NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent.Builder> notificationServiceSubcomponentBuilderProvider;
  private Provider<AppDatabase> provideAppDataBaseProvider;
  private Provider<AppVersionApiService> provideAppVersionService$app_releaseProvider;
  private ApplicationModule_ProvideApplicationContext$app_releaseFactory provideApplicationContext$app_releaseProvider;
  private NetworkModule_ProvideBaseUrl$app_releaseFactory provideBaseUrl$app_releaseProvider;
  private Provider<MotorsportConstructorApiService> provideConstructorService$app_releaseProvider;
  private Provider<DownloadApiService> provideDownloadService$app_releaseProvider;
  private Provider<MotorsportDriverApiService> provideDriverService$app_releaseProvider;
  private Provider<FixturesApiService> provideFixturesService$app_releaseProvider;
  /**
   * The trailing 2 separates two providers whose names would otherwise clash. This one yields the
   * basketball fixtures API; the unsuffixed field above yields the football FixturesApiService.
   */
  private Provider<BasketballFixturesApiService> provideFixturesService$app_releaseProvider2;
  private Provider<MatchApiService> provideMatchService$app_releaseProvider;
  /**
   * This is the same kind of clash as the fixtures pair. This field is the basketball match API,
   * and the unsuffixed field above is the football MatchApiService.
   */
  private Provider<BasketballMatchApiService> provideMatchService$app_releaseProvider2;
  private Provider<Moshi> provideMoshi$app_releaseProvider;
  private Provider<NewsApiService> provideNewsService$app_releaseProvider;
  /**
   * The field is typed as Call.Factory rather than a concrete client, so whatever is bound here
   * only has to create calls.
   */
  private Provider<Call.Factory> provideOkHttp$app_releaseProvider;
  private Provider<MotorsportScheduleApiService> provideRaceScheduleService$app_releaseProvider;
  private Provider<BasketballRankingsApiService> provideRankingService$app_releaseProvider;
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;
  private Provider<TennisFixturesApiService> provideTennisFixturesService$app_releaseProvider;
  private Provider<TennisMatchApiService> provideTennisMatchService$app_releaseProvider;
  private Provider<TournamentApiService> provideTournamentService$app_releaseProvider;
  private Provider<TournamentBracketsApiService> provideTournamnetBracketsService$app_releaseProvider;
  private Provider<SettingsRepository> settingsRepositoryProvider;
  private Provider<SportsViewModel> sportsViewModelProvider;
  private Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider;
  private TennisFixturesRequester_Factory tennisFixturesRequesterProvider;
  private Provider<TennisMatchRepository> tennisMatchRepositoryProvider;
  private TennisMatchRequester_Factory tennisMatchRequesterProvider;
  private Provider<TennisMatchViewModel> tennisMatchViewModelProvider;
  private Provider<TournamentBracketsRepository> tournamentBracketsRepositoryProvider;
  private TournamentBracketsRequester_Factory tournamentBracketsRequesterProvider;
  private Provider<TournamentRepository> tournamentRepositoryProvider;
  private TournamentRequester_Factory tournamentRequesterProvider;

  /**
   * Every provider field stays null until initialize has run. Nothing in this class may read a
   * field before the constructor returns.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The constructor is private, so instances come only through a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast is what lets this compile. Java generics are invariant, so a Provider of
   * MainActivityComponent.Builder is not a Provider of AndroidInjector.Factory for Activity.
   * Because the cast is unchecked, a builder that does not produce such a factory fails with a
   * ClassCastException only when an activity is injected, not when the code is built.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // singletonMap returns an immutable map with exactly one key, so MainActivity is the only
    // activity this injector map covers. Binding a second activity means building a larger map
    // here. Keys are compared as Class objects, so a subclass of MainActivity finds no entry of
    // its own.
    return Collections.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>singletonMap(
        MainActivity.class, (Provider) mainActivityComponentBuilderProvider);
  }

  /**
   * Each call returns a new ActivityInjector over a new map, and this class keeps no reference to
   * it. Callers that need a single instance must hold on to the one they get.
   */
  private ActivityInjector getActivityInjector() {
    return new ActivityInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // The same single-entry rule applies to services. NotificationService is the only Service key,
    // and it is matched by its exact class.
    return Collections.<Class<? extends Service>,
            Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
        NotificationService.class, (Provider) notificationServiceSubcomponentBuilderProvider);
  }

  /**
   * Each call builds a new dispatcher around a new map; only the subcomponent builder provider
   * inside is shared between calls. A DispatchingAndroidInjector rejects injection of any Service
   * class that has no entry, so a new service needs a binding in the map above before it can be
   * injected.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }
}
