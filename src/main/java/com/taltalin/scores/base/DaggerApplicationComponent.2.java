package com.taltalin.scores.base;

import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.sports.SportsViewModel_Factory;
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel_Factory;
import com.taltalin.scores.data.basketball.fixtures.BasketballFixturesRepository;
import com.taltalin.scores.data.basketball.fixtures.BasketballFixturesRepository_Factory;
import com.taltalin.scores.data.basketball.fixtures.api.BasketballFixturesModule_ProvideFixturesService$app_releaseFactory;
import com.taltalin.scores.data.basketball.fixtures.api.BasketballFixturesRequester_Factory;
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.DbBasketballFixtureService;
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.DbBasketballFixtureService_Factory;
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.DbBasketballHeadToHeadService;
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.DbBasketballHeadToHeadService_Factory;
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.DbBasketballPreviousMatchesService;
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.DbBasketballPreviousMatchesService_Factory;
import com.taltalin.scores.data.basketball.fixtures.cache.team.DbBasketballTeamService;
import com.taltalin.scores.data.basketball.fixtures.cache.team.DbBasketballTeamService_Factory;
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.DbBasketballTournamentService;
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.DbBasketballTournamentService_Factory;
import com.taltalin.scores.data.basketball.fixtures.cache.venue.DbBasketballVenueService;
import com.taltalin.scores.data.basketball.fixtures.cache.venue.DbBasketballVenueService_Factory;
import com.taltalin.scores.data.basketball.match.BasketballMatchRepository;
import com.taltalin.scores.data.basketball.match.BasketballMatchRepository_Factory;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchModule_ProvideMatchService$app_releaseFactory;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchRequester_Factory;
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository;
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository_Factory;
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsModule_ProvideRankingService$app_releaseFactory;
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsRequester_Factory;
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.DbBasketballRankingGroupService;
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.DbBasketballRankingGroupService_Factory;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.DbBasketballRankingRowService;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.DbBasketballRankingRowService_Factory;
import com.taltalin.scores.data.defaults.DefaultsRepository;
import com.taltalin.scores.data.defaults.DefaultsRepository_Factory;
import com.taltalin.scores.data.defaults.cache.DbDefaultsService;
import com.taltalin.scores.data.defaults.cache.DbDefaultsService_Factory;
import com.taltalin.scores.data.download.DownloadRepository;
import com.taltalin.scores.data.download.DownloadRepository_Factory;
import com.taltalin.scores.data.download.api.DownloadModule_ProvideDownloadService$app_releaseFactory;
import com.taltalin.scores.data.download.api.DownloadRequester_Factory;
import com.taltalin.scores.data.football.fixtures.api.FixturesModule_ProvideFixturesService$app_releaseFactory;
import com.taltalin.scores.data.football.fixtures.api.FixturesRequester_Factory;
import com.taltalin.scores.data.football.fixtures.cache.score.DbScoreService;
import com.taltalin.scores.data.football.fixtures.cache.score.DbScoreService_Factory;
import com.taltalin.scores.data.football.fixtures.cache.team.DbTeamService;
import com.taltalin.scores.data.football.fixtures.cache.team.DbTeamService_Factory;
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository_Factory;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.DbFootballFixturesService;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.DbFootballFixturesService_Factory;
import com.taltalin.scores.data.football.match.MatchRepository_Factory;
import com.taltalin.scores.data.football.match.api.MatchModule_ProvideMatchService$app_releaseFactory;
import com.taltalin.scores.data.football.match.api.MatchRequester_Factory;
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.DbBettingMarketStatsService;
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.DbBettingMarketStatsService_Factory;
import com.taltalin.scores.data.football.match.cache.favourite.DbFavouriteMatchService;
import com.taltalin.scores.data.football.match.cache.favourite.DbFavouriteMatchService_Factory;
import com.taltalin.scores.data.football.match.cache.lineup.DbLineupService;
import com.taltalin.scores.data.football.match.cache.lineup.DbLineupService_Factory;
import com.taltalin.scores.data.football.match.cache.match.DbMatchService;
import com.taltalin.scores.data.football.match.cache.match.DbMatchService_Factory;
import com.taltalin.scores.data.football.match.cache.matchEvent.DbMatchEventService;
import com.taltalin.scores.data.football.match.cache.matchEvent.DbMatchEventService_Factory;
import com.taltalin.scores.data.football.match.cache.matchStats.DbMatchStatsService;
import com.taltalin.scores.data.football.match.cache.matchStats.DbMatchStatsService_Factory;
import com.taltalin.scores.data.football.match.cache.penalty.DbPenaltyService;
import com.taltalin.scores.data.football.match.cache.penalty.DbPenaltyService_Factory;
import com.taltalin.scores.data.football.match.cache.player.DbPlayerService;
import com.taltalin.scores.data.football.match.cache.player.DbPlayerService_Factory;
import com.taltalin.scores.data.football.match.cache.previousMeetings.DbPreviousMeetingService;
import com.taltalin.scores.data.football.match.cache.previousMeetings.DbPreviousMeetingService_Factory;
import com.taltalin.scores.data.football.tournament.TournamentRepository_Factory;
import com.taltalin.scores.data.football.tournament.api.TournamentModule_ProvideTournamentService$app_releaseFactory;
import com.taltalin.scores.data.football.tournament.api.TournamentRequester_Factory;
import com.taltalin.scores.data.football.tournament.cache.DbTournamentService;
import com.taltalin.scores.data.football.tournament.cache.DbTournamentService_Factory;
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.DbLeagueRankingsService;
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.DbLeagueRankingsService_Factory;
import com.taltalin.scores.data.football.tournament.cache.leagueTable.DbLeagueTableService;
import com.taltalin.scores.data.football.tournament.cache.leagueTable.DbLeagueTableService_Factory;
import com.taltalin.scores.data.keySportStats.DbKeySportStatsService;
import com.taltalin.scores.data.keySportStats.DbKeySportStatsService_Factory;
import com.taltalin.scores.data.keySportStats.KeySportStatsRepository_Factory;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorModule_ProvideConstructorService$app_releaseFactory;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService_Factory;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService_Factory;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverModule_ProvideDriverService$app_releaseFactory;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService_Factory;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService_Factory;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleModule_ProvideRaceScheduleService$app_releaseFactory;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService_Factory;
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService;
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService_Factory;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService_Factory;
import com.taltalin.scores.data.news.NewsRepository_Factory;
import com.taltalin.scores.data.news.api.NewsModule_ProvideNewsService$app_releaseFactory;
import com.taltalin.scores.data.news.api.NewsRequester_Factory;
import com.taltalin.scores.data.news.cache.article.DbArticleService;
import com.taltalin.scores.data.news.cache.article.DbArticleService_Factory;
import com.taltalin.scores.data.news.cache.articleContent.DbArticleContentService;
import com.taltalin.scores.data.news.cache.articleContent.DbArticleContentService_Factory;
import com.taltalin.scores.data.settings.SettingsRepository_Factory;
import com.taltalin.scores.data.settings.api.AppVersionModule_ProvideAppVersionService$app_releaseFactory;
import com.taltalin.scores.data.settings.api.AppVersionRequester_Factory;
import com.taltalin.scores.data.settings.cache.appVersion.DbAppVersionService;
import com.taltalin.scores.data.settings.cache.appVersion.DbAppVersionService_Factory;
import com.taltalin.scores.data.settings.cache.settings.DbSettingsService;
import com.taltalin.scores.data.settings.cache.settings.DbSettingsService_Factory;
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository_Factory;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesModule_ProvideTennisFixturesService$app_releaseFactory;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesRequester_Factory;
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.DbTennisCompetitorService;
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.DbTennisCompetitorService_Factory;
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.DbCurrentGameService;
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.DbCurrentGameService_Factory;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.DbTennisFixtureService;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.DbTennisFixtureService_Factory;
import com.taltalin.scores.data.tennis.fixtures.cache.player.DbTennisPlayerService;
import com.taltalin.scores.data.tennis.fixtures.cache.player.DbTennisPlayerService_Factory;
import com.taltalin.scores.data.tennis.fixtures.cache.playerRanking.DbTennisPlayerRankingService;
import com.taltalin.scores.data.tennis.fixtures.cache.playerRanking.DbTennisPlayerRankingService_Factory;
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.DbTennisSetScoresService;
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.DbTennisSetScoresService_Factory;
import com.taltalin.scores.data.tennis.match.TennisMatchRepository_Factory;
import com.taltalin.scores.data.tennis.match.api.TennisMatchModule_ProvideTennisMatchService$app_releaseFactory;
import com.taltalin.scores.data.tennis.match.api.TennisMatchRequester_Factory;
import com.taltalin.scores.data.tennis.match.cache.tennisStats.DbTennisStatsService;
import com.taltalin.scores.data.tennis.match.cache.tennisStats.DbTennisStatsService_Factory;
import com.taltalin.scores.data.tennis.match.cache.venue.DbTennisVenueService;
import com.taltalin.scores.data.tennis.match.cache.venue.DbTennisVenueService_Factory;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.DbTennisTournamentService;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.DbTennisTournamentService_Factory;
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.DbTennisTournamentRoundService_Factory;
import com.taltalin.scores.data.tournamentBrackets.TournamentBracketsRepository_Factory;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsModule_ProvideTournamnetBracketsService$app_releaseFactory;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsRequester_Factory;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.DbTournamentBracketMatchService;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.DbTournamentBracketMatchService_Factory;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.DbTournamentBracketRoundService;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.DbTournamentBracketRoundService_Factory;
import com.taltalin.scores.database.DatabaseModule_ProvideAppDataBaseFactory;
import com.taltalin.scores.networking.NetworkModule_ProvideBaseUrl$app_releaseFactory;
import com.taltalin.scores.networking.NetworkModule_ProvideNetworkScheduler$app_releaseFactory;
import com.taltalin.scores.networking.NetworkModule_ProvideOkHttp$app_releaseFactory;
import com.taltalin.scores.networking.ServiceModule_ProvideMoshi$app_releaseFactory;
import com.taltalin.scores.networking.ServiceModule_ProvideRetrofit$app_releaseFactory;
import com.taltalin.scores.services.notifications.NotificationModule_ContributesNotificationService;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl_Factory;
import com.taltalin.scores.utils.firebase.FirebaseHelperImpl_Factory;
import com.taltalin.scores.utils.score.ScoreHelperImpl_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per binding and wires them all in initialize. Fields typed as Provider<...>
 * are filled with DoubleCheck wrappers, so each holds a single cached instance. Fields typed as a
 * concrete _Factory are unscoped and build a new object on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * This is a plain factory rather than a DoubleCheck, so every injection of the requester gets
     * a fresh AppVersionRequester. The service and context it draws on are still the shared ones.
     */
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

    /**
     * This is the only Db*Service held as a bare factory, so each get() builds a new
     * DbTennisTournamentRoundService. Its one consumer below is the cached
     * tennisMatchRepositoryProvider, so in practice one is built per component.
     */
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

    /**
     * Wires the provider graph but constructs no service, database or repository. DoubleCheck and
     * the factories defer all construction to the first get(). Order matters: each create(...)
     * captures the current value of the provider fields passed to it. Any field used as an
     * argument must therefore already be assigned above, or a null provider is captured and the
     * failure only shows up at first use.
     */
    private void initialize(final Builder builder) {
        // Not cached: each get() returns a new MainActivityComponentBuilder, so every caller gets
        // its own subcomponent builder and none share state through it.
        this.mainActivityComponentBuilderProvider =
                new Provider<MainActivityComponent.Builder>() {
                    @Override
                    public MainActivityComponent.Builder get() {
                        return new MainActivityComponentBuilder();
                    }
                };
        // Same pattern as the main activity builder: a new subcomponent builder on each get(),
        // never reused.
        this.notificationServiceSubcomponentBuilderProvider =
                new Provider<NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent.Builder>() {
                    @Override
                    public NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent.Builder get() {
                        return new NotificationServiceSubcomponentBuilder();
                    }
                };
        // builder.applicationModule is the only input read from the builder. Every binding that
        // needs a context traces back to this provider, so it must be assigned before the
        // database, OkHttp, base URL, requester and repository providers below. Not wrapped in
        // DoubleCheck, so each get() asks the module again.
        this.provideApplicationContext$app_releaseProvider =
                ApplicationModule_ProvideApplicationContext$app_releaseFactory.create(
                        builder.applicationModule);
        // A single database instance for the whole component. DoubleCheck builds it on the first
        // get() and returns the same object afterwards. Every Db*Service below takes this
        // provider, so they all share one database.
        this.provideAppDataBaseProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideAppDataBaseFactory.create(
                                provideApplicationContext$app_releaseProvider));
        // Assigned early because both matchRepositoryProvider and
        // footballFixturesRepositoryProvider take it. Both therefore read and write favourites
        // through the same cached service.
        this.dbFavouriteMatchServiceProvider =
                DoubleCheck.provider(DbFavouriteMatchService_Factory.create(provideAppDataBaseProvider));
        // Moshi, OkHttp and the base URL must all exist before provideRetrofit is created, since
        // that factory captures all three providers.
        this.provideMoshi$app_releaseProvider =
                DoubleCheck.provider(ServiceModule_ProvideMoshi$app_releaseFactory.create());
        // Cached, so every Retrofit service built from provideRetrofit shares this one client.
        this.provideOkHttp$app_releaseProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttp$app_releaseFactory.create(
                                provideApplicationContext$app_releaseProvider));
        // Unscoped: each get() recomputes the base URL from the context. It is only read while the
        // cached Retrofit is first built, so in practice it is resolved once.
        this.provideBaseUrl$app_releaseProvider =
                NetworkModule_ProvideBaseUrl$app_releaseFactory.create(
                        provideApplicationContext$app_releaseProvider);
        // The single Retrofit instance behind every API service provider below. All of them must
        // be created after this line because they capture this field.
        this.provideRetrofit$app_releaseProvider =
                DoubleCheck.provider(
                        ServiceModule_ProvideRetrofit$app_releaseFactory.create(
                                provideMoshi$app_releaseProvider,
                                provideOkHttp$app_releaseProvider,
                                provideBaseUrl$app_releaseProvider));
        // Retrofit service interfaces are cached, but the requester factories that wrap them are
        // not. Requesters are cheap per-injection objects sharing one service.
        this.provideMatchService$app_releaseProvider =
                DoubleCheck.provider(
                        MatchModule_ProvideMatchService$app_releaseFactory.create(provideRetrofit$app_releaseProvider));
        // Must follow provideMatchService, whose provider it captures.
        this.matchRequesterProvider =
                MatchRequester_Factory.create(provideMatchService$app_releaseProvider);
        this.dbMatchServiceProvider =
                DoubleCheck.provider(DbMatchService_Factory.create(provideAppDataBaseProvider));
        this.dbLineupServiceProvider =
                DoubleCheck.provider(DbLineupService_Factory.create(provideAppDataBaseProvider));
        this.dbMatchEventServiceProvider =
                DoubleCheck.provider(DbMatchEventService_Factory.create(provideAppDataBaseProvider));
        this.dbMatchStatsServiceProvider =
                DoubleCheck.provider(DbMatchStatsService_Factory.create(provideAppDataBaseProvider));
        this.dbPlayerServiceProvider =
                DoubleCheck.provider(DbPlayerService_Factory.create(provideAppDataBaseProvider));
        this.dbTeamServiceProvider =
                DoubleCheck.provider(DbTeamService_Factory.create(provideAppDataBaseProvider));
        this.dbPenaltyServiceProvider =
                DoubleCheck.provider(DbPenaltyService_Factory.create(provideAppDataBaseProvider));
        this.dbScoreServiceProvider =
                DoubleCheck.provider(DbScoreService_Factory.create(provideAppDataBaseProvider));
        this.dbPreviousMeetingServiceProvider =
                DoubleCheck.provider(DbPreviousMeetingService_Factory.create(provideAppDataBaseProvider));
        this.dbBettingMarketStatsServiceProvider =
                DoubleCheck.provider(DbBettingMarketStatsService_Factory.create(provideAppDataBaseProvider));
        // The network scheduler factory is created inline and not wrapped, so each repository asks
        // the module for its scheduler independently. The (Provider) raw casts are needed because
        // the helper factories are typed to the Impl classes. Provider<Impl> is not assignable to
        // Provider<Interface> under Java's invariant generics. The repository itself is cached, so
        // one MatchRepository exists per component.
        this.matchRepositoryProvider =
                DoubleCheck.provider(
                        MatchRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                dbFavouriteMatchServiceProvider,
                                matchRequesterProvider,
                                (Provider) FirebaseHelperImpl_Factory.create(),
                                dbMatchServiceProvider,
                                dbLineupServiceProvider,
                                dbMatchEventServiceProvider,
                                dbMatchStatsServiceProvider,
                                dbPlayerServiceProvider,
                                dbTeamServiceProvider,
                                dbPenaltyServiceProvider,
                                dbScoreServiceProvider,
                                dbPreviousMeetingServiceProvider,
                                dbBettingMarketStatsServiceProvider,
                                (Provider) DateTimeHelperImpl_Factory.create()));
        // The tournament service, requester and Db services must be assigned before
        // tournamentRepositoryProvider, which captures all of them.
        this.provideTournamentService$app_releaseProvider =
                DoubleCheck.provider(
                        TournamentModule_ProvideTournamentService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.tournamentRequesterProvider =
                TournamentRequester_Factory.create(provideTournamentService$app_releaseProvider);
        this.dbTournamentServiceProvider =
                DoubleCheck.provider(DbTournamentService_Factory.create(provideAppDataBaseProvider));
        this.dbLeagueRankingsServiceProvider =
                DoubleCheck.provider(DbLeagueRankingsService_Factory.create(provideAppDataBaseProvider));
        this.dbLeagueTableServiceProvider =
                DoubleCheck.provider(DbLeagueTableService_Factory.create(provideAppDataBaseProvider));
        // Must be assigned before footballFixturesRepositoryProvider, which takes this repository
        // as a dependency. Moving it below that line would hand the football fixtures repository a
        // null provider.
        this.tournamentRepositoryProvider =
                DoubleCheck.provider(
                        TournamentRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                tournamentRequesterProvider,
                                dbTournamentServiceProvider,
                                dbLeagueRankingsServiceProvider,
                                dbLeagueTableServiceProvider,
                                (Provider) DateTimeHelperImpl_Factory.create()));
        // The settings chain mixes a network requester (appVersionRequesterProvider) with two
        // database services. All three must be set before settingsRepositoryProvider.
        this.dbSettingsServiceProvider =
                DoubleCheck.provider(DbSettingsService_Factory.create(provideAppDataBaseProvider));
        this.provideAppVersionService$app_releaseProvider =
                DoubleCheck.provider(
                        AppVersionModule_ProvideAppVersionService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        // Takes the application context as well as the service, so this requester also depends on
        // the context provider assigned at the top.
        this.appVersionRequesterProvider =
                AppVersionRequester_Factory.create(
                        provideAppVersionService$app_releaseProvider, provideApplicationContext$app_releaseProvider);
        this.dbAppVersionServiceProvider =
                DoubleCheck.provider(DbAppVersionService_Factory.create(provideAppDataBaseProvider));
        // A single cached SettingsRepository. Every injection site shares its state.
        this.settingsRepositoryProvider =
                DoubleCheck.provider(
                        SettingsRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                dbSettingsServiceProvider,
                                appVersionRequesterProvider,
                                dbAppVersionServiceProvider));
        // Same shape as the other feature chains: the API service from the shared Retrofit, an
        // unscoped requester, cached Db services, then the cached repository.
        this.provideNewsService$app_releaseProvider =
                DoubleCheck.provider(
                        NewsModule_ProvideNewsService$app_releaseFactory.create(provideRetrofit$app_releaseProvider));
        this.newsRequesterProvider =
                NewsRequester_Factory.create(provideNewsService$app_releaseProvider);
        this.dbArticleServiceProvider =
                DoubleCheck.provider(DbArticleService_Factory.create(provideAppDataBaseProvider));
        this.dbArticleContentServiceProvider =
                DoubleCheck.provider(DbArticleContentService_Factory.create(provideAppDataBaseProvider));
        // Receives the context provider directly, in addition to the helpers. Moving this above
        // the context assignment would capture null.
        this.newsRepositoryProvider =
                DoubleCheck.provider(
                        NewsRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                newsRequesterProvider,
                                dbArticleServiceProvider,
                                dbArticleContentServiceProvider,
                                (Provider) DateTimeHelperImpl_Factory.create(),
                                provideApplicationContext$app_releaseProvider));
        // Football fixtures service. Its field name has no suffix, unlike the basketball service
        // further down, which reuses the same provider method name.
        this.provideFixturesService$app_releaseProvider =
                DoubleCheck.provider(
                        FixturesModule_ProvideFixturesService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.fixturesRequesterProvider =
                FixturesRequester_Factory.create(provideFixturesService$app_releaseProvider);
        this.dbFootballFixturesServiceProvider =
                DoubleCheck.provider(DbFootballFixturesService_Factory.create(provideAppDataBaseProvider));
        // Depends on tournamentRepositoryProvider and dbFavouriteMatchServiceProvider, both
        // assigned above. The ScoreHelperImpl and DateTimeHelperImpl factories are cast to raw
        // Provider for the same invariance reason as in matchRepositoryProvider.
        this.footballFixturesRepositoryProvider =
                DoubleCheck.provider(
                        FootballFixturesRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                fixturesRequesterProvider,
                                (Provider) DateTimeHelperImpl_Factory.create(),
                                dbFootballFixturesServiceProvider,
                                dbFavouriteMatchServiceProvider,
                                tournamentRepositoryProvider,
                                provideApplicationContext$app_releaseProvider,
                                (Provider) ScoreHelperImpl_Factory.create()));
        // Cached, so a single SportsViewModel instance is returned to every caller that goes
        // through this provider.
        this.sportsViewModelProvider =
                DoubleCheck.provider(SportsViewModel_Factory.create());
        // Start of the tennis fixtures chain. The Db services created here are shared with
        // tennisMatchRepositoryProvider below: fixture, current game and set scores.
        this.provideTennisFixturesService$app_releaseProvider =
                DoubleCheck.provider(
                        TennisFixturesModule_ProvideTennisFixturesService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.tennisFixturesRequesterProvider =
                TennisFixturesRequester_Factory.create(provideTennisFixturesService$app_releaseProvider);
        this.dbTennisFixtureServiceProvider =
                DoubleCheck.provider(DbTennisFixtureService_Factory.create(provideAppDataBaseProvider));
        this.dbTennisCompetitorServiceProvider =
                DoubleCheck.provider(DbTennisCompetitorService_Factory.create(provideAppDataBaseProvider));
        this.dbCurrentGameServiceProvider =
                DoubleCheck.provider(DbCurrentGameService_Factory.create(provideAppDataBaseProvider));
        this.dbTennisPlayerServiceProvider =
                DoubleCheck.provider(DbTennisPlayerService_Factory.create(provideAppDataBaseProvider));
        this.dbTennisPlayerRankingServiceProvider =
                DoubleCheck.provider(DbTennisPlayerRankingService_Factory.create(provideAppDataBaseProvider));
        this.dbTennisSetScoresServiceProvider =
                DoubleCheck.provider(DbTennisSetScoresService_Factory.create(provideAppDataBaseProvider));
        this.dbTennisTournamentServiceProvider =
                DoubleCheck.provider(DbTennisTournamentService_Factory.create(provideAppDataBaseProvider));
        // Both tennis repositories receive the same cached DbTennisFixtureService,
        // DbCurrentGameService and DbTennisSetScoresService. Writes by one repository are seen
        // through the same service objects by the other.
        this.tennisFixturesRepositoryProvider =
                DoubleCheck.provider(
                        TennisFixturesRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                tennisFixturesRequesterProvider,
                                dbTennisFixtureServiceProvider,
                                dbTennisCompetitorServiceProvider,
                                dbCurrentGameServiceProvider,
                                dbTennisPlayerServiceProvider,
                                dbTennisPlayerRankingServiceProvider,
                                dbTennisSetScoresServiceProvider,
                                dbTennisTournamentServiceProvider,
                                (Provider) DateTimeHelperImpl_Factory.create(),
                                provideApplicationContext$app_releaseProvider));
        // The motorsport services and Db services are cached like the others. Since DoubleCheck is
        // lazy, assigning them here opens nothing until a consumer first calls get().
        this.provideRaceScheduleService$app_releaseProvider =
                DoubleCheck.provider(
                        MotorsportScheduleModule_ProvideRaceScheduleService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.dbMotorsportScheduleRacesServiceProvider =
                DoubleCheck.provider(
                        DbMotorsportScheduleRacesService_Factory.create(provideAppDataBaseProvider));
        this.dbMotorsportDriverServiceProvider =
                DoubleCheck.provider(DbMotorsportDriverService_Factory.create(provideAppDataBaseProvider));
        this.dbMotorsportConstructorServiceProvider =
                DoubleCheck.provider(
                        DbMotorsportConstructorService_Factory.create(provideAppDataBaseProvider));
        this.dbMotorsportFastestLapServiceProvider =
                DoubleCheck.provider(
                        DbMotorsportFastestLapService_Factory.create(provideAppDataBaseProvider));
        this.dbMotorsportPodiumServiceProvider =
                DoubleCheck.provider(DbMotorsportPodiumService_Factory.create(provideAppDataBaseProvider));
        // Driver and constructor API services come from the same shared Retrofit as every other
        // service. Each sits beside its standings Db service.
        this.provideDriverService$app_releaseProvider =
                DoubleCheck.provider(
                        MotorsportDriverModule_ProvideDriverService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.dbDriverStandingServiceProvider =
                DoubleCheck.provider(
                        DbDriverStandingService_Factory.create(provideAppDataBaseProvider));
        this.provideConstructorService$app_releaseProvider =
                DoubleCheck.provider(
                        MotorsportConstructorModule_ProvideConstructorService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.dbMotorsportConstructorStandingServiceProvider =
                DoubleCheck.provider(
                        DbMotorsportConstructorStandingService_Factory.create(provideAppDataBaseProvider));
        // Cached like sportsViewModelProvider: one TennisMatchViewModel for the whole component.
        this.tennisMatchViewModelProvider =
                DoubleCheck.provider(TennisMatchViewModel_Factory.create());
        this.provideTennisMatchService$app_releaseProvider =
                DoubleCheck.provider(
                        TennisMatchModule_ProvideTennisMatchService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.tennisMatchRequesterProvider =
                TennisMatchRequester_Factory.create(provideTennisMatchService$app_releaseProvider);
        // Intentionally a bare factory assignment with no DoubleCheck, matching the field's
        // concrete _Factory type. Wrapping it would change the field type.
        this.dbTennisTournamentRoundServiceProvider =
                DbTennisTournamentRoundService_Factory.create(provideAppDataBaseProvider);
        this.dbTennisVenueServiceProvider =
                DoubleCheck.provider(DbTennisVenueService_Factory.create(provideAppDataBaseProvider));
        this.dbTennisStatsServiceProvider =
                DoubleCheck.provider(DbTennisStatsService_Factory.create(provideAppDataBaseProvider));
        this.dbKeySportStatsServiceProvider =
                DoubleCheck.provider(DbKeySportStatsService_Factory.create(provideAppDataBaseProvider));
        // Must come before both tennisMatchRepositoryProvider and
        // basketballMatchRepositoryProvider. The tennis repository takes this repository, while
        // the basketball one takes the underlying dbKeySportStatsServiceProvider. Both end up on
        // the same cached Db service.
        this.keySportStatsRepositoryProvider =
                DoubleCheck.provider(
                        KeySportStatsRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                dbKeySportStatsServiceProvider));
        // Takes dbTennisTournamentRoundServiceProvider, the unscoped factory. Because this
        // repository is cached, that factory's get() is reached at most once through this path.
        this.tennisMatchRepositoryProvider =
                DoubleCheck.provider(
                        TennisMatchRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                tennisMatchRequesterProvider,
                                dbTennisFixtureServiceProvider,
                                dbCurrentGameServiceProvider,
                                dbTennisSetScoresServiceProvider,
                                dbTennisTournamentRoundServiceProvider,
                                dbTennisVenueServiceProvider,
                                dbTennisStatsServiceProvider,
                                keySportStatsRepositoryProvider,
                                provideApplicationContext$app_releaseProvider));
        // The provider name is spelled as the module declares it; renaming the field here alone
        // would break the match with the module method.
        this.provideTournamnetBracketsService$app_releaseProvider =
                DoubleCheck.provider(
                        TournamentBracketsModule_ProvideTournamnetBracketsService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.tournamentBracketsRequesterProvider =
                TournamentBracketsRequester_Factory.create(
                        provideTournamnetBracketsService$app_releaseProvider);
        this.dbTournamentBracketRoundServiceProvider =
                DoubleCheck.provider(
                        DbTournamentBracketRoundService_Factory.create(provideAppDataBaseProvider));
        this.dbTournamentBracketMatchServiceProvider =
                DoubleCheck.provider(
                        DbTournamentBracketMatchService_Factory.create(provideAppDataBaseProvider));
        // Both bracket Db services must be assigned before this repository captures them.
        this.tournamentBracketsRepositoryProvider =
                DoubleCheck.provider(
                        TournamentBracketsRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                tournamentBracketsRequesterProvider,
                                dbTournamentBracketRoundServiceProvider,
                                dbTournamentBracketMatchServiceProvider));
        // Suffix 2 separates this basketball fixtures service from the football
        // provideFixturesService field above, since both modules name the method the same.
        // Swapping the two would give a requester the wrong API interface.
        this.provideFixturesService$app_releaseProvider2 =
                DoubleCheck.provider(
                        BasketballFixturesModule_ProvideFixturesService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.basketballFixturesRequesterProvider =
                BasketballFixturesRequester_Factory.create(provideFixturesService$app_releaseProvider2);
        this.dbBasketballFixtureServiceProvider =
                DoubleCheck.provider(DbBasketballFixtureService_Factory.create(provideAppDataBaseProvider));
        this.dbBasketballTeamServiceProvider =
                DoubleCheck.provider(DbBasketballTeamService_Factory.create(provideAppDataBaseProvider));
        this.dbBasketballVenueServiceProvider =
                DoubleCheck.provider(DbBasketballVenueService_Factory.create(provideAppDataBaseProvider));
        this.dbBasketballTournamentServiceProvider =
                DoubleCheck.provider(
                        DbBasketballTournamentService_Factory.create(provideAppDataBaseProvider));
        // The rankings chain is built before the basketball fixtures and match repositories
        // because both of them take basketballRankingsRepositoryProvider.
        this.provideRankingService$app_releaseProvider =
                DoubleCheck.provider(
                        BasketballRankingsModule_ProvideRankingService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.basketballRankingsRequesterProvider =
                BasketballRankingsRequester_Factory.create(provideRankingService$app_releaseProvider);
        this.dbBasketballRankingGroupServiceProvider =
                DoubleCheck.provider(
                        DbBasketballRankingGroupService_Factory.create(provideAppDataBaseProvider));
        this.dbBasketballRankingRowServiceProvider =
                DoubleCheck.provider(
                        DbBasketballRankingRowService_Factory.create(provideAppDataBaseProvider));
        // Shares dbBasketballTeamServiceProvider with the fixtures and match repositories, so team
        // rows go through one cached service.
        this.basketballRankingsRepositoryProvider =
                DoubleCheck.provider(
                        BasketballRankingsRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                basketballRankingsRequesterProvider,
                                dbBasketballTeamServiceProvider,
                                dbBasketballRankingGroupServiceProvider,
                                dbBasketballRankingRowServiceProvider));
        // Must follow basketballRankingsRepositoryProvider, which it captures. The
        // DateTimeHelperImpl factory is cast to raw Provider for the invariance reason noted for
        // matchRepositoryProvider.
        this.basketballFixturesRepositoryProvider =
                DoubleCheck.provider(
                        BasketballFixturesRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                basketballFixturesRequesterProvider,
                                dbBasketballFixtureServiceProvider,
                                dbBasketballTeamServiceProvider,
                                dbBasketballVenueServiceProvider,
                                dbBasketballTournamentServiceProvider,
                                (Provider) DateTimeHelperImpl_Factory.create(),
                                basketballRankingsRepositoryProvider));
        // Suffix 2 separates this basketball match service from the football provideMatchService
        // field, for the same name-clash reason as the fixtures service.
        this.provideMatchService$app_releaseProvider2 =
                DoubleCheck.provider(
                        BasketballMatchModule_ProvideMatchService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.basketballMatchRequesterProvider =
                BasketballMatchRequester_Factory.create(provideMatchService$app_releaseProvider2);
        this.dbBasketballHeadToHeadServiceProvider =
                DoubleCheck.provider(
                        DbBasketballHeadToHeadService_Factory.create(provideAppDataBaseProvider));
        this.dbBasketballPreviousMatchesServiceProvider =
                DoubleCheck.provider(
                        DbBasketballPreviousMatchesService_Factory.create(provideAppDataBaseProvider));
        // The widest basketball dependency list. It reuses the fixture, team, venue and tournament
        // Db services from the fixtures chain, the key sport stats Db service, and the rankings
        // repository. All of them must be assigned above this line.
        this.basketballMatchRepositoryProvider =
                DoubleCheck.provider(
                        BasketballMatchRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                basketballMatchRequesterProvider,
                                dbBasketballFixtureServiceProvider,
                                dbBasketballTeamServiceProvider,
                                dbBasketballVenueServiceProvider,
                                dbBasketballTournamentServiceProvider,
                                dbKeySportStatsServiceProvider,
                                dbBasketballHeadToHeadServiceProvider,
                                dbBasketballPreviousMatchesServiceProvider,
                                basketballRankingsRepositoryProvider));
        // Defaults need only the database and a scheduler. No API service or requester is
        // involved.
        this.dbDefaultsServiceProvider =
                DoubleCheck.provider(DbDefaultsService_Factory.create(provideAppDataBaseProvider));
        this.defaultsRepositoryProvider =
                DoubleCheck.provider(
                        DefaultsRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                dbDefaultsServiceProvider));
        // Download service from the shared Retrofit. Its requester is unscoped while the
        // repository is cached.
        this.provideDownloadService$app_releaseProvider =
                DoubleCheck.provider(
                        DownloadModule_ProvideDownloadService$app_releaseFactory.create(
                                provideRetrofit$app_releaseProvider));
        this.downloadRequesterProvider =
                DownloadRequester_Factory.create(provideDownloadService$app_releaseProvider);
        this.downloadRepositoryProvider =
                DoubleCheck.provider(
                        DownloadRepository_Factory.create(
                                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                                downloadRequesterProvider));
    }

}
