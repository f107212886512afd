/*
 * Builds the app's object graph and hands out injectors for the app delegate, MainActivity,
 * NotificationService and every screen controller. initialize creates one provider per dependency
 * and wraps most database services, API services and repositories in DoubleCheck, so each is built
 * lazily once and then shared for the component's life. Network objects flow from the application
 * context through OkHttp, Moshi and the base URL into one Retrofit, which every API service reads;
 * each repository combines a network scheduler, usually a requester, and its Db services.
 * MainActivityComponentImpl is built once per activity injection and owns a navigator plus a map
 * from controller class to a builder of that screen's subcomponent, whose impl builds the screen's
 * view model and presenter. Every provider must be assigned before a later statement passes it on,
 * so the order inside each initialize matters.
 */
package com.taltalin.scores.base;

import android.app.Activity;
import android.app.Service;
import com.bluelinelabs.conductor.Controller;
import com.squareup.moshi.Moshi;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.basketball.BasketballComponent;
import com.taltalin.scores.controller.basketball.BasketballController;
import com.taltalin.scores.controller.basketball.BasketballController_MembersInjector;
import com.taltalin.scores.controller.basketball.BasketballPresenter;
import com.taltalin.scores.controller.basketball.BasketballPresenter_Factory;
import com.taltalin.scores.controller.basketball.BasketballViewModel;
import com.taltalin.scores.controller.basketball.BasketballViewModel_Factory;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchComponent;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchController;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchController_MembersInjector;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchPresenter;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchPresenter_Factory;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchViewModel;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchViewModel_Factory;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsComponent;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsController;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsController_MembersInjector;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsPresenter;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsPresenter_Factory;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsViewModel;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsViewModel_Factory;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableComponent;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableController;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableController_MembersInjector;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTablePresenter;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTablePresenter_Factory;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableViewModel;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableViewModel_Factory;
import com.taltalin.scores.controller.favourites.FavouritesComponent;
import com.taltalin.scores.controller.favourites.FavouritesController;
import com.taltalin.scores.controller.favourites.FavouritesController_MembersInjector;
import com.taltalin.scores.controller.favourites.FavouritesPresenter;
import com.taltalin.scores.controller.favourites.FavouritesPresenter_Factory;
import com.taltalin.scores.controller.favourites.FavouritesViewModel;
import com.taltalin.scores.controller.favourites.FavouritesViewModel_Factory;
import com.taltalin.scores.controller.football.FootballComponent;
import com.taltalin.scores.controller.football.FootballController;
import com.taltalin.scores.controller.football.FootballController_MembersInjector;
import com.taltalin.scores.controller.football.FootballPresenter;
import com.taltalin.scores.controller.football.FootballPresenter_Factory;
import com.taltalin.scores.controller.football.FootballViewModel;
import com.taltalin.scores.controller.football.FootballViewModel_Factory;
import com.taltalin.scores.controller.formulaE.FormulaEComponent;
import com.taltalin.scores.controller.formulaE.FormulaEController;
import com.taltalin.scores.controller.formulaE.FormulaEController_MembersInjector;
import com.taltalin.scores.controller.formulaE.FormulaEPresenter;
import com.taltalin.scores.controller.formulaE.FormulaEPresenter_Factory;
import com.taltalin.scores.controller.formulaE.FormulaEViewModel;
import com.taltalin.scores.controller.formulaE.FormulaEViewModel_Factory;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsComponent;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsController;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsController_MembersInjector;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsPresenter;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsPresenter_Factory;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsViewModel;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsViewModel_Factory;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversComponent;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController_MembersInjector;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversPresenter;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversPresenter_Factory;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversViewModel;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversViewModel_Factory;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleComponent;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleController;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleController_MembersInjector;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaESchedulePresenter;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaESchedulePresenter_Factory;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleViewModel;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleViewModel_Factory;
import com.taltalin.scores.controller.formulaOne.FormulaOneComponent;
import com.taltalin.scores.controller.formulaOne.FormulaOneController;
import com.taltalin.scores.controller.formulaOne.FormulaOneController_MembersInjector;
import com.taltalin.scores.controller.formulaOne.FormulaOnePresenter;
import com.taltalin.scores.controller.formulaOne.FormulaOnePresenter_Factory;
import com.taltalin.scores.controller.formulaOne.FormulaOneViewModel;
import com.taltalin.scores.controller.formulaOne.FormulaOneViewModel_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsController;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsController_MembersInjector;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsPresenter;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsPresenter_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsViewModel;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsViewModel_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversController;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversController_MembersInjector;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversPresenter;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversPresenter_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversViewModel;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversViewModel_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleController;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleController_MembersInjector;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneSchedulePresenter;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneSchedulePresenter_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleViewModel;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleViewModel_Factory;
import com.taltalin.scores.controller.jackpot.JackpotComponent;
import com.taltalin.scores.controller.jackpot.JackpotController;
import com.taltalin.scores.controller.jackpot.JackpotController_MembersInjector;
import com.taltalin.scores.controller.jackpot.JackpotPresenter;
import com.taltalin.scores.controller.jackpot.JackpotPresenter_Factory;
import com.taltalin.scores.controller.jackpot.JackpotViewModel;
import com.taltalin.scores.controller.jackpot.JackpotViewModel_Factory;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterComponent;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterController;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterController_MembersInjector;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterPresenter;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterPresenter_Factory;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterViewModel;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterViewModel_Factory;
import com.taltalin.scores.controller.leagueTable.LeagueTableComponent;
import com.taltalin.scores.controller.leagueTable.LeagueTableController;
import com.taltalin.scores.controller.leagueTable.LeagueTableController_MembersInjector;
import com.taltalin.scores.controller.leagueTable.LeagueTablePresenter;
import com.taltalin.scores.controller.leagueTable.LeagueTablePresenter_Factory;
import com.taltalin.scores.controller.leagueTable.LeagueTableViewModel;
import com.taltalin.scores.controller.leagueTable.LeagueTableViewModel_Factory;
import com.taltalin.scores.controller.match.MatchComponent;
import com.taltalin.scores.controller.match.MatchController;
import com.taltalin.scores.controller.match.MatchController_MembersInjector;
import com.taltalin.scores.controller.match.MatchPresenter;
import com.taltalin.scores.controller.match.MatchPresenter_Factory;
import com.taltalin.scores.controller.match.MatchViewModel;
import com.taltalin.scores.controller.match.MatchViewModel_Factory;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadComponent;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadController;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadController_MembersInjector;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadPresenter;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadPresenter_Factory;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadViewModel;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadViewModel_Factory;
import com.taltalin.scores.controller.match.lineup.LineupComponent;
import com.taltalin.scores.controller.match.lineup.LineupController;
import com.taltalin.scores.controller.match.lineup.LineupController_MembersInjector;
import com.taltalin.scores.controller.match.lineup.LineupPresenter;
import com.taltalin.scores.controller.match.lineup.LineupPresenter_Factory;
import com.taltalin.scores.controller.match.lineup.LineupViewModel;
import com.taltalin.scores.controller.match.lineup.LineupViewModel_Factory;
import com.taltalin.scores.controller.match.stats.StatsComponent;
import com.taltalin.scores.controller.match.stats.StatsController;
import com.taltalin.scores.controller.match.stats.StatsController_MembersInjector;
import com.taltalin.scores.controller.match.stats.StatsPresenter;
import com.taltalin.scores.controller.match.stats.StatsPresenter_Factory;
import com.taltalin.scores.controller.match.stats.StatsViewModel;
import com.taltalin.scores.controller.match.stats.StatsViewModel_Factory;
import com.taltalin.scores.controller.match.timeline.TimelineComponent;
import com.taltalin.scores.controller.match.timeline.TimelineController;
import com.taltalin.scores.controller.match.timeline.TimelineController_MembersInjector;
import com.taltalin.scores.controller.match.timeline.TimelinePresenter;
import com.taltalin.scores.controller.match.timeline.TimelinePresenter_Factory;
import com.taltalin.scores.controller.match.timeline.TimelineViewModel;
import com.taltalin.scores.controller.match.timeline.TimelineViewModel_Factory;
import com.taltalin.scores.controller.news.NewsComponent;
import com.taltalin.scores.controller.news.NewsController;
import com.taltalin.scores.controller.news.NewsController_MembersInjector;
import com.taltalin.scores.controller.news.NewsPresenter;
import com.taltalin.scores.controller.news.NewsPresenter_Factory;
import com.taltalin.scores.controller.news.NewsViewModel;
import com.taltalin.scores.controller.news.NewsViewModel_Factory;
import com.taltalin.scores.controller.newsArticle.NewsArticleComponent;
import com.taltalin.scores.controller.newsArticle.NewsArticleController;
import com.taltalin.scores.controller.newsArticle.NewsArticleController_MembersInjector;
import com.taltalin.scores.controller.newsArticle.NewsArticlePresenter;
import com.taltalin.scores.controller.newsArticle.NewsArticlePresenter_Factory;
import com.taltalin.scores.controller.newsArticle.NewsArticleViewModel;
import com.taltalin.scores.controller.newsArticle.NewsArticleViewModel_Factory;
import com.taltalin.scores.controller.settings.SettingsComponent;
import com.taltalin.scores.controller.settings.SettingsController;
import com.taltalin.scores.controller.settings.SettingsController_MembersInjector;
import com.taltalin.scores.controller.settings.SettingsPresenter;
import com.taltalin.scores.controller.settings.SettingsPresenter_Factory;
import com.taltalin.scores.controller.settings.SettingsViewModel;
import com.taltalin.scores.controller.settings.SettingsViewModel_Factory;
import com.taltalin.scores.controller.sports.SportsComponent;
import com.taltalin.scores.controller.sports.SportsController;
import com.taltalin.scores.controller.sports.SportsController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsPresenter;
import com.taltalin.scores.controller.sports.SportsPresenter_Factory;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.controller.sports.SportsViewModel_Factory;
import com.taltalin.scores.controller.tennis.TennisComponent;
import com.taltalin.scores.controller.tennis.TennisController;
import com.taltalin.scores.controller.tennis.TennisController_MembersInjector;
import com.taltalin.scores.controller.tennis.TennisPresenter;
import com.taltalin.scores.controller.tennis.TennisPresenter_Factory;
import com.taltalin.scores.controller.tennis.TennisViewModel;
import com.taltalin.scores.controller.tennis.TennisViewModel_Factory;
import com.taltalin.scores.controller.tennisMatch.TennisMatchComponent;
import com.taltalin.scores.controller.tennisMatch.TennisMatchController;
import com.taltalin.scores.controller.tennisMatch.TennisMatchController_MembersInjector;
import com.taltalin.scores.controller.tennisMatch.TennisMatchPresenter;
import com.taltalin.scores.controller.tennisMatch.TennisMatchPresenter_Factory;
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel;
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel_Factory;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewComponent;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewController;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewController_MembersInjector;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewPresenter;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewPresenter_Factory;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewViewModel;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewViewModel_Factory;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsComponent;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsController;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsController_MembersInjector;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsPresenter;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsPresenter_Factory;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsViewModel;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsViewModel_Factory;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsComponent;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsController;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsController_MembersInjector;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsPresenter;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsPresenter_Factory;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsViewModel;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsViewModel_Factory;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketComponent;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketController;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketController_MembersInjector;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketPresenter;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketPresenter_Factory;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketViewModel;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketViewModel_Factory;
import com.taltalin.scores.data.basketball.fixtures.BasketballFixturesRepository;
import com.taltalin.scores.data.basketball.fixtures.BasketballFixturesRepository_Factory;
import com.taltalin.scores.data.basketball.fixtures.api.BasketballFixturesApiService;
import com.taltalin.scores.data.basketball.fixtures.api.BasketballFixturesModule;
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
import com.taltalin.scores.data.basketball.match.api.BasketballMatchApiService;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchModule;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchModule_ProvideMatchService$app_releaseFactory;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchRequester_Factory;
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository;
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository_Factory;
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsApiService;
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsModule;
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
import com.taltalin.scores.data.download.api.DownloadApiService;
import com.taltalin.scores.data.download.api.DownloadModule;
import com.taltalin.scores.data.download.api.DownloadModule_ProvideDownloadService$app_releaseFactory;
import com.taltalin.scores.data.download.api.DownloadRequester_Factory;
import com.taltalin.scores.data.football.footballFixture.api.FixturesApiService;
import com.taltalin.scores.data.football.footballFixture.api.FixturesModule;
import com.taltalin.scores.data.football.footballFixture.api.FixturesModule_ProvideFixturesService$app_releaseFactory;
import com.taltalin.scores.data.football.footballFixture.api.FixturesRequester_Factory;
import com.taltalin.scores.data.football.footballFixture.cache.score.DbScoreService;
import com.taltalin.scores.data.football.footballFixture.cache.score.DbScoreService_Factory;
import com.taltalin.scores.data.football.footballFixture.cache.team.DbTeamService;
import com.taltalin.scores.data.football.footballFixture.cache.team.DbTeamService_Factory;
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository;
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository_Factory;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.DbFootballFixturesService;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.DbFootballFixturesService_Factory;
import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.data.football.match.MatchRepository_Factory;
import com.taltalin.scores.data.football.match.api.MatchApiService;
import com.taltalin.scores.data.football.match.api.MatchModule;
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
import com.taltalin.scores.data.football.tournament.TournamentRepository;
import com.taltalin.scores.data.football.tournament.TournamentRepository_Factory;
import com.taltalin.scores.data.football.tournament.api.TournamentApiService;
import com.taltalin.scores.data.football.tournament.api.TournamentModule;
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
import com.taltalin.scores.data.keySportStats.KeySportStatsRepository;
import com.taltalin.scores.data.keySportStats.KeySportStatsRepository_Factory;
import com.taltalin.scores.data.motorsport.constructors.MotorsportConstructorRepository_Factory;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorApiService;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorModule;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorModule_ProvideConstructorService$app_releaseFactory;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorRequester_Factory;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService_Factory;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService_Factory;
import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository_Factory;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverApiService;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverModule;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverModule_ProvideDriverService$app_releaseFactory;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverRequester_Factory;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService_Factory;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService_Factory;
import com.taltalin.scores.data.motorsport.races.MotorsportScheduleRepository_Factory;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleApiService;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleModule;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleModule_ProvideRaceScheduleService$app_releaseFactory;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleRequester_Factory;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService_Factory;
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService;
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService_Factory;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService_Factory;
import com.taltalin.scores.data.news.NewsRepository;
import com.taltalin.scores.data.news.NewsRepository_Factory;
import com.taltalin.scores.data.news.api.NewsApiService;
import com.taltalin.scores.data.news.api.NewsModule;
import com.taltalin.scores.data.news.api.NewsModule_ProvideNewsService$app_releaseFactory;
import com.taltalin.scores.data.news.api.NewsRequester_Factory;
import com.taltalin.scores.data.news.cache.article.DbArticleService;
import com.taltalin.scores.data.news.cache.article.DbArticleService_Factory;
import com.taltalin.scores.data.news.cache.articleContent.DbArticleContentService;
import com.taltalin.scores.data.news.cache.articleContent.DbArticleContentService_Factory;
import com.taltalin.scores.data.settings.SettingsRepository;
import com.taltalin.scores.data.settings.SettingsRepository_Factory;
import com.taltalin.scores.data.settings.api.AppVersionApiService;
import com.taltalin.scores.data.settings.api.AppVersionModule;
import com.taltalin.scores.data.settings.api.AppVersionModule_ProvideAppVersionService$app_releaseFactory;
import com.taltalin.scores.data.settings.api.AppVersionRequester_Factory;
import com.taltalin.scores.data.settings.api.config.AppConfigApiService;
import com.taltalin.scores.data.settings.api.config.AppConfigModule;
import com.taltalin.scores.data.settings.api.config.AppConfigModule_ProvideAppConfigService$app_releaseFactory;
import com.taltalin.scores.data.settings.api.config.AppConfigRequester_Factory;
import com.taltalin.scores.data.settings.cache.appConfig.DbAppConfigService;
import com.taltalin.scores.data.settings.cache.appConfig.DbAppConfigService_Factory;
import com.taltalin.scores.data.settings.cache.appVersion.DbAppVersionService;
import com.taltalin.scores.data.settings.cache.appVersion.DbAppVersionService_Factory;
import com.taltalin.scores.data.settings.cache.settings.DbSettingsService;
import com.taltalin.scores.data.settings.cache.settings.DbSettingsService_Factory;
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository;
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository_Factory;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesApiService;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesModule;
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
import com.taltalin.scores.data.tennis.match.TennisMatchRepository;
import com.taltalin.scores.data.tennis.match.TennisMatchRepository_Factory;
import com.taltalin.scores.data.tennis.match.api.TennisMatchApiService;
import com.taltalin.scores.data.tennis.match.api.TennisMatchModule;
import com.taltalin.scores.data.tennis.match.api.TennisMatchModule_ProvideTennisMatchService$app_releaseFactory;
import com.taltalin.scores.data.tennis.match.api.TennisMatchRequester_Factory;
import com.taltalin.scores.data.tennis.match.cache.tennisStats.DbTennisStatsService;
import com.taltalin.scores.data.tennis.match.cache.tennisStats.DbTennisStatsService_Factory;
import com.taltalin.scores.data.tennis.match.cache.venue.DbTennisVenueService;
import com.taltalin.scores.data.tennis.match.cache.venue.DbTennisVenueService_Factory;
import com.taltalin.scores.data.tennis.tournament.api.TennisTournamentsModule;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.DbTennisTournamentService;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.DbTennisTournamentService_Factory;
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.DbTennisTournamentRoundService_Factory;
import com.taltalin.scores.data.tournamentBrackets.TournamentBracketsRepository;
import com.taltalin.scores.data.tournamentBrackets.TournamentBracketsRepository_Factory;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsApiService;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsModule;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsModule_ProvideTournamnetBracketsService$app_releaseFactory;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsRequester_Factory;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.DbTournamentBracketMatchService;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.DbTournamentBracketMatchService_Factory;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.DbTournamentBracketRoundService;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.DbTournamentBracketRoundService_Factory;
import com.taltalin.scores.database.AppDatabase;
import com.taltalin.scores.database.DatabaseModule;
import com.taltalin.scores.database.DatabaseModule_ProvideAppDataBaseFactory;
import com.taltalin.scores.di.ActivityInjector;
import com.taltalin.scores.di.ScreenInjector;
import com.taltalin.scores.di.ScreenInjector_Factory;
import com.taltalin.scores.networking.NetworkModule_ProvideBaseUrl$app_releaseFactory;
import com.taltalin.scores.networking.NetworkModule_ProvideNetworkScheduler$app_releaseFactory;
import com.taltalin.scores.networking.NetworkModule_ProvideOkHttp$app_releaseFactory;
import com.taltalin.scores.networking.ServiceModule_ProvideMoshi$app_releaseFactory;
import com.taltalin.scores.networking.ServiceModule_ProvideRetrofit$app_releaseFactory;
import com.taltalin.scores.services.notifications.NotificationModule_ContributesNotificationService;
import com.taltalin.scores.services.notifications.NotificationService;
import com.taltalin.scores.services.notifications.NotificationService_MembersInjector;
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformerImpl;
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformerImpl_Factory;
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformerImpl;
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformerImpl_Factory;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformerImpl;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformerImpl_Factory;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformerImpl;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformerImpl_Factory;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformerImpl;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformerImpl_Factory;
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformerImpl;
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformerImpl_Factory;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl_Factory;
import com.taltalin.scores.utils.basketball.BasketballHelperImpl_Factory;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl_Factory;
import com.taltalin.scores.utils.firebase.FirebaseHelperImpl_Factory;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl_Factory;
import com.taltalin.scores.utils.image.ImageHelperImpl;
import com.taltalin.scores.utils.image.ImageHelperImpl_Factory;
import com.taltalin.scores.utils.leagueTable.LeagueTableHelperImpl;
import com.taltalin.scores.utils.leagueTable.LeagueTableHelperImpl_Factory;
import com.taltalin.scores.utils.lineup.LineupHelperImpl;
import com.taltalin.scores.utils.lineup.LineupHelperImpl_Factory;
import com.taltalin.scores.utils.permissions.PermissionHelperImpl;
import com.taltalin.scores.utils.permissions.PermissionHelperImpl_Factory;
import com.taltalin.scores.utils.score.ScoreHelperImpl_Factory;
import com.taltalin.scores.utils.timeline.TimelineHelperImpl;
import com.taltalin.scores.utils.timeline.TimelineHelperImpl_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

import privacy.PrivacyPolicyFragment;
import privacy.PrivacyPolicyFragmentSubcomponent;
import privacy.PrivacyPolicyPresenter;
import privacy.PrivacyPolicyViewModel;
import okhttp3.Call;
import retrofit2.Retrofit;

/**
 * Application component: holds the providers and factories that wire the app's
 * dependencies and builds the activity and service injector maps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Requester fields keep their concrete factory type and are never wrapped in DoubleCheck, so
   * every get() makes a new requester. This one is read only by the cached settings repository,
   * which takes a requester when it is first built.
   */
  private AppVersionRequester_Factory appVersionRequesterProvider;
  /**
   * Has the same uncached shape as the app-version requester. Within this component only
   * SettingsRepository_Factory receives it, so one AppConfig requester ends up inside the one
   * settings repository.
   */
  private AppConfigRequester_Factory appConfigRequesterProvider;
  /**
   * Cached for the component's life; within this component only BasketballComponentImpl's
   * presenter reads it. It is assigned after the rankings repository because it takes that
   * provider as its last input.
   */
  private Provider<BasketballFixturesRepository> basketballFixturesRepositoryProvider;
  /**
   * Uncached factory over provideFixturesService$app_releaseProvider2, the basketball fixtures API
   * service, not the football one held in the field without the suffix.
   */
  private BasketballFixturesRequester_Factory basketballFixturesRequesterProvider;
  /**
   * One cached basketball match repository, handed to BasketballMatchComponentImpl's presenter. It
   * also takes the key-sport-stats Db service that is set up in the tennis part of initialize.
   */
  private Provider<BasketballMatchRepository> basketballMatchRepositoryProvider;
  private BasketballMatchRequester_Factory basketballMatchRequesterProvider;
  /**
   * Shared by three consumers: the basketball fixtures repository, the basketball match repository
   * and BasketballStandingsComponentImpl's presenter. DoubleCheck means all three hold the same
   * repository object.
   */
  private Provider<BasketballRankingsRepository> basketballRankingsRepositoryProvider;
  private BasketballRankingsRequester_Factory basketballRankingsRequesterProvider;
  /**
   * Every Db...ServiceProvider field is created from provideAppDataBaseProvider, so all of them
   * work against one AppDatabase instance. All except the tennis tournament round service are
   * DoubleCheck-wrapped and so are built once.
   */
  private Provider<DbAppConfigService> dbAppConfigServiceProvider;
  private Provider<DbAppVersionService> dbAppVersionServiceProvider;
  private Provider<DbArticleContentService> dbArticleContentServiceProvider;
  private Provider<DbArticleService> dbArticleServiceProvider;
  /**
   * Read by both the basketball fixtures repository and the basketball match repository, which
   * therefore share one fixture service object.
   */
  private Provider<DbBasketballFixtureService> dbBasketballFixtureServiceProvider;
  /**
   * Passed only to the basketball match repository, together with the previous-matches service in
   * the next field.
   */
  private Provider<DbBasketballHeadToHeadService> dbBasketballHeadToHeadServiceProvider;
  private Provider<DbBasketballPreviousMatchesService> dbBasketballPreviousMatchesServiceProvider;
  private Provider<DbBasketballRankingGroupService> dbBasketballRankingGroupServiceProvider;
  private Provider<DbBasketballRankingRowService> dbBasketballRankingRowServiceProvider;
  /**
   * The basketball team service goes to three repositories here (rankings, fixtures and match),
   * and all three receive the same cached object.
   */
  private Provider<DbBasketballTeamService> dbBasketballTeamServiceProvider;
  private Provider<DbBasketballTournamentService> dbBasketballTournamentServiceProvider;
  private Provider<DbBasketballVenueService> dbBasketballVenueServiceProvider;
  /**
   * Consumed only by the football match repository, as the fourteenth of its sixteen constructor
   * inputs.
   */
  private Provider<DbBettingMarketStatsService> dbBettingMarketStatsServiceProvider;
  /**
   * Shared by the tennis fixtures repository and the tennis match repository.
   */
  private Provider<DbCurrentGameService> dbCurrentGameServiceProvider;
  private Provider<DbDefaultsService> dbDefaultsServiceProvider;
  /**
   * No application-level repository reads this field. The Formula E drivers and Formula One
   * drivers components each pass it to the MotorsportDriverRepository factory they build for
   * themselves.
   */
  private Provider<DbDriverStandingService> dbDriverStandingServiceProvider;
  /**
   * Assigned early in initialize because two repositories capture it: the football match
   * repository and the football fixtures repository.
   */
  private Provider<DbFavouriteMatchService> dbFavouriteMatchServiceProvider;
  private Provider<DbFootballFixturesService> dbFootballFixturesServiceProvider;
  /**
   * Read twice: by the key-sport-stats repository and directly by the basketball match repository.
   * For that reason the basketball block of initialize must stay below its assignment.
   */
  private Provider<DbKeySportStatsService> dbKeySportStatsServiceProvider;
  private Provider<DbLeagueRankingsService> dbLeagueRankingsServiceProvider;
  private Provider<DbLeagueTableService> dbLeagueTableServiceProvider;
  private Provider<DbLineupService> dbLineupServiceProvider;
  private Provider<DbMatchEventService> dbMatchEventServiceProvider;
  private Provider<DbMatchService> dbMatchServiceProvider;
  private Provider<DbMatchStatsService> dbMatchStatsServiceProvider;
  /**
   * Read by the driver, constructor and schedule repository factories that each of the six Formula
   * E and Formula One list screens builds for itself.
   */
  private Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;
  private Provider<DbMotorsportConstructorStandingService> dbMotorsportConstructorStandingServiceProvider;
  /**
   * Like the constructor service, this reaches the repository factories of all six motorsport list
   * screen components.
   */
  private Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider;
  private Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider;
  private Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider;
  private Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider;
  private Provider<DbPenaltyService> dbPenaltyServiceProvider;
  private Provider<DbPlayerService> dbPlayerServiceProvider;
  private Provider<DbPreviousMeetingService> dbPreviousMeetingServiceProvider;
  private Provider<DbScoreService> dbScoreServiceProvider;
  private Provider<DbSettingsService> dbSettingsServiceProvider;
  /**
   * Within this component only the football match repository takes this team service; the
   * basketball repositories use their own team service.
   */
  private Provider<DbTeamService> dbTeamServiceProvider;
  private Provider<DbTennisCompetitorService> dbTennisCompetitorServiceProvider;
  /**
   * Shared by both tennis repositories, so the fixtures and match paths work through one fixture
   * service object.
   */
  private Provider<DbTennisFixtureService> dbTennisFixtureServiceProvider;
  private Provider<DbTennisPlayerRankingService> dbTennisPlayerRankingServiceProvider;
  private Provider<DbTennisPlayerService> dbTennisPlayerServiceProvider;
  /**
   * The set-scores service is another input shared by the tennis fixtures repository and the
   * tennis match repository.
   */
  private Provider<DbTennisSetScoresService> dbTennisSetScoresServiceProvider;
  private Provider<DbTennisStatsService> dbTennisStatsServiceProvider;

  /**
   * The only Db service held as a plain factory rather than a DoubleCheck provider, so each get()
   * builds a new DbTennisTournamentRoundService. The cached tennis match repository receives one
   * when it is first built.
   */
  private DbTennisTournamentRoundService_Factory dbTennisTournamentRoundServiceProvider;
  /**
   * Read only by the tennis fixtures repository; the tennis match repository takes the tournament
   * round service instead.
   */
  private Provider<DbTennisTournamentService> dbTennisTournamentServiceProvider;
  private Provider<DbTennisVenueService> dbTennisVenueServiceProvider;
  private Provider<DbTournamentBracketMatchService> dbTournamentBracketMatchServiceProvider;
  private Provider<DbTournamentBracketRoundService> dbTournamentBracketRoundServiceProvider;
  private Provider<DbTournamentService> dbTournamentServiceProvider;
  /**
   * Within this component only the Sports presenter reads the defaults repository.
   */
  private Provider<DefaultsRepository> defaultsRepositoryProvider;
  /**
   * Like the defaults repository, the download repository reaches only the Sports presenter.
   */
  private Provider<DownloadRepository> downloadRepositoryProvider;
  private DownloadRequester_Factory downloadRequesterProvider;
  private FixturesRequester_Factory fixturesRequesterProvider;
  private Provider<FootballFixturesRepository> footballFixturesRepositoryProvider;
  /**
   * Passed into the tennis match repository, so initialize assigns it just before that repository.
   */
  private Provider<KeySportStatsRepository> keySportStatsRepositoryProvider;
  /**
   * Hands out a new MainActivityComponent builder on every get(). Each MainActivity injection
   * therefore builds a separate activity-level component with its own navigator, screen injector
   * and screen map.
   */
  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;
  /**
   * The football match repository. Within this component the Favourites, Football and Match
   * presenters all receive this one cached object.
   */
  private Provider<MatchRepository> matchRepositoryProvider;
  private MatchRequester_Factory matchRequesterProvider;
  private Provider<NewsRepository> newsRepositoryProvider;
  private NewsRequester_Factory newsRequesterProvider;
  /**
   * Uses the same new-builder-per-get() pattern as the activity provider and is the value keyed on
   * NotificationService in the service injector map.
   */
  private Provider<NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent.Builder> notificationServiceSubcomponentBuilderProvider;
  /**
   * Root of the persistence side: one DoubleCheck AppDatabase built from the application context
   * and read by every Db service.
   */
  private Provider<AppDatabase> provideAppDataBaseProvider;
  private Provider<AppConfigApiService> provideAppConfigService$app_releaseProvider;
  private Provider<AppVersionApiService> provideAppVersionService$app_releaseProvider;
  /**
   * Uncached factory that holds builder.applicationModule, so each get() asks that module for the
   * context again. It feeds the database, OkHttp, the base URL, several requesters and
   * repositories, and two activity-level helpers.
   */
  private ApplicationModule_ProvideApplicationContext$app_releaseFactory
      provideApplicationContext$app_releaseProvider;
  /**
   * Not cached, but only Retrofit reads it and Retrofit is cached, so the base URL is read once
   * for the component's life.
   */
  private NetworkModule_ProvideBaseUrl$app_releaseFactory provideBaseUrl$app_releaseProvider;
  private Provider<MotorsportConstructorApiService> provideConstructorService$app_releaseProvider;
  private Provider<DownloadApiService> provideDownloadService$app_releaseProvider;

  private Provider<MotorsportDriverApiService> provideDriverService$app_releaseProvider;
  private Provider<FixturesApiService> provideFixturesService$app_releaseProvider;
  /**
   * The 2 suffix marks the basketball variant; the field without it holds the football
   * FixturesApiService. Both are created from the same Retrofit.
   */
  private Provider<BasketballFixturesApiService> provideFixturesService$app_releaseProvider2;
  private Provider<MatchApiService> provideMatchService$app_releaseProvider;
  /**
   * Basketball match API service; the field without the suffix holds the football MatchApiService.
   */
  private Provider<BasketballMatchApiService> provideMatchService$app_releaseProvider2;
  private Provider<Moshi> provideMoshi$app_releaseProvider;
  private Provider<NewsApiService> provideNewsService$app_releaseProvider;
  /**
   * Typed as okhttp3's Call.Factory, the type that the Retrofit factory receives; Retrofit is its
   * only reader here.
   */
  private Provider<Call.Factory> provideOkHttp$app_releaseProvider;
  private Provider<MotorsportScheduleApiService> provideRaceScheduleService$app_releaseProvider;
  private Provider<BasketballRankingsApiService> provideRankingService$app_releaseProvider;
  /**
   * The single Retrofit from which every ...ApiService provider in this component is created.
   */
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;
  private Provider<TennisFixturesApiService> provideTennisFixturesService$app_releaseProvider;
  private Provider<TennisMatchApiService> provideTennisMatchService$app_releaseProvider;
  private Provider<TournamentApiService> provideTournamentService$app_releaseProvider;
  private Provider<TournamentBracketsApiService> provideTournamnetBracketsService$app_releaseProvider;
  private Provider<SettingsRepository> settingsRepositoryProvider;
  /**
   * Application-level SportsViewModel. The Sports, Favourites, Football, Tennis and Basketball
   * screens and the six motorsport list screens all read this provider, so each receives the same
   * object while this component lives.
   */
  private Provider<SportsViewModel> sportsViewModelProvider;
  private Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider;
  private TennisFixturesRequester_Factory tennisFixturesRequesterProvider;
  private Provider<TennisMatchRepository> tennisMatchRepositoryProvider;
  private TennisMatchRequester_Factory tennisMatchRequesterProvider;
  /**
   * Application-level TennisMatchViewModel. The TennisMatch presenter and the TennisMatch,
   * TennisMatchStats and TennisOverview controllers all receive this same object.
   */
  private Provider<TennisMatchViewModel> tennisMatchViewModelProvider;
  private Provider<TournamentBracketsRepository> tournamentBracketsRepositoryProvider;
  private TournamentBracketsRequester_Factory tournamentBracketsRequesterProvider;
  /**
   * Cached tournament repository. Within this component it is shared by the football match
   * repository, the football fixtures repository and the LeagueFilter and controller.leagueTable
   * LeagueTable presenters.
   */
  private Provider<TournamentRepository> tournamentRepositoryProvider;
  /**
   * Uncached tournament requester; the cached tournament repository takes one instance when it is
   * first built.
   */
  private TournamentRequester_Factory tournamentRequesterProvider;

  /**
   * Private, so Builder.build is the only way in. build has already rejected a missing
   * applicationModule before initialize reads it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; applicationModule(...) must be set before build(), or build throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps the activity builder provider in an immutable one-entry map keyed on MainActivity.class.
   * The raw (Provider) cast is needed because Java generics are invariant: a Provider of the
   * builder type is not a Provider of AndroidInjector.Factory, even when the builder is such a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return Collections.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>singletonMap(
        MainActivity.class, (Provider) mainActivityComponentBuilderProvider);
  }

  /**
   * Builds a new ActivityInjector and a new singleton map on every call; injectAppDelegate calls
   * it once per injection.
   */
  private ActivityInjector getActivityInjector() {
    return new ActivityInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Follows the same one-entry, raw-cast pattern as the activity map, with
   * NotificationService.class as its single key.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections.<Class<? extends Service>,
            Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
        NotificationService.class, (Provider) notificationServiceSubcomponentBuilderProvider);
  }

  /**
   * The second argument is the class-name-keyed map. Passing an empty one leaves the class-keyed
   * NotificationService entry as the only factory this injector can dispatch to.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2(),
        Collections.<String, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Assigns every application-level provider; no dependency object is built here, only provider
   * and factory objects. Factories keep the provider reference they get at create time, so any
   * field passed before it is assigned would be captured as null and fail on the first get().
   */
  private void initialize(final Builder builder) {
    // Each get() makes a fresh MainActivityComponentBuilder, whose build always returns a new
    // MainActivityComponentImpl.
    this.mainActivityComponentBuilderProvider =
            new Provider<MainActivityComponent.Builder>() {
                @Override
                public MainActivityComponent.Builder get() {
                    return new MainActivityComponentBuilder();
                }
            };
    // Each get() makes a fresh builder. The dispatching injector then seeds it with the service
    // and calls build, which throws if no service was seeded.
    this.notificationServiceSubcomponentBuilderProvider =
            new Provider<NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent.Builder>() {
                @Override
                public NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent.Builder get() {
                    return new NotificationServiceSubcomponentBuilder();
                }
            };
    // Left uncached, so every consumer reaches the module through this factory on each get().
    this.provideApplicationContext$app_releaseProvider =
            ApplicationModule_ProvideApplicationContext$app_releaseFactory.create(
                    builder.applicationModule);
    // DoubleCheck makes the database lazy and single: the first get() from any Db service opens
    // it, and every later get() reuses it.
    this.provideAppDataBaseProvider =
            DoubleCheck.provider(
                    DatabaseModule_ProvideAppDataBaseFactory.create(
                            provideApplicationContext$app_releaseProvider));
    // Set before either repository that needs it, because both the football fixtures repository
    // and the football match repository capture this exact provider.
    this.dbFavouriteMatchServiceProvider =
            DoubleCheck.provider(DbFavouriteMatchService_Factory.create(provideAppDataBaseProvider));
    // Moshi has no inputs, so its factory is created with no arguments and cached like the other
    // network pieces.
    this.provideMoshi$app_releaseProvider =
            DoubleCheck.provider(ServiceModule_ProvideMoshi$app_releaseFactory.create());
    // The HTTP client needs the context and is built once; Retrofit is its only consumer.
    this.provideOkHttp$app_releaseProvider =
            DoubleCheck.provider(
                    NetworkModule_ProvideOkHttp$app_releaseFactory.create(
                            provideApplicationContext$app_releaseProvider));
    // Not cached; see the field note. Its sole reader, Retrofit, is cached, so in practice it is
    // evaluated once.
    this.provideBaseUrl$app_releaseProvider =
            NetworkModule_ProvideBaseUrl$app_releaseFactory.create(
                    provideApplicationContext$app_releaseProvider);
    // The first get() on Retrofit runs the chain: Moshi is built, OkHttp is built from the
    // context, the base URL is read, and all three go into one Retrofit that every later API
    // service reuses. Its three inputs are assigned above it for that reason.
    this.provideRetrofit$app_releaseProvider =
            DoubleCheck.provider(
                    ServiceModule_ProvideRetrofit$app_releaseFactory.create(
                            provideMoshi$app_releaseProvider,
                            provideOkHttp$app_releaseProvider,
                            provideBaseUrl$app_releaseProvider));
    // Starts a pattern repeated for most data areas: a cached API service from the shared
    // Retrofit, an uncached requester over it, the Db services, and then a cached repository that
    // ties them together.
    this.provideMatchService$app_releaseProvider =
            DoubleCheck.provider(
                    MatchModule_ProvideMatchService$app_releaseFactory.create(provideRetrofit$app_releaseProvider));
    // The requester factory captures the cached match API service, so every requester it makes
    // talks through the same service object.
    this.matchRequesterProvider =
            MatchRequester_Factory.create(provideMatchService$app_releaseProvider);
    // The ten Db services for the football match repository follow. Each is a separate DoubleCheck
    // over the one database and none depends on another, so their order among themselves does not
    // matter.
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
    // The tournament block sits before the match repository because the match repository takes the
    // tournament repository as its last input.
    this.provideTournamentService$app_releaseProvider =
            DoubleCheck.provider(
                    TournamentModule_ProvideTournamentService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    // Uncached requester over the cached tournament API service.
    this.tournamentRequesterProvider =
            TournamentRequester_Factory.create(provideTournamentService$app_releaseProvider);
    this.dbTournamentServiceProvider =
            DoubleCheck.provider(DbTournamentService_Factory.create(provideAppDataBaseProvider));
    this.dbLeagueRankingsServiceProvider =
            DoubleCheck.provider(DbLeagueRankingsService_Factory.create(provideAppDataBaseProvider));
    this.dbLeagueTableServiceProvider =
            DoubleCheck.provider(DbLeagueTableService_Factory.create(provideAppDataBaseProvider));
    // Takes a scheduler, its requester, three Db services and a DateTimeHelperImpl provider. The
    // scheduler factory's create() is called at each use site rather than stored in a field. The
    // raw (Provider) cast lets a provider of the implementation type pass where another type
    // argument is declared; erasure means nothing is checked at runtime.
    this.tournamentRepositoryProvider =
            DoubleCheck.provider(
                    TournamentRepository_Factory.create(
                            NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                            tournamentRequesterProvider,
                            dbTournamentServiceProvider,
                            dbLeagueRankingsServiceProvider,
                            dbLeagueTableServiceProvider,
                            (Provider) DateTimeHelperImpl_Factory.create()));
    // Has sixteen inputs and is the only place FirebaseHelperImpl is supplied. It must come after
    // the favourite-match service, the requester, the ten match Db services and the tournament
    // repository, all of which it captures.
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
                            (Provider) DateTimeHelperImpl_Factory.create(),
                            tournamentRepositoryProvider));
    // The settings chain mixes two network requesters (appVersionRequesterProvider,
    // appConfigRequesterProvider) with three database services. All five must be set before
    // settingsRepositoryProvider.
    this.dbSettingsServiceProvider =
            DoubleCheck.provider(DbSettingsService_Factory.create(provideAppDataBaseProvider));
    // Second API service made from the same Retrofit, used only by the app-version requester.
    this.provideAppVersionService$app_releaseProvider =
            DoubleCheck.provider(
                    AppVersionModule_ProvideAppVersionService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    // Unlike most requesters, this one takes the application context provider alongside its API
    // service.
    this.appVersionRequesterProvider =
            AppVersionRequester_Factory.create(
                    provideAppVersionService$app_releaseProvider, provideApplicationContext$app_releaseProvider);
    this.dbAppVersionServiceProvider =
            DoubleCheck.provider(DbAppVersionService_Factory.create(provideAppDataBaseProvider));
    // App-config API service, made from the same shared Retrofit.
    this.provideAppConfigService$app_releaseProvider =
            DoubleCheck.provider(
                    AppConfigModule_ProvideAppConfigService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    // Mirrors the app-version requester: an API service provider plus the context provider.
    this.appConfigRequesterProvider =
            AppConfigRequester_Factory.create(
                    provideAppConfigService$app_releaseProvider, provideApplicationContext$app_releaseProvider);
    this.dbAppConfigServiceProvider =
            DoubleCheck.provider(DbAppConfigService_Factory.create(provideAppDataBaseProvider));
    // Takes six inputs and is cached once built. NotificationService and the Sports, Settings and
    // PrivacyPolicy presenters all receive this one repository.
    this.settingsRepositoryProvider =
            DoubleCheck.provider(
                    SettingsRepository_Factory.create(
                            NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                            dbSettingsServiceProvider,
                            appVersionRequesterProvider,
                            appConfigRequesterProvider,
                            dbAppVersionServiceProvider,
                            dbAppConfigServiceProvider));
    // News API service, used only by the news requester.
    this.provideNewsService$app_releaseProvider =
            DoubleCheck.provider(
                    NewsModule_ProvideNewsService$app_releaseFactory.create(provideRetrofit$app_releaseProvider));
    this.newsRequesterProvider =
            NewsRequester_Factory.create(provideNewsService$app_releaseProvider);
    this.dbArticleServiceProvider =
            DoubleCheck.provider(DbArticleService_Factory.create(provideAppDataBaseProvider));
    this.dbArticleContentServiceProvider =
            DoubleCheck.provider(DbArticleContentService_Factory.create(provideAppDataBaseProvider));
    // Shared by the News and NewsArticle presenters. Like several repositories here, it also takes
    // the application context provider.
    this.newsRepositoryProvider =
            DoubleCheck.provider(
                    NewsRepository_Factory.create(
                            NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                            newsRequesterProvider,
                            dbArticleServiceProvider,
                            dbArticleContentServiceProvider,
                            (Provider) DateTimeHelperImpl_Factory.create(),
                            provideApplicationContext$app_releaseProvider));
    // Football fixtures API service; the basketball counterpart is the ...Provider2 field.
    this.provideFixturesService$app_releaseProvider =
            DoubleCheck.provider(
                    FixturesModule_ProvideFixturesService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    // Uncached requester; the cached football fixtures repository takes one when it is first
    // built.
    this.fixturesRequesterProvider =
            FixturesRequester_Factory.create(provideFixturesService$app_releaseProvider);
    this.dbFootballFixturesServiceProvider =
            DoubleCheck.provider(DbFootballFixturesService_Factory.create(provideAppDataBaseProvider));
    // Takes eight inputs, including the tournament repository and the favourite-match service that
    // the match repository also holds, so both football repositories share those two objects. The
    // Football and Favourites presenters read it.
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
    // Has no inputs, so its position here has no ordering effect. Screen components read it only
    // after this initialize has finished.
    this.sportsViewModelProvider =
            DoubleCheck.provider(SportsViewModel_Factory.create());
    // Tennis fixtures API service, made from the shared Retrofit.
    this.provideTennisFixturesService$app_releaseProvider =
            DoubleCheck.provider(
                    TennisFixturesModule_ProvideTennisFixturesService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    this.tennisFixturesRequesterProvider =
            TennisFixturesRequester_Factory.create(provideTennisFixturesService$app_releaseProvider);
    // Seven tennis Db services follow for the fixtures repository. The fixture, current-game and
    // set-scores services are reused by the tennis match repository, so they must stay above it.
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
    // Takes eleven inputs: the scheduler, the requester, the seven tennis Db services, a
    // DateTimeHelperImpl provider and the context. Only TennisComponentImpl's presenter reads it.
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
    // Motorsport API and Db services are set up here, but no application-level motorsport
    // repository is built. Each motorsport screen component makes its own repository factory from
    // these shared providers.
    this.provideRaceScheduleService$app_releaseProvider =
            DoubleCheck.provider(
                    MotorsportScheduleModule_ProvideRaceScheduleService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    // The schedule-races, fastest-lap and podium services are read only by the schedule
    // repositories of the two schedule screens.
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
    // Driver API service. The Formula E and Formula One driver components each wrap it in their
    // own requester factory.
    this.provideDriverService$app_releaseProvider =
            DoubleCheck.provider(
                    MotorsportDriverModule_ProvideDriverService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    this.dbDriverStandingServiceProvider =
            DoubleCheck.provider(
                    DbDriverStandingService_Factory.create(provideAppDataBaseProvider));
    // Constructor API service, wrapped per screen component in the same way as the driver service.
    this.provideConstructorService$app_releaseProvider =
            DoubleCheck.provider(
                    MotorsportConstructorModule_ProvideConstructorService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    // Constructor-standing Db service, read only by the two constructors screen components.
    this.dbMotorsportConstructorStandingServiceProvider =
            DoubleCheck.provider(
                    DbMotorsportConstructorStandingService_Factory.create(provideAppDataBaseProvider));
    // Application-level and without inputs, like the sports view model; see the field note for the
    // screens that share it.
    this.tennisMatchViewModelProvider =
            DoubleCheck.provider(TennisMatchViewModel_Factory.create());
    // Tennis match API service, used only by the tennis match requester.
    this.provideTennisMatchService$app_releaseProvider =
            DoubleCheck.provider(
                    TennisMatchModule_ProvideTennisMatchService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    this.tennisMatchRequesterProvider =
            TennisMatchRequester_Factory.create(provideTennisMatchService$app_releaseProvider);
    // Plain factory rather than DoubleCheck; see the field note.
    this.dbTennisTournamentRoundServiceProvider =
            DbTennisTournamentRoundService_Factory.create(provideAppDataBaseProvider);
    this.dbTennisVenueServiceProvider =
            DoubleCheck.provider(DbTennisVenueService_Factory.create(provideAppDataBaseProvider));
    this.dbTennisStatsServiceProvider =
            DoubleCheck.provider(DbTennisStatsService_Factory.create(provideAppDataBaseProvider));
    // Must precede the key-sport-stats repository and the basketball match repository, because
    // both capture this provider.
    this.dbKeySportStatsServiceProvider =
            DoubleCheck.provider(DbKeySportStatsService_Factory.create(provideAppDataBaseProvider));
    // Has only two inputs, the scheduler and its Db service, and no requester.
    this.keySportStatsRepositoryProvider =
            DoubleCheck.provider(
                    KeySportStatsRepository_Factory.create(
                            NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                            dbKeySportStatsServiceProvider));
    // Takes ten inputs. It reuses three Db services from the tennis fixtures block and the
    // key-sport-stats repository, so it has to come after both. Only the TennisMatch presenter
    // reads it.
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
    // Tournament brackets API service, made from the shared Retrofit.
    this.provideTournamnetBracketsService$app_releaseProvider =
            DoubleCheck.provider(
                    TournamentBracketsModule_ProvideTournamnetBracketsService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    // Uncached requester over the brackets API service.
    this.tournamentBracketsRequesterProvider =
            TournamentBracketsRequester_Factory.create(
                    provideTournamnetBracketsService$app_releaseProvider);
    // Round and match bracket Db services, both over the shared database and both read only by the
    // brackets repository.
    this.dbTournamentBracketRoundServiceProvider =
            DoubleCheck.provider(
                    DbTournamentBracketRoundService_Factory.create(provideAppDataBaseProvider));
    this.dbTournamentBracketMatchServiceProvider =
            DoubleCheck.provider(
                    DbTournamentBracketMatchService_Factory.create(provideAppDataBaseProvider));
    // Takes four inputs. Only TournamentBracketsComponentImpl's presenter reads it.
    this.tournamentBracketsRepositoryProvider =
            DoubleCheck.provider(
                    TournamentBracketsRepository_Factory.create(
                            NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                            tournamentBracketsRequesterProvider,
                            dbTournamentBracketRoundServiceProvider,
                            dbTournamentBracketMatchServiceProvider));
    // Basketball block. The ranking providers are assigned before the fixtures and match
    // repositories, because both of those take the rankings repository.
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
    // Rankings API service, read only by the rankings requester.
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
    // Takes five inputs: the scheduler, the requester, the shared team service and the two ranking
    // Db services. It must be assigned before the two basketball repositories below it.
    this.basketballRankingsRepositoryProvider =
            DoubleCheck.provider(
                    BasketballRankingsRepository_Factory.create(
                            NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                            basketballRankingsRequesterProvider,
                            dbBasketballTeamServiceProvider,
                            dbBasketballRankingGroupServiceProvider,
                            dbBasketballRankingRowServiceProvider));
    // Takes eight inputs, ending with the rankings repository. It shares its fixture, team, venue
    // and tournament services with the basketball match repository.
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
    // Basketball match API service, the ...Provider2 variant.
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
    // Takes ten inputs, one of them dbKeySportStatsServiceProvider from the tennis block above.
    // Moving this statement above that assignment would capture null.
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
    // The defaults repository has only a scheduler and its Db service, with no requester.
    this.dbDefaultsServiceProvider =
            DoubleCheck.provider(DbDefaultsService_Factory.create(provideAppDataBaseProvider));
    this.defaultsRepositoryProvider =
            DoubleCheck.provider(
                    DefaultsRepository_Factory.create(
                            NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                            dbDefaultsServiceProvider));
    // Download API service from the shared Retrofit.
    this.provideDownloadService$app_releaseProvider =
            DoubleCheck.provider(
                    DownloadModule_ProvideDownloadService$app_releaseFactory.create(
                            provideRetrofit$app_releaseProvider));
    this.downloadRequesterProvider =
            DownloadRequester_Factory.create(provideDownloadService$app_releaseProvider);
    // Takes a scheduler and requester only, with no Db service; only the Sports presenter reads
    // it.
    this.downloadRepositoryProvider =
            DoubleCheck.provider(
                    DownloadRepository_Factory.create(
                            NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                            downloadRequesterProvider));
  }

  /**
   * Entry point from ApplicationComponent; it forwards to injectAppDelegate and discards the
   * returned instance.
   */
  @Override
  public void inject(AppDelegate delegate) {
    injectAppDelegate(delegate);
  }

  /**
   * Sets three members in turn: the component itself, an activity injector whose map holds only
   * MainActivity, and a service injector whose map holds only NotificationService. Both injectors
   * are newly built on each call.
   */
  private AppDelegate injectAppDelegate(AppDelegate instance) {
    AppDelegate_MembersInjector.injectComponent(instance, this);
    AppDelegate_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    AppDelegate_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Subcomponent created per NotificationService instance. Its inject() sets the service's
   * settings repository.
   */
  private final class NotificationServiceSubcomponentImpl
      implements NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent {
    /**
     * The builder is accepted but nothing is read from it, so the seeded service is not retained.
     */
    private NotificationServiceSubcomponentImpl(NotificationServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationService service) {
      injectNotificationService(service);
    }

    /**
     * Fetches the cached settings repository from the outer component at inject time. DoubleCheck
     * builds it on its first get(), so the first NotificationService injection may be what builds
     * it.
     */
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationService_MembersInjector.injectSettingsRepository(instance, DaggerApplicationComponent.this.settingsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Implements the seed-then-build contract: seedInstance stores the service, and build checks
   * that it is there.
   */
  private final class NotificationServiceSubcomponentBuilder
      extends NotificationModule_ContributesNotificationService
          .NotificationServiceSubcomponent.Builder {
    private NotificationService seedInstance;

    @Override
    public NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent
        build() {
      // Reached only when seedInstance was never called, because seedInstance rejects null with a
      // NullPointerException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationService.class.getCanonicalName() + " must be set");
      }
      return new NotificationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Activity-level component, one per MainActivity injection. It owns the navigator, the screen
   * injector and two helpers, and it builds every screen subcomponent; those reach
   * application-level providers through DaggerApplicationComponent.this and activity-level ones
   * through this instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * One builder-provider field per screen subcomponent, each matching exactly one entry in the
     * screen map built at the end of initialize.
     */
    private Provider<FavouritesComponent.Builder> favouritesComponentBuilderProvider;

    private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentSubcomponentBuilderProvider;

    /**
     * Fully qualified because this app.leaguetable variant shares simple names with the
     * LeagueTableComponent and LeagueTableController imported from the controller.leagueTable
     * package.
     */
    private Provider<app.leaguetable.LeagueTableSubcomponent.Builder> leagueTableSubcomponentBuilderProvider;

    private Provider<FootballComponent.Builder> footballComponentBuilderProvider;

    private Provider<FormulaEComponent.Builder> formulaEComponentBuilderProvider;

    private Provider<FormulaEConstructorsComponent.Builder>
        formulaEConstructorsComponentBuilderProvider;

    private Provider<FormulaEDriversComponent.Builder> formulaEDriversComponentBuilderProvider;

    private Provider<FormulaEScheduleComponent.Builder> formulaEScheduleComponentBuilderProvider;

    private Provider<FormulaOneComponent.Builder> formulaOneComponentBuilderProvider;

    private Provider<FormulaOneConstructorsComponent.Builder>
        formulaOneConstructorsComponentBuilderProvider;

    private Provider<FormulaOneDriversComponent.Builder> formulaOneDriversComponentBuilderProvider;

    private Provider<FormulaOneScheduleComponent.Builder>
        formulaOneScheduleComponentBuilderProvider;

    private Provider<HeadToHeadComponent.Builder> headToHeadComponentBuilderProvider;

    private Provider<JackpotComponent.Builder> jackpotComponentBuilderProvider;

    private Provider<LeagueFilterComponent.Builder> leagueFilterComponentBuilderProvider;

    /**
     * The controller.leagueTable variant, distinct from the app.leaguetable subcomponent provider
     * declared earlier.
     */
    private Provider<LeagueTableComponent.Builder> leagueTableComponentBuilderProvider;

    private Provider<LineupComponent.Builder> lineupComponentBuilderProvider;

    private Provider<MatchComponent.Builder> matchComponentBuilderProvider;

    private Provider<NewsArticleComponent.Builder> newsArticleComponentBuilderProvider;

    private Provider<NewsComponent.Builder> newsComponentBuilderProvider;

    private Provider<SettingsComponent.Builder> settingsComponentBuilderProvider;

    private Provider<SportsComponent.Builder> sportsComponentBuilderProvider;

    private Provider<StatsComponent.Builder> statsComponentBuilderProvider;

    private Provider<TennisComponent.Builder> tennisComponentBuilderProvider;

    private Provider<TennisMatchComponent.Builder> tennisMatchComponentBuilderProvider;

    private Provider<TennisMatchStatsComponent.Builder> tennisMatchStatsComponentBuilderProvider;

    private Provider<TennisOverviewComponent.Builder> tennisOverviewComponentBuilderProvider;

    private Provider<TimelineComponent.Builder> timelineComponentBuilderProvider;

    private Provider<TournamentBracketComponent.Builder> tournamentBracketComponentBuilderProvider;

    private Provider<TournamentBracketsComponent.Builder>
        tournamentBracketsComponentBuilderProvider;

    private Provider<BasketballComponent.Builder> basketballComponentBuilderProvider;

    private Provider<BasketballMatchComponent.Builder> basketballMatchComponentBuilderProvider;

    private Provider<BasketballStandingsComponent.Builder>
        basketballStandingsComponentBuilderProvider;

    private Provider<BasketballStandingsTableComponent.Builder>
        basketballStandingsTableComponentBuilderProvider;

    /**
     * A provider of the controller-to-builder map rather than the map itself. ScreenInjector
     * receives it, and the map's values are themselves providers that are not called until a
     * lookup.
     */
    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Cached per activity component, so every screen of one MainActivity is injected through the
     * same ScreenInjector.
     */
    private Provider<ScreenInjector> screenInjectorProvider;
    /**
     * Cached per activity component. Every screen subcomponent injects this same navigator, and
     * many presenters take it as well.
     */
    private Provider<ScreenNavigatorImpl> screenNavigatorImplProvider;

    /**
     * Shared by the Lineup helper and the Timeline presenter within one activity.
     */
    private Provider<TimelineHelperImpl> timelineHelperImplProvider;

    /**
     * Read only by the Sports presenter.
     */
    private Provider<PermissionHelperImpl> permissionHelperImplProvider;

    /**
     * The builder carries no state; construction only wires providers.
     */
    private MainActivityComponentImpl(MainActivityComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order: the screen builder providers, then the map that captures them, then ScreenInjector
     * over the map; the navigator and helpers are independent of the map. Screen impls read these
     * fields when they are built, which is always after this method returns.
     */
    private void initialize(final MainActivityComponentBuilder builder) {

      // Every builder provider below follows this shape: no caching and a new builder per get().
      // Each controller therefore gets its own subcomponent, and so its own presenter and view
      // model unless those come from a higher level.
      this.matchComponentBuilderProvider =
          new Provider<MatchComponent.Builder>() {
            @Override
            public MatchComponent.Builder get() {
              return new MatchComponentBuilder();
            }
          };

      // The timeline, stats, lineup and head-to-head builders are separate map entries even though
      // they sit under the match package.
      this.timelineComponentBuilderProvider =
          new Provider<TimelineComponent.Builder>() {
            @Override
            public TimelineComponent.Builder get() {
              return new TimelineComponentBuilder();
            }
          };

      this.statsComponentBuilderProvider =
          new Provider<StatsComponent.Builder>() {
            @Override
            public StatsComponent.Builder get() {
              return new StatsComponentBuilder();
            }
          };

      this.lineupComponentBuilderProvider =
          new Provider<LineupComponent.Builder>() {
            @Override
            public LineupComponent.Builder get() {
              return new LineupComponentBuilder();
            }
          };

      this.headToHeadComponentBuilderProvider =
          new Provider<HeadToHeadComponent.Builder>() {
            @Override
            public HeadToHeadComponent.Builder get() {
              return new HeadToHeadComponentBuilder();
            }
          };

      // Builds the controller.leagueTable subcomponent; the app.leaguetable one has its own
      // builder provider further down.
      this.leagueTableComponentBuilderProvider =
          new Provider<LeagueTableComponent.Builder>() {
            @Override
            public LeagueTableComponent.Builder get() {
              return new LeagueTableComponentBuilder();
            }
          };

      this.settingsComponentBuilderProvider =
          new Provider<SettingsComponent.Builder>() {
            @Override
            public SettingsComponent.Builder get() {
              return new SettingsComponentBuilder();
            }
          };

      this.leagueFilterComponentBuilderProvider =
          new Provider<LeagueFilterComponent.Builder>() {
            @Override
            public LeagueFilterComponent.Builder get() {
              return new LeagueFilterComponentBuilder();
            }
          };

      this.newsComponentBuilderProvider =
          new Provider<NewsComponent.Builder>() {
            @Override
            public NewsComponent.Builder get() {
              return new NewsComponentBuilder();
            }
          };

      this.newsArticleComponentBuilderProvider =
          new Provider<NewsArticleComponent.Builder>() {
            @Override
            public NewsArticleComponent.Builder get() {
              return new NewsArticleComponentBuilder();
            }
          };

      this.footballComponentBuilderProvider =
          new Provider<FootballComponent.Builder>() {
            @Override
            public FootballComponent.Builder get() {
              return new FootballComponentBuilder();
            }
          };

      this.tennisComponentBuilderProvider =
          new Provider<TennisComponent.Builder>() {
            @Override
            public TennisComponent.Builder get() {
              return new TennisComponentBuilder();
            }
          };

      this.formulaOneComponentBuilderProvider =
          new Provider<FormulaOneComponent.Builder>() {
            @Override
            public FormulaOneComponent.Builder get() {
              return new FormulaOneComponentBuilder();
            }
          };

      // Formula One has four builders (parent, schedule, drivers, constructors), each with its own
      // map entry; Formula E mirrors this further down.
      this.formulaOneScheduleComponentBuilderProvider =
          new Provider<FormulaOneScheduleComponent.Builder>() {
            @Override
            public FormulaOneScheduleComponent.Builder get() {
              return new FormulaOneScheduleComponentBuilder();
            }
          };

      this.formulaOneDriversComponentBuilderProvider =
          new Provider<FormulaOneDriversComponent.Builder>() {
            @Override
            public FormulaOneDriversComponent.Builder get() {
              return new FormulaOneDriversComponentBuilder();
            }
          };

      this.formulaOneConstructorsComponentBuilderProvider =
          new Provider<FormulaOneConstructorsComponent.Builder>() {
            @Override
            public FormulaOneConstructorsComponent.Builder get() {
              return new FormulaOneConstructorsComponentBuilder();
            }
          };

      // The three tennis match builders produce subcomponents that still share the
      // application-level TennisMatchViewModel.
      this.tennisMatchComponentBuilderProvider =
          new Provider<TennisMatchComponent.Builder>() {
            @Override
            public TennisMatchComponent.Builder get() {
              return new TennisMatchComponentBuilder();
            }
          };

      this.tennisMatchStatsComponentBuilderProvider =
          new Provider<TennisMatchStatsComponent.Builder>() {
            @Override
            public TennisMatchStatsComponent.Builder get() {
              return new TennisMatchStatsComponentBuilder();
            }
          };

      this.tennisOverviewComponentBuilderProvider =
          new Provider<TennisOverviewComponent.Builder>() {
            @Override
            public TennisOverviewComponent.Builder get() {
              return new TennisOverviewComponentBuilder();
            }
          };

      this.tournamentBracketsComponentBuilderProvider =
          new Provider<TournamentBracketsComponent.Builder>() {
            @Override
            public TournamentBracketsComponent.Builder get() {
              return new TournamentBracketsComponentBuilder();
            }
          };

      this.tournamentBracketComponentBuilderProvider =
          new Provider<TournamentBracketComponent.Builder>() {
            @Override
            public TournamentBracketComponent.Builder get() {
              return new TournamentBracketComponentBuilder();
            }
          };

      // Four basketball builders. The standings-table subcomponent is separate from the standings
      // one and makes its own view models.
      this.basketballComponentBuilderProvider =
          new Provider<BasketballComponent.Builder>() {
            @Override
            public BasketballComponent.Builder get() {
              return new BasketballComponentBuilder();
            }
          };

      this.basketballMatchComponentBuilderProvider =
          new Provider<BasketballMatchComponent.Builder>() {
            @Override
            public BasketballMatchComponent.Builder get() {
              return new BasketballMatchComponentBuilder();
            }
          };

      this.basketballStandingsComponentBuilderProvider =
          new Provider<BasketballStandingsComponent.Builder>() {
            @Override
            public BasketballStandingsComponent.Builder get() {
              return new BasketballStandingsComponentBuilder();
            }
          };

      this.basketballStandingsTableComponentBuilderProvider =
          new Provider<BasketballStandingsTableComponent.Builder>() {
            @Override
            public BasketballStandingsTableComponent.Builder get() {
              return new BasketballStandingsTableComponentBuilder();
            }
          };

      this.formulaEScheduleComponentBuilderProvider =
          new Provider<FormulaEScheduleComponent.Builder>() {
            @Override
            public FormulaEScheduleComponent.Builder get() {
              return new FormulaEScheduleComponentBuilder();
            }
          };

      this.formulaEDriversComponentBuilderProvider =
          new Provider<FormulaEDriversComponent.Builder>() {
            @Override
            public FormulaEDriversComponent.Builder get() {
              return new FormulaEDriversComponentBuilder();
            }
          };

      this.formulaEConstructorsComponentBuilderProvider =
          new Provider<FormulaEConstructorsComponent.Builder>() {
            @Override
            public FormulaEConstructorsComponent.Builder get() {
              return new FormulaEConstructorsComponentBuilder();
            }
          };

      this.formulaEComponentBuilderProvider =
          new Provider<FormulaEComponent.Builder>() {
            @Override
            public FormulaEComponent.Builder get() {
              return new FormulaEComponentBuilder();
            }
          };

      this.sportsComponentBuilderProvider =
          new Provider<SportsComponent.Builder>() {
            @Override
            public SportsComponent.Builder get() {
              return new SportsComponentBuilder();
            }
          };

      this.jackpotComponentBuilderProvider =
          new Provider<JackpotComponent.Builder>() {
            @Override
            public JackpotComponent.Builder get() {
              return new JackpotComponentBuilder();
            }
          };

      this.favouritesComponentBuilderProvider =
          new Provider<FavouritesComponent.Builder>() {
            @Override
            public FavouritesComponent.Builder get() {
              return new FavouritesComponentBuilder();
            }
          };

      // Keyed under PrivacyPolicyFragment.class in the Controller-keyed map, which compiles only
      // because that class is a Controller subtype.
      this.privacyPolicyFragmentSubcomponentBuilderProvider =
          new Provider<PrivacyPolicyFragmentSubcomponent.Builder>() {
            @Override
            public PrivacyPolicyFragmentSubcomponent.Builder get() {
              return new PrivacyPolicyFragmentSubcomponentBuilder();
            }
          };

      // Builds the app.leaguetable subcomponent, keyed on
      // app.leaguetable.LeagueTableController.class.
      this.leagueTableSubcomponentBuilderProvider =
          new Provider<app.leaguetable.LeagueTableSubcomponent.Builder>() {
            @Override
            public app.leaguetable.LeagueTableSubcomponent.Builder get() {
              return new LeagueTableSubcomponentBuilder();
            }
          };

      // The 34 passed to builder() is the number of entries put below, one per controller screen.
      // Adding or removing a screen means adding or removing a put() and changing this count to
      // match. Each put() reads the provider field's value at this moment, so every builder
      // provider above must already be assigned. If a put() moved above its field's assignment, it
      // would store null in the map.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<
                  Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>
              builder(34)
              .put(MatchController.class, (Provider) matchComponentBuilderProvider)
              .put(TimelineController.class, (Provider) timelineComponentBuilderProvider)
              .put(StatsController.class, (Provider) statsComponentBuilderProvider)
              .put(LineupController.class, (Provider) lineupComponentBuilderProvider)
              .put(HeadToHeadController.class, (Provider) headToHeadComponentBuilderProvider)
              .put(LeagueTableController.class, (Provider) leagueTableComponentBuilderProvider)
              .put(SettingsController.class, (Provider) settingsComponentBuilderProvider)
              .put(LeagueFilterController.class, (Provider) leagueFilterComponentBuilderProvider)
              .put(NewsController.class, (Provider) newsComponentBuilderProvider)
              .put(NewsArticleController.class, (Provider) newsArticleComponentBuilderProvider)
              .put(FootballController.class, (Provider) footballComponentBuilderProvider)
              .put(TennisController.class, (Provider) tennisComponentBuilderProvider)
              .put(FormulaOneController.class, (Provider) formulaOneComponentBuilderProvider)
              .put(
                  FormulaOneScheduleController.class,
                  (Provider) formulaOneScheduleComponentBuilderProvider)
              .put(
                  FormulaOneDriversController.class,
                  (Provider) formulaOneDriversComponentBuilderProvider)
              .put(
                  FormulaOneConstructorsController.class,
                  (Provider) formulaOneConstructorsComponentBuilderProvider)
              .put(TennisMatchController.class, (Provider) tennisMatchComponentBuilderProvider)
              .put(
                  TennisMatchStatsController.class,
                  (Provider) tennisMatchStatsComponentBuilderProvider)
              .put(
                  TennisOverviewController.class,
                  (Provider) tennisOverviewComponentBuilderProvider)
              .put(
                  TournamentBracketsController.class,
                  (Provider) tournamentBracketsComponentBuilderProvider)
              .put(
                  TournamentBracketController.class,
                  (Provider) tournamentBracketComponentBuilderProvider)
              .put(BasketballController.class, (Provider) basketballComponentBuilderProvider)
              .put(
                  BasketballMatchController.class,
                  (Provider) basketballMatchComponentBuilderProvider)
              .put(
                  BasketballStandingsController.class,
                  (Provider) basketballStandingsComponentBuilderProvider)
              .put(
                  BasketballStandingsTableController.class,
                  (Provider) basketballStandingsTableComponentBuilderProvider)
              .put(
                  FormulaEScheduleController.class,
                  (Provider) formulaEScheduleComponentBuilderProvider)
              .put(
                  FormulaEDriversController.class,
                  (Provider) formulaEDriversComponentBuilderProvider)
              .put(
                  FormulaEConstructorsController.class,
                  (Provider) formulaEConstructorsComponentBuilderProvider)
              .put(FormulaEController.class, (Provider) formulaEComponentBuilderProvider)
              .put(SportsController.class, (Provider) sportsComponentBuilderProvider)
              .put(JackpotController.class, (Provider) jackpotComponentBuilderProvider)
              .put(FavouritesController.class, (Provider) favouritesComponentBuilderProvider)
              .put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentSubcomponentBuilderProvider)
              .put(
                  app.leaguetable.LeagueTableController.class,
                  (Provider) leagueTableSubcomponentBuilderProvider)
              .build();

      // ScreenInjector wraps the map provider. Caching it per activity means map lookups for that
      // activity all go through one injector.
      this.screenInjectorProvider =
          DoubleCheck.provider(
              ScreenInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider));

      // Has no inputs: one navigator per activity component, shared by every screen and presenter
      // that reads it.
      this.screenNavigatorImplProvider = DoubleCheck.provider(ScreenNavigatorImpl_Factory.create());

      // Takes the scheduler and the context provider. The context field belongs to the outer
      // component, hence the DaggerApplicationComponent.this qualifier.
      this.timelineHelperImplProvider =
          DoubleCheck.provider(
              TimelineHelperImpl_Factory.create(
                  NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                  DaggerApplicationComponent.this.provideApplicationContext$app_releaseProvider));

      // Needs only the context; the Sports presenter is its sole reader.
      this.permissionHelperImplProvider =
          DoubleCheck.provider(
              PermissionHelperImpl_Factory.create(
                  DaggerApplicationComponent.this.provideApplicationContext$app_releaseProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets both activity members from this component's cached providers, so the activity and its
     * screens share the same ScreenInjector and navigator objects.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectScreenInjector(instance, screenInjectorProvider.get());
      BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
      return instance;
    }

    /**
     * Implements the seed-then-build contract used by every screen builder here: seedInstance
     * stores the controller, and build refuses to proceed without it. The component impl never
     * reads the stored controller; the check only enforces the call order.
     */
    private final class JackpotComponentBuilder extends JackpotComponent.Builder {
      private JackpotController seedInstance;

      @Override
      public JackpotComponent build() {
        // Only an unseeded builder reaches this, because seedInstance already rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(JackpotController.class.getCanonicalName() + " must be set");
        }
        return new JackpotComponentImpl(this);
      }

      @Override
      public void seedInstance(JackpotController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-screen component. The view model and presenter are cached here, so one Jackpot injection
     * gets a presenter built on the same view model it is handed.
     */
    private final class JackpotComponentImpl implements JackpotComponent {
      private Provider<JackpotViewModel> jackpotViewModelProvider;

      private Provider<JackpotPresenter> jackpotPresenterProvider;

      private JackpotComponentImpl(JackpotComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The view model is assigned first because the presenter factory captures its provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final JackpotComponentBuilder builder) {
        this.jackpotViewModelProvider =
            DoubleCheck.provider(JackpotViewModel_Factory.create());
        this.jackpotPresenterProvider =
            DoubleCheck.provider(JackpotPresenter_Factory.create(jackpotViewModelProvider));
      }

      @Override
      public void inject(JackpotController controller) {
        injectJackpotController(controller);
      }

      /**
       * Sets the navigator, presenter and view model. The injected view model is the same object
       * held inside the presenter, because both come from one DoubleCheck.
       */
      private JackpotController injectJackpotController(JackpotController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        JackpotController_MembersInjector.injectPresenter(instance, jackpotPresenterProvider.get());
        JackpotController_MembersInjector.injectViewModel(instance, jackpotViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other screen builders, for PrivacyPolicyFragment.
     */
    private final class PrivacyPolicyFragmentSubcomponentBuilder extends PrivacyPolicyFragmentSubcomponent.Builder {
      private PrivacyPolicyFragment seedInstance;

      @Override
      public PrivacyPolicyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrivacyPolicyFragment.class.getCanonicalName() + " must be set");
        }
        return new PrivacyPolicyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PrivacyPolicyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds its view model and presenter through anonymous providers instead of _Factory classes,
     * each still wrapped in DoubleCheck.
     */
    private final class PrivacyPolicyFragmentSubcomponentImpl implements PrivacyPolicyFragmentSubcomponent {
      private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

      private Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;

      private PrivacyPolicyFragmentSubcomponentImpl(PrivacyPolicyFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PrivacyPolicyFragmentSubcomponentBuilder builder) {
        // Calls the no-argument constructor; DoubleCheck keeps the first instance, so the
        // presenter and the fragment share it.
        this.privacyPolicyViewModelProvider =
            DoubleCheck.provider(
                new Provider<PrivacyPolicyViewModel>() {
                  @Override
                  public PrivacyPolicyViewModel get() {
                    return new PrivacyPolicyViewModel();
                  }
                });
        // Builds the presenter from three objects: this subcomponent's view model, the activity's
        // navigator and the application-level settings repository. The get() calls run only when
        // the presenter is first requested.
        this.privacyPolicyPresenterProvider =
            DoubleCheck.provider(
                new Provider<PrivacyPolicyPresenter>() {
                  @Override
                  public PrivacyPolicyPresenter get() {
                    return new PrivacyPolicyPresenter(
                        privacyPolicyViewModelProvider.get(),
                        screenNavigatorImplProvider.get(),
                        DaggerApplicationComponent.this.settingsRepositoryProvider.get());
                  }
                });
      }

      @Override
      public void inject(PrivacyPolicyFragment arg0) {
        injectPrivacyPolicyFragment(arg0);
      }

      /**
       * Assigns presenter and viewModel by direct field writes. These compile only because the
       * fields are public, since PrivacyPolicyFragment lives in another package.
       */
      private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        instance.presenter = privacyPolicyPresenterProvider.get();
        instance.viewModel = privacyPolicyViewModelProvider.get();
        return instance;
      }
    }

    /**
     * Builder for the app.leaguetable subcomponent; fully qualified names avoid the clash with the
     * controller.leagueTable types imported at the top.
     */
    private final class LeagueTableSubcomponentBuilder extends app.leaguetable.LeagueTableSubcomponent.Builder {
      private app.leaguetable.LeagueTableController seedInstance;

      @Override
      public app.leaguetable.LeagueTableSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(app.leaguetable.LeagueTableController.class.getCanonicalName() + " must be set");
        }
        return new LeagueTableSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(app.leaguetable.LeagueTableController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the privacy subcomponent, it wires through anonymous providers. Its presenter takes
     * only a view model and a league-table helper, with no repository or navigator.
     */
    private final class LeagueTableSubcomponentImpl implements app.leaguetable.LeagueTableSubcomponent {
      private Provider<app.leaguetable.LeagueTableViewModel> leagueTableViewModelProvider;

      private Provider<LeagueTableHelperImpl> leagueTableHelperImplProvider;

      private Provider<app.leaguetable.LeagueTablePresenter> leagueTablePresenterProvider;

      private LeagueTableSubcomponentImpl(LeagueTableSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LeagueTableSubcomponentBuilder builder) {
        this.leagueTableViewModelProvider =
            DoubleCheck.provider(
                new Provider<app.leaguetable.LeagueTableViewModel>() {
                  @Override
                  public app.leaguetable.LeagueTableViewModel get() {
                    return new app.leaguetable.LeagueTableViewModel();
                  }
                });
        // Builds a LeagueTableHelperImpl per subcomponent, from the scheduler alone.
        this.leagueTableHelperImplProvider = DoubleCheck.provider(LeagueTableHelperImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        // Builds the presenter from the cached view model and helper, so the controller's view
        // model is the one inside the presenter.
        this.leagueTablePresenterProvider =
            DoubleCheck.provider(
                new Provider<app.leaguetable.LeagueTablePresenter>() {
                  @Override
                  public app.leaguetable.LeagueTablePresenter get() {
                    return new app.leaguetable.LeagueTablePresenter(
                        leagueTableViewModelProvider.get(), leagueTableHelperImplProvider.get());
                  }
                });
      }

      @Override
      public void inject(app.leaguetable.LeagueTableController arg0) {
        injectLeagueTableController(arg0);
      }

      /**
       * Uses direct field writes again, presenter before view model, both from this subcomponent's
       * cached providers.
       */
      private app.leaguetable.LeagueTableController injectLeagueTableController(app.leaguetable.LeagueTableController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        instance.presenter = leagueTablePresenterProvider.get();
        instance.viewModel = leagueTableViewModelProvider.get();
        return instance;
      }
    }

    /**
     * Builder for the Favourites screen; build fails unless the controller was seeded.
     */
    private final class FavouritesComponentBuilder extends FavouritesComponent.Builder {
      private FavouritesController seedInstance;

      @Override
      public FavouritesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavouritesController.class.getCanonicalName() + " must be set");
        }
        return new FavouritesComponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Mixes scopes: the view model, image helper and fixtures helper are per screen, while both
     * football repositories and the sports view model come from the application component.
     */
    private final class FavouritesComponentImpl implements FavouritesComponent {
      private Provider<FavouritesViewModel> favouritesViewModelProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<FavouritesPresenter> favouritesPresenterProvider;

      private FavouritesComponentImpl(FavouritesComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FavouritesComponentBuilder builder) {
        this.favouritesViewModelProvider =
            DoubleCheck.provider(FavouritesViewModel_Factory.create());
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // FixturesHelperImpl takes the scheduler and a DateTimeHelperImpl provider, with the same
        // raw cast used elsewhere for helper providers.
        this.fixturesHelperImplProvider =
            DoubleCheck.provider(FixturesHelperImpl_Factory.create(
                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                        (Provider) DateTimeHelperImpl_Factory.create()));
        // Takes six inputs. The application-level football repositories are passed as providers,
        // so the cached instances are fetched when the presenter is first built.
        this.favouritesPresenterProvider =
            DoubleCheck.provider(FavouritesPresenter_Factory.create(
                favouritesViewModelProvider,
                DaggerApplicationComponent.this.footballFixturesRepositoryProvider,
                (Provider) screenNavigatorImplProvider,
                DaggerApplicationComponent.this.matchRepositoryProvider,
                        (Provider) fixturesHelperImplProvider,
                        (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FavouritesController controller) {
        injectFavouritesController(controller);
      }

      /**
       * Sets four members. The last, the sports view model, is the application-level instance
       * shared with Sports and the other list screens, not a per-screen object.
       */
      private FavouritesController injectFavouritesController(FavouritesController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FavouritesController_MembersInjector.injectPresenter(instance, favouritesPresenterProvider.get());
        FavouritesController_MembersInjector.injectViewModel(instance, favouritesViewModelProvider.get());
        FavouritesController_MembersInjector.injectSportsViewModel(instance, DaggerApplicationComponent.this.sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the Sports screen, with the same seed check.
     */
    private final class SportsComponentBuilder extends SportsComponent.Builder {
      private SportsController seedInstance;

      @Override
      public SportsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportsController.class.getCanonicalName() + " must be set");
        }
        return new SportsComponentImpl(this);
      }

      @Override
      public void seedInstance(SportsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Only the presenter is per screen. The view model it drives is the application-level
     * SportsViewModel, which outlives this subcomponent and is the same object other screens
     * receive.
     */
    private final class SportsComponentImpl implements SportsComponent {
      private Provider<SportsPresenter> sportsPresenterProvider;

      private SportsComponentImpl(SportsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SportsComponentBuilder builder) {
        // Takes seven inputs from three levels: the application-level sports view model and the
        // defaults, settings and download repositories; the activity-level navigator and
        // permission helper; and a DateTimeHelperImpl provider.
        this.sportsPresenterProvider =
            DoubleCheck.provider(SportsPresenter_Factory.create(
                DaggerApplicationComponent.this.sportsViewModelProvider,
                (Provider) screenNavigatorImplProvider,
                (Provider) DateTimeHelperImpl_Factory.create(),
                DaggerApplicationComponent.this.defaultsRepositoryProvider,
                DaggerApplicationComponent.this.settingsRepositoryProvider,
                DaggerApplicationComponent.this.downloadRepositoryProvider,
                (Provider) permissionHelperImplProvider));
      }

      @Override
      public void inject(SportsController controller) {
        injectSportsController(controller);
      }

      /**
       * Sets the controller's view model straight from the application-level provider, the same
       * object the presenter was built with.
       */
      private SportsController injectSportsController(SportsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        SportsController_MembersInjector.injectPresenter(instance, sportsPresenterProvider.get());
        SportsController_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the Formula E parent screen.
     */
    private final class FormulaEComponentBuilder extends FormulaEComponent.Builder {
      private FormulaEController seedInstance;

      @Override
      public FormulaEComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaEController.class.getCanonicalName() + " must be set");
        }
        return new FormulaEComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaEController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Minimal component: a per-screen view model and a presenter built from it alone.
     */
    private final class FormulaEComponentImpl implements FormulaEComponent {
      private Provider<FormulaEViewModel> formulaEViewModelProvider;

      private Provider<FormulaEPresenter> formulaEPresenterProvider;

      private FormulaEComponentImpl(FormulaEComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormulaEComponentBuilder builder) {
        this.formulaEViewModelProvider =
            DoubleCheck.provider(FormulaEViewModel_Factory.create());
        this.formulaEPresenterProvider =
            DoubleCheck.provider(FormulaEPresenter_Factory.create(formulaEViewModelProvider));
      }

      @Override
      public void inject(FormulaEController controller) {
        injectFormulaEController(controller);
      }

      /**
       * Sets no sports view model, unlike the three Formula E child screens.
       */
      private FormulaEController injectFormulaEController(FormulaEController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FormulaEController_MembersInjector.injectPresenter(instance, formulaEPresenterProvider.get());
        FormulaEController_MembersInjector.injectViewModel(instance, formulaEViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builds its own driver repository chain over application-level services: a requester factory
     * over the shared driver API service, a repository factory over three shared Db services, plus
     * a per-screen transformer and image helper.
     */
    private final class FormulaEDriversComponentImpl implements FormulaEDriversComponent {
      private Provider<FormulaEDriversViewModel> formulaEDriversViewModelProvider;

      private Provider<FormulaEDriversPresenter> formulaEDriversPresenterProvider;

      private Provider<MotorsportDriverTransformerImpl> motorsportDriverTransformerImplProvider;

      private MotorsportDriverRequester_Factory motorsportDriverRequesterProvider;

      private MotorsportDriverRepository_Factory motorsportDriverRepositoryProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private FormulaEDriversComponentImpl(FormulaEDriversComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormulaEDriversComponentBuilder builder) {
        this.formulaEDriversViewModelProvider =
            DoubleCheck.provider(FormulaEDriversViewModel_Factory.create());
        // Uncached requester factory, captured by the repository factory below.
        this.motorsportDriverRequesterProvider =
            MotorsportDriverRequester_Factory.create(DaggerApplicationComponent.this.provideDriverService$app_releaseProvider);
        // Also uncached, so each get() makes a new repository; the cached presenter receives its
        // one when first built. Inputs are the scheduler, the requester, and the constructor,
        // driver and driver-standing Db services.
        this.motorsportDriverRepositoryProvider =
            MotorsportDriverRepository_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), motorsportDriverRequesterProvider, DaggerApplicationComponent.this.dbMotorsportConstructorServiceProvider, DaggerApplicationComponent.this.dbMotorsportDriverServiceProvider, DaggerApplicationComponent.this.dbDriverStandingServiceProvider);
        // The transformer needs only the scheduler.
        this.motorsportDriverTransformerImplProvider =
            DoubleCheck.provider(MotorsportDriverTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // The presenter is assigned last because it captures all four providers above.
        this.formulaEDriversPresenterProvider =
            DoubleCheck.provider(FormulaEDriversPresenter_Factory.create(formulaEDriversViewModelProvider, motorsportDriverRepositoryProvider,
                            (Provider) motorsportDriverTransformerImplProvider,
                            (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaEDriversController controller) {
        injectFormulaEDriversController(controller);
      }

      /**
       * The sports view model is set last, from the application-level provider.
       */
      private FormulaEDriversController injectFormulaEDriversController(
          FormulaEDriversController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FormulaEDriversController_MembersInjector.injectPresenter(instance, formulaEDriversPresenterProvider.get());
        FormulaEDriversController_MembersInjector.injectViewModel(instance, formulaEDriversViewModelProvider.get());
        FormulaEDriversController_MembersInjector.injectSportsViewModel(instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the Formula E constructors screen.
     */
    private final class FormulaEConstructorsComponentBuilder extends FormulaEConstructorsComponent.Builder {
      private FormulaEConstructorsController seedInstance;

      @Override
      public FormulaEConstructorsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaEConstructorsController.class.getCanonicalName() + " must be set");
        }
        return new FormulaEConstructorsComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaEConstructorsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same shape as the Formula E drivers component, over the constructor API service and the
     * constructor, constructor-standing and driver Db services.
     */
    private final class FormulaEConstructorsComponentImpl implements FormulaEConstructorsComponent {
      private Provider<FormulaEConstructorsViewModel> formulaEConstructorsViewModelProvider;

      private MotorsportConstructorRequester_Factory motorsportConstructorRequesterProvider;

      private MotorsportConstructorRepository_Factory motorsportConstructorRepositoryProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<MotorsportConstructorTransformerImpl> motorsportConstructorTransformerImplProvider;

      private Provider<FormulaEConstructorsPresenter> formulaEConstructorsPresenterProvider;

      private FormulaEConstructorsComponentImpl(FormulaEConstructorsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormulaEConstructorsComponentBuilder builder) {
        this.formulaEConstructorsViewModelProvider =
            DoubleCheck.provider(FormulaEConstructorsViewModel_Factory.create());
        this.motorsportConstructorRequesterProvider =
            MotorsportConstructorRequester_Factory.create(DaggerApplicationComponent.this.provideConstructorService$app_releaseProvider);
        this.motorsportConstructorRepositoryProvider =
            MotorsportConstructorRepository_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), motorsportConstructorRequesterProvider, DaggerApplicationComponent.this.dbMotorsportConstructorServiceProvider, DaggerApplicationComponent.this.dbMotorsportConstructorStandingServiceProvider, DaggerApplicationComponent.this.dbMotorsportDriverServiceProvider);
        // The image helper is assigned before the transformer because the transformer factory
        // captures it. The presenter then takes the same cached helper, so both hold one
        // ImageHelperImpl.
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        this.motorsportConstructorTransformerImplProvider =
            DoubleCheck.provider(MotorsportConstructorTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider) imageHelperImplProvider));
        // The presenter comes last, after every provider it captures.
        this.formulaEConstructorsPresenterProvider =
            DoubleCheck.provider(FormulaEConstructorsPresenter_Factory.create(
                        formulaEConstructorsViewModelProvider, motorsportConstructorRepositoryProvider,
                        (Provider) motorsportConstructorTransformerImplProvider,
                        (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaEConstructorsController controller) {
        injectFormulaEConstructorsController(controller);
      }

      /**
       * Sets four members, ending with the application-level sports view model.
       */
      private FormulaEConstructorsController injectFormulaEConstructorsController(FormulaEConstructorsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FormulaEConstructorsController_MembersInjector.injectPresenter(instance, formulaEConstructorsPresenterProvider.get());
        FormulaEConstructorsController_MembersInjector.injectViewModel(instance, formulaEConstructorsViewModelProvider.get());
        FormulaEConstructorsController_MembersInjector.injectSportsViewModel(instance, DaggerApplicationComponent.this.sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for Formula E drivers, declared after its impl, which Java allows for member
     * classes.
     */
    private final class FormulaEDriversComponentBuilder extends FormulaEDriversComponent.Builder {
      private FormulaEDriversController seedInstance;

      @Override
      public FormulaEDriversComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaEDriversController.class.getCanonicalName() + " must be set");
        }
        return new FormulaEDriversComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaEDriversController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Schedule component: builds a schedule repository factory over the race schedule API service
     * and five motorsport Db services, plus a transformer that needs a DateTimeHelperImpl.
     */
    private final class FormulaEScheduleComponentImpl implements FormulaEScheduleComponent {
      private Provider<FormulaESchedulePresenter> formulaESchedulePresenterProvider;

      private Provider<FormulaEScheduleViewModel> formulaEScheduleViewModelProvider;

      private MotorsportScheduleRequester_Factory motorsportScheduleRequesterProvider;

      private MotorsportScheduleRepository_Factory motorsportScheduleRepositoryProvider;

      private Provider<MotorsportScheduleTransformerImpl> motorsportScheduleTransformerImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private FormulaEScheduleComponentImpl(FormulaEScheduleComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormulaEScheduleComponentBuilder builder) {
        this.formulaEScheduleViewModelProvider = DoubleCheck.provider(FormulaEScheduleViewModel_Factory.create());
        // Unqualified outer fields such as provideRaceScheduleService$app_releaseProvider resolve
        // to DaggerApplicationComponent, because neither this class nor MainActivityComponentImpl
        // declares them.
        this.motorsportScheduleRequesterProvider = MotorsportScheduleRequester_Factory.create(provideRaceScheduleService$app_releaseProvider);
        // Takes seven inputs: the scheduler, the requester, then the schedule-races, driver,
        // constructor, fastest-lap and podium Db services.
        this.motorsportScheduleRepositoryProvider = MotorsportScheduleRepository_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), motorsportScheduleRequesterProvider, dbMotorsportScheduleRacesServiceProvider, dbMotorsportDriverServiceProvider, dbMotorsportConstructorServiceProvider, dbMotorsportFastestLapServiceProvider, dbMotorsportPodiumServiceProvider);
        this.motorsportScheduleTransformerImplProvider = DoubleCheck.provider(MotorsportScheduleTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider)DateTimeHelperImpl_Factory.create()));
        this.imageHelperImplProvider = DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // Builds the presenter over the view model, repository, transformer and image helper, all
        // assigned above it.
        this.formulaESchedulePresenterProvider = DoubleCheck.provider(FormulaESchedulePresenter_Factory.create(formulaEScheduleViewModelProvider, motorsportScheduleRepositoryProvider, (Provider)motorsportScheduleTransformerImplProvider, (Provider)imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaEScheduleController controller) {
        injectFormulaEScheduleController(controller);
      }

      private FormulaEScheduleController injectFormulaEScheduleController(
          FormulaEScheduleController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FormulaEScheduleController_MembersInjector.injectSportsViewModel(instance, sportsViewModelProvider.get());
        FormulaEScheduleController_MembersInjector.injectPresenter(instance, formulaESchedulePresenterProvider.get());
        FormulaEScheduleController_MembersInjector.injectViewModel(instance, formulaEScheduleViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the Formula E schedule screen.
     */
    private final class FormulaEScheduleComponentBuilder extends FormulaEScheduleComponent.Builder {
      private FormulaEScheduleController seedInstance;

      @Override
      public FormulaEScheduleComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaEScheduleController.class.getCanonicalName() + " must be set");
        }
        return new FormulaEScheduleComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaEScheduleController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds three cached objects: a BasketballStandingsViewModel used to build the presenter, a
     * BasketballStandingsTableViewModel injected into the controller, and the presenter.
     */
    private final class BasketballStandingsTableComponentImpl implements BasketballStandingsTableComponent {
      private Provider<BasketballStandingsTablePresenter> basketballStandingsTablePresenterProvider;

      private Provider<BasketballStandingsTableViewModel> basketballStandingsTableViewModelProvider;

      private Provider<BasketballStandingsViewModel> basketballStandingsViewModelProvider;

      private BasketballStandingsTableComponentImpl(
          BasketballStandingsTableComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasketballStandingsTableComponentBuilder builder) {
        // This BasketballStandingsViewModel belongs to this subcomponent.
        // BasketballStandingsComponentImpl creates its own, so the two screens do not share one.
        this.basketballStandingsViewModelProvider = DoubleCheck.provider(BasketballStandingsViewModel_Factory.create());
        // The presenter is built on the BasketballStandingsViewModel above, not on the table view
        // model the controller receives.
        this.basketballStandingsTablePresenterProvider = DoubleCheck.provider(BasketballStandingsTablePresenter_Factory.create(basketballStandingsViewModelProvider));
        this.basketballStandingsTableViewModelProvider = DoubleCheck.provider(BasketballStandingsTableViewModel_Factory.create());
      }

      @Override
      public void inject(BasketballStandingsTableController controller) {
        injectBasketballStandingsTableController(controller);
      }

      private BasketballStandingsTableController injectBasketballStandingsTableController(
          BasketballStandingsTableController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        BasketballStandingsTableController_MembersInjector.injectPresenter(instance, basketballStandingsTablePresenterProvider.get());
        BasketballStandingsTableController_MembersInjector.injectViewModel(instance, basketballStandingsTableViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the standings table screen.
     */
    private final class BasketballStandingsTableComponentBuilder extends BasketballStandingsTableComponent.Builder {
      private BasketballStandingsTableController seedInstance;

      @Override
      public BasketballStandingsTableComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BasketballStandingsTableController.class.getCanonicalName() + " must be set");
        }
        return new BasketballStandingsTableComponentImpl(this);
      }

      @Override
      public void seedInstance(BasketballStandingsTableController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Standings screen: a per-screen view model and rankings transformer, plus a presenter on the
     * application-level rankings repository.
     */
    private final class BasketballStandingsComponentImpl implements BasketballStandingsComponent {
      private Provider<BasketballRankingsTransformerImpl> basketballRankingsTransformerImplProvider;

      private Provider<BasketballStandingsPresenter> basketballStandingsPresenterProvider;

      private Provider<BasketballStandingsViewModel> basketballStandingsViewModelProvider;

      private BasketballStandingsComponentImpl(BasketballStandingsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasketballStandingsComponentBuilder builder) {
        this.basketballStandingsViewModelProvider = DoubleCheck.provider(BasketballStandingsViewModel_Factory.create());
        // The transformer takes the scheduler and a BasketballHelperImpl provider, cast raw like
        // the other helper providers.
        this.basketballRankingsTransformerImplProvider = DoubleCheck.provider(BasketballRankingsTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider)BasketballHelperImpl_Factory.create()));
        // Takes four inputs, including the application-level rankings repository shared with the
        // basketball fixtures and match repositories.
        this.basketballStandingsPresenterProvider = DoubleCheck.provider(BasketballStandingsPresenter_Factory.create(basketballStandingsViewModelProvider, (Provider) screenNavigatorImplProvider, basketballRankingsRepositoryProvider, (Provider)basketballRankingsTransformerImplProvider));
      }

      @Override
      public void inject(BasketballStandingsController controller) {
        injectBasketballStandingsController(controller);
      }

      private BasketballStandingsController injectBasketballStandingsController(
          BasketballStandingsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        BasketballStandingsController_MembersInjector.injectPresenter(instance, basketballStandingsPresenterProvider.get());
        BasketballStandingsController_MembersInjector.injectViewModel(instance, basketballStandingsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the standings screen.
     */
    private final class BasketballStandingsComponentBuilder extends BasketballStandingsComponent.Builder {
      private BasketballStandingsController seedInstance;

      @Override
      public BasketballStandingsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BasketballStandingsController.class.getCanonicalName() + " must be set");
        }
        return new BasketballStandingsComponentImpl(this);
      }

      @Override
      public void seedInstance(BasketballStandingsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Basketball match screen: a per-screen view model and fixtures transformer, plus a presenter
     * on the application-level match repository.
     */
    private final class BasketballMatchComponentImpl implements BasketballMatchComponent {
      private Provider<BasketballFixturesTransformerImpl> basketballFixturesTransformerImplProvider;

      private Provider<BasketballMatchPresenter> basketballMatchPresenterProvider;

      private Provider<BasketballMatchViewModel> basketballMatchViewModelProvider;

      private BasketballMatchComponentImpl(BasketballMatchComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasketballMatchComponentBuilder builder) {
        this.basketballMatchViewModelProvider = DoubleCheck.provider(BasketballMatchViewModel_Factory.create());
        // The transformer takes the scheduler, a DateTimeHelperImpl provider and a
        // BasketballHelperImpl provider. BasketballComponentImpl builds its own transformer the
        // same way.
        this.basketballFixturesTransformerImplProvider = DoubleCheck.provider(BasketballFixturesTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider)DateTimeHelperImpl_Factory.create(), (Provider)BasketballHelperImpl_Factory.create()));
        // Takes five inputs; a separate DateTimeHelperImpl factory is created here rather than
        // reusing the transformer's.
        this.basketballMatchPresenterProvider = DoubleCheck.provider(BasketballMatchPresenter_Factory.create(basketballMatchViewModelProvider, (Provider) screenNavigatorImplProvider, (Provider)basketballFixturesTransformerImplProvider, basketballMatchRepositoryProvider, (Provider)DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(BasketballMatchController controller) {
        injectBasketballMatchController(controller);
      }

      private BasketballMatchController injectBasketballMatchController(
          BasketballMatchController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        BasketballMatchController_MembersInjector.injectPresenter(instance, basketballMatchPresenterProvider.get());
        BasketballMatchController_MembersInjector.injectViewModel(instance, basketballMatchViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the basketball match screen.
     */
    private final class BasketballMatchComponentBuilder extends BasketballMatchComponent.Builder {
      private BasketballMatchController seedInstance;

      @Override
      public BasketballMatchComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BasketballMatchController.class.getCanonicalName() + " must be set");
        }
        return new BasketballMatchComponentImpl(this);
      }

      @Override
      public void seedInstance(BasketballMatchController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Basketball list screen: builds the same transformer as the match screen, paired with the
     * fixtures repository instead of the match repository.
     */
    private final class BasketballComponentImpl implements BasketballComponent {
      private Provider<BasketballFixturesTransformerImpl> basketballFixturesTransformerImplProvider;

      private Provider<BasketballPresenter> basketballPresenterProvider;

      private Provider<BasketballViewModel> basketballViewModelProvider;

      private BasketballComponentImpl(BasketballComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasketballComponentBuilder builder) {
        this.basketballViewModelProvider = DoubleCheck.provider(BasketballViewModel_Factory.create());
        this.basketballFixturesTransformerImplProvider = DoubleCheck.provider(BasketballFixturesTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider)DateTimeHelperImpl_Factory.create(), (Provider)BasketballHelperImpl_Factory.create()));
        // Takes five inputs in this order: view model, fixtures repository, date-time helper,
        // navigator, transformer.
        this.basketballPresenterProvider = DoubleCheck.provider(BasketballPresenter_Factory.create(basketballViewModelProvider, basketballFixturesRepositoryProvider, (Provider)DateTimeHelperImpl_Factory.create(), (Provider) screenNavigatorImplProvider, (Provider)basketballFixturesTransformerImplProvider));
      }

      @Override
      public void inject(BasketballController controller) {
        injectBasketballController(controller);
      }

      /**
       * The explicit (ScreenNavigator) cast widens ScreenNavigatorImpl to ScreenNavigator; the
       * sports view model comes from the application level.
       */
      private BasketballController injectBasketballController(BasketballController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        BasketballController_MembersInjector.injectPresenter(
            instance, basketballPresenterProvider.get());
        BasketballController_MembersInjector.injectViewModel(
            instance, basketballViewModelProvider.get());
        BasketballController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the basketball list screen.
     */
    private final class BasketballComponentBuilder extends BasketballComponent.Builder {
      private BasketballController seedInstance;

      @Override
      public BasketballComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BasketballController.class.getCanonicalName() + " must be set");
        }
        return new BasketballComponentImpl(this);
      }

      @Override
      public void seedInstance(BasketballController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the single tournament bracket screen.
     */
    private final class TournamentBracketComponentBuilder extends TournamentBracketComponent.Builder {
      private TournamentBracketController seedInstance;

      @Override
      public TournamentBracketComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TournamentBracketController.class.getCanonicalName() + " must be set");
        }
        return new TournamentBracketComponentImpl(this);
      }

      @Override
      public void seedInstance(TournamentBracketController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Single bracket screen: its presenter takes only its view model and the navigator, with no
     * repository.
     */
    private final class TournamentBracketComponentImpl implements TournamentBracketComponent {
      private Provider<TournamentBracketViewModel> tournamentBracketViewModelProvider;

      private Provider<TournamentBracketPresenter> tournamentBracketPresenterProvider;

      private TournamentBracketComponentImpl(TournamentBracketComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final TournamentBracketComponentBuilder builder) {
        this.tournamentBracketViewModelProvider =
            DoubleCheck.provider(TournamentBracketViewModel_Factory.create());
        this.tournamentBracketPresenterProvider =
            DoubleCheck.provider(
                TournamentBracketPresenter_Factory.create(
                    tournamentBracketViewModelProvider, (Provider) screenNavigatorImplProvider));
      }

      @Override
      public void inject(TournamentBracketController controller) {
        injectTournamentBracketController(controller);
      }

      private TournamentBracketController injectTournamentBracketController(
          TournamentBracketController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TournamentBracketController_MembersInjector.injectPresenter(
            instance, tournamentBracketPresenterProvider.get());
        TournamentBracketController_MembersInjector.injectViewModel(
            instance, tournamentBracketViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the tournament brackets list screen.
     */
    private final class TournamentBracketsComponentBuilder extends TournamentBracketsComponent.Builder {
      private TournamentBracketsController seedInstance;

      @Override
      public TournamentBracketsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TournamentBracketsController.class.getCanonicalName() + " must be set");
        }
        return new TournamentBracketsComponentImpl(this);
      }

      @Override
      public void seedInstance(TournamentBracketsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Brackets list: a per-screen view model and transformer, plus a presenter on the
     * application-level brackets repository.
     */
    private final class TournamentBracketsComponentImpl implements TournamentBracketsComponent {
      private Provider<TournamentBracketsViewModel> tournamentBracketsViewModelProvider;

      private Provider<TournamentBracketsTransformerImpl> tournamentBracketsTransformerImplProvider;

      private Provider<TournamentBracketsPresenter> tournamentBracketsPresenterProvider;

      private TournamentBracketsComponentImpl(TournamentBracketsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final TournamentBracketsComponentBuilder builder) {
        this.tournamentBracketsViewModelProvider =
            DoubleCheck.provider(TournamentBracketsViewModel_Factory.create());
        // The transformer takes the scheduler and a DateTimeHelperImpl provider.
        this.tournamentBracketsTransformerImplProvider =
            DoubleCheck.provider(
                TournamentBracketsTransformerImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // Takes four inputs; the brackets repository is the cached application-level one.
        this.tournamentBracketsPresenterProvider =
            DoubleCheck.provider(
                TournamentBracketsPresenter_Factory.create(
                    tournamentBracketsViewModelProvider,
                    (Provider) screenNavigatorImplProvider,
                    tournamentBracketsRepositoryProvider,
                    (Provider) tournamentBracketsTransformerImplProvider));
      }

      @Override
      public void inject(TournamentBracketsController controller) {
        injectTournamentBracketsController(controller);
      }

      private TournamentBracketsController injectTournamentBracketsController(
          TournamentBracketsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TournamentBracketsController_MembersInjector.injectPresenter(
            instance, tournamentBracketsPresenterProvider.get());
        TournamentBracketsController_MembersInjector.injectViewModel(
            instance, tournamentBracketsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the tennis match screen.
     */
    private final class TennisMatchComponentBuilder extends TennisMatchComponent.Builder {
      private TennisMatchController seedInstance;

      @Override
      public TennisMatchComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TennisMatchController.class.getCanonicalName() + " must be set");
        }
        return new TennisMatchComponentImpl(this);
      }

      @Override
      public void seedInstance(TennisMatchController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has no view model field: the presenter and controller both use the application-level
     * TennisMatchViewModel, so only the fixtures helper and presenter are per screen.
     */
    private final class TennisMatchComponentImpl implements TennisMatchComponent {
      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<TennisMatchPresenter> tennisMatchPresenterProvider;

      private TennisMatchComponentImpl(TennisMatchComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final TennisMatchComponentBuilder builder) {
        this.fixturesHelperImplProvider =
            DoubleCheck.provider(
                FixturesHelperImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // Takes four inputs; tennisMatchViewModelProvider and tennisMatchRepositoryProvider
        // resolve to the outer component's fields.
        this.tennisMatchPresenterProvider =
            DoubleCheck.provider(
                TennisMatchPresenter_Factory.create(
                    tennisMatchViewModelProvider,
                    (Provider) screenNavigatorImplProvider,
                    tennisMatchRepositoryProvider,
                    (Provider) fixturesHelperImplProvider));
      }

      @Override
      public void inject(TennisMatchController controller) {
        injectTennisMatchController(controller);
      }

      /**
       * Sets the controller's view model to the same application-level object its presenter was
       * built with.
       */
      private TennisMatchController injectTennisMatchController(TennisMatchController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TennisMatchController_MembersInjector.injectPresenter(
            instance, tennisMatchPresenterProvider.get());
        TennisMatchController_MembersInjector.injectViewModel(
            instance, tennisMatchViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the tennis match stats screen.
     */
    private final class TennisMatchStatsComponentBuilder extends TennisMatchStatsComponent.Builder {
      private TennisMatchStatsController seedInstance;

      @Override
      public TennisMatchStatsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TennisMatchStatsController.class.getCanonicalName() + " must be set");
        }
        return new TennisMatchStatsComponentImpl(this);
      }

      @Override
      public void seedInstance(TennisMatchStatsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Creates its own TennisMatchStatsViewModel for the presenter, while the controller is given
     * the application-level TennisMatchViewModel.
     */
    private final class TennisMatchStatsComponentImpl implements TennisMatchStatsComponent {
      private Provider<TennisMatchStatsViewModel> tennisMatchStatsViewModelProvider;

      private Provider<TennisMatchStatsPresenter> tennisMatchStatsPresenterProvider;

      private TennisMatchStatsComponentImpl(TennisMatchStatsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final TennisMatchStatsComponentBuilder builder) {
        this.tennisMatchStatsViewModelProvider =
            DoubleCheck.provider(TennisMatchStatsViewModel_Factory.create());
        // The presenter depends only on the stats view model.
        this.tennisMatchStatsPresenterProvider =
            DoubleCheck.provider(
                TennisMatchStatsPresenter_Factory.create(tennisMatchStatsViewModelProvider));
      }

      @Override
      public void inject(TennisMatchStatsController controller) {
        injectTennisMatchStatsController(controller);
      }

      /**
       * The view model set on the controller comes from tennisMatchViewModelProvider, not
       * tennisMatchStatsViewModelProvider; the two providers yield different objects.
       */
      private TennisMatchStatsController injectTennisMatchStatsController(
          TennisMatchStatsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TennisMatchStatsController_MembersInjector.injectPresenter(
            instance, tennisMatchStatsPresenterProvider.get());
        TennisMatchStatsController_MembersInjector.injectViewModel(
            instance, tennisMatchViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the tennis overview screen.
     */
    private final class TennisOverviewComponentBuilder extends TennisOverviewComponent.Builder {
      private TennisOverviewController seedInstance;

      @Override
      public TennisOverviewComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TennisOverviewController.class.getCanonicalName() + " must be set");
        }
        return new TennisOverviewComponentImpl(this);
      }

      @Override
      public void seedInstance(TennisOverviewController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the stats screen, a per-screen TennisOverviewViewModel feeds the presenter while the
     * controller receives the application-level TennisMatchViewModel.
     */
    private final class TennisOverviewComponentImpl implements TennisOverviewComponent {
      private Provider<TennisOverviewViewModel> tennisOverviewViewModelProvider;

      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<TennisOverviewPresenter> tennisOverviewPresenterProvider;

      private TennisOverviewComponentImpl(TennisOverviewComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final TennisOverviewComponentBuilder builder) {
        this.tennisOverviewViewModelProvider =
            DoubleCheck.provider(TennisOverviewViewModel_Factory.create());
        // A FixturesHelperImpl is built per subcomponent here, as in the tennis list and tennis
        // match screens.
        this.fixturesHelperImplProvider =
            DoubleCheck.provider(
                FixturesHelperImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // Takes three inputs: the overview view model, the fixtures helper and a
        // DateTimeHelperImpl provider, with no repository.
        this.tennisOverviewPresenterProvider =
            DoubleCheck.provider(
                TennisOverviewPresenter_Factory.create(
                    tennisOverviewViewModelProvider,
                    (Provider) fixturesHelperImplProvider,
                    (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(TennisOverviewController controller) {
        injectTennisOverviewController(controller);
      }

      /**
       * The injected view model is the application-level TennisMatchViewModel.
       */
      private TennisOverviewController injectTennisOverviewController(
          TennisOverviewController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TennisOverviewController_MembersInjector.injectPresenter(
            instance, tennisOverviewPresenterProvider.get());
        TennisOverviewController_MembersInjector.injectViewModel(
            instance, tennisMatchViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Wired the same way as the Formula E constructors component over the same application-level
     * API and Db services. Each screen owns its own repository, requester and transformer, but all
     * of them share those services.
     */
    private final class FormulaOneConstructorsComponentImpl implements FormulaOneConstructorsComponent {
      private Provider<FormulaOneConstructorsViewModel> formulaOneConstructorsViewModelProvider;

      private MotorsportConstructorRequester_Factory motorsportConstructorRequesterProvider;

      private MotorsportConstructorRepository_Factory motorsportConstructorRepositoryProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<MotorsportConstructorTransformerImpl> motorsportConstructorTransformerImplProvider;

      private Provider<FormulaOneConstructorsPresenter> formulaOneConstructorsPresenterProvider;

      private FormulaOneConstructorsComponentImpl(FormulaOneConstructorsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final FormulaOneConstructorsComponentBuilder builder) {
        this.formulaOneConstructorsViewModelProvider =
            DoubleCheck.provider(FormulaOneConstructorsViewModel_Factory.create());
        // Unqualified names resolve to DaggerApplicationComponent's fields, the same ones the
        // Formula E constructors component reads.
        this.motorsportConstructorRequesterProvider =
            MotorsportConstructorRequester_Factory.create(provideConstructorService$app_releaseProvider);
        this.motorsportConstructorRepositoryProvider =
            MotorsportConstructorRepository_Factory.create(
                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                motorsportConstructorRequesterProvider,
                dbMotorsportConstructorServiceProvider,
                dbMotorsportConstructorStandingServiceProvider,
                dbMotorsportDriverServiceProvider);
        this.imageHelperImplProvider = DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // The transformer captures the image helper, which is why the helper is assigned first.
        this.motorsportConstructorTransformerImplProvider =
            DoubleCheck.provider(
                MotorsportConstructorTransformerImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) imageHelperImplProvider));
        // The presenter comes last and shares the cached image helper with the transformer.
        this.formulaOneConstructorsPresenterProvider =
            DoubleCheck.provider(
                FormulaOneConstructorsPresenter_Factory.create(
                    formulaOneConstructorsViewModelProvider,
                    motorsportConstructorRepositoryProvider,
                    (Provider) motorsportConstructorTransformerImplProvider,
                    (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaOneConstructorsController controller) {
        injectFormulaOneConstructorsController(controller);
      }

      /**
       * Sets four members, ending with the application-level sports view model.
       */
      private FormulaOneConstructorsController injectFormulaOneConstructorsController(
          FormulaOneConstructorsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        FormulaOneConstructorsController_MembersInjector.injectPresenter(
            instance, formulaOneConstructorsPresenterProvider.get());
        FormulaOneConstructorsController_MembersInjector.injectViewModel(
            instance, formulaOneConstructorsViewModelProvider.get());
        FormulaOneConstructorsController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The seedInstance parameter shadows the field, hence the this.seedInstance assignment.
     */
    private final class FormulaOneConstructorsComponentBuilder
        extends FormulaOneConstructorsComponent.Builder {
      private FormulaOneConstructorsController seedInstance;

      @Override
      public FormulaOneConstructorsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaOneConstructorsController.class.getCanonicalName()
              + " must be set");
        }
        return new FormulaOneConstructorsComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaOneConstructorsController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Mirrors the Formula E drivers component, over the same shared driver API and Db services.
     */
    private final class FormulaOneDriversComponentImpl implements FormulaOneDriversComponent {
      private Provider<FormulaOneDriversViewModel> formulaOneDriversViewModelProvider;

      private MotorsportDriverRequester_Factory motorsportDriverRequesterProvider;

      private MotorsportDriverRepository_Factory motorsportDriverRepositoryProvider;

      private Provider<MotorsportDriverTransformerImpl>
          motorsportDriverTransformerImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<FormulaOneDriversPresenter> formulaOneDriversPresenterProvider;

      private FormulaOneDriversComponentImpl(FormulaOneDriversComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FormulaOneDriversComponentBuilder builder) {
        this.formulaOneDriversViewModelProvider =
            DoubleCheck.provider(FormulaOneDriversViewModel_Factory.create());
        this.motorsportDriverRequesterProvider =
            MotorsportDriverRequester_Factory.create(provideDriverService$app_releaseProvider);
        // Uncached, with the same five inputs as the Formula E drivers repository.
        this.motorsportDriverRepositoryProvider =
            MotorsportDriverRepository_Factory.create(
                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                motorsportDriverRequesterProvider,
                dbMotorsportConstructorServiceProvider,
                dbMotorsportDriverServiceProvider,
                dbDriverStandingServiceProvider);
        this.motorsportDriverTransformerImplProvider =
            DoubleCheck.provider(
                MotorsportDriverTransformerImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // The presenter is assigned after the four providers it captures.
        this.formulaOneDriversPresenterProvider =
            DoubleCheck.provider(
                FormulaOneDriversPresenter_Factory.create(
                    formulaOneDriversViewModelProvider,
                    motorsportDriverRepositoryProvider,
                    (Provider) motorsportDriverTransformerImplProvider,
                    (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaOneDriversController controller) {
        injectFormulaOneDriversController(controller);
      }

      private FormulaOneDriversController injectFormulaOneDriversController(
          FormulaOneDriversController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        FormulaOneDriversController_MembersInjector.injectPresenter(
            instance, formulaOneDriversPresenterProvider.get());
        FormulaOneDriversController_MembersInjector.injectViewModel(
            instance, formulaOneDriversViewModelProvider.get());
        // The sports view model comes from the application level.
        FormulaOneDriversController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the Formula One drivers screen.
     */
    private final class FormulaOneDriversComponentBuilder
        extends FormulaOneDriversComponent.Builder {
      private FormulaOneDriversController seedInstance;

      @Override
      public FormulaOneDriversComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaOneDriversController.class.getCanonicalName()
              + " must be set");
        }
        return new FormulaOneDriversComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaOneDriversController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Mirrors the Formula E schedule component.
     */
    private final class FormulaOneScheduleComponentImpl
        implements FormulaOneScheduleComponent {
      private Provider<FormulaOneScheduleViewModel> formulaOneScheduleViewModelProvider;

      private MotorsportScheduleRequester_Factory motorsportScheduleRequesterProvider;

      private MotorsportScheduleRepository_Factory motorsportScheduleRepositoryProvider;

      private Provider<MotorsportScheduleTransformerImpl>
          motorsportScheduleTransformerImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<FormulaOneSchedulePresenter> formulaOneSchedulePresenterProvider;

      private FormulaOneScheduleComponentImpl(FormulaOneScheduleComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FormulaOneScheduleComponentBuilder builder) {
        this.formulaOneScheduleViewModelProvider =
            DoubleCheck.provider(FormulaOneScheduleViewModel_Factory.create());
        this.motorsportScheduleRequesterProvider =
            MotorsportScheduleRequester_Factory.create(provideRaceScheduleService$app_releaseProvider);
        // Takes seven inputs, matching the Formula E schedule repository.
        this.motorsportScheduleRepositoryProvider =
            MotorsportScheduleRepository_Factory.create(
                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                motorsportScheduleRequesterProvider,
                dbMotorsportScheduleRacesServiceProvider,
                dbMotorsportDriverServiceProvider,
                dbMotorsportConstructorServiceProvider,
                dbMotorsportFastestLapServiceProvider,
                dbMotorsportPodiumServiceProvider);
        // The transformer takes the scheduler and a DateTimeHelperImpl provider.
        this.motorsportScheduleTransformerImplProvider =
            DoubleCheck.provider(
                MotorsportScheduleTransformerImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // The presenter is built over the view model, repository, transformer and image helper.
        this.formulaOneSchedulePresenterProvider =
            DoubleCheck.provider(
                FormulaOneSchedulePresenter_Factory.create(
                    formulaOneScheduleViewModelProvider,
                    motorsportScheduleRepositoryProvider,
                    (Provider) motorsportScheduleTransformerImplProvider,
                    (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaOneScheduleController controller) {
        injectFormulaOneScheduleController(controller);
      }

      private FormulaOneScheduleController injectFormulaOneScheduleController(
          FormulaOneScheduleController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        // Sets the sports view model before the presenter and view model, as the Formula E
        // schedule screen does.
        FormulaOneScheduleController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        FormulaOneScheduleController_MembersInjector.injectPresenter(
            instance, formulaOneSchedulePresenterProvider.get());
        FormulaOneScheduleController_MembersInjector.injectViewModel(
            instance, formulaOneScheduleViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the Formula One schedule screen.
     */
    private final class FormulaOneScheduleComponentBuilder
        extends FormulaOneScheduleComponent.Builder {
      private FormulaOneScheduleController seedInstance;

      @Override
      public FormulaOneScheduleComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaOneScheduleController.class.getCanonicalName()
              + " must be set");
        }
        return new FormulaOneScheduleComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaOneScheduleController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Formula One parent screen: view model and presenter only.
     */
    private final class FormulaOneComponentImpl implements FormulaOneComponent {
      private Provider<FormulaOneViewModel> formulaOneViewModelProvider;

      private Provider<FormulaOnePresenter> formulaOnePresenterProvider;

      private FormulaOneComponentImpl(FormulaOneComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FormulaOneComponentBuilder builder) {
        this.formulaOneViewModelProvider =
            DoubleCheck.provider(FormulaOneViewModel_Factory.create());
        this.formulaOnePresenterProvider =
            DoubleCheck.provider(
                FormulaOnePresenter_Factory.create(formulaOneViewModelProvider));
      }

      @Override
      public void inject(FormulaOneController controller) {
        injectFormulaOneController(controller);
      }

      /**
       * Sets no sports view model, unlike the Formula One child screens.
       */
      private FormulaOneController injectFormulaOneController(FormulaOneController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        FormulaOneController_MembersInjector.injectPresenter(
            instance, formulaOnePresenterProvider.get());
        FormulaOneController_MembersInjector.injectViewModel(
            instance, formulaOneViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the Formula One parent screen.
     */
    private final class FormulaOneComponentBuilder extends FormulaOneComponent.Builder {
      private FormulaOneController seedInstance;

      @Override
      public FormulaOneComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaOneController.class.getCanonicalName()
              + " must be set");
        }
        return new FormulaOneComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaOneController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Tennis list: a per-screen view model and fixtures helper, plus a presenter on the
     * application-level tennis fixtures repository.
     */
    private final class TennisComponentImpl implements TennisComponent {
      private Provider<TennisViewModel> tennisViewModelProvider;

      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<TennisPresenter> tennisPresenterProvider;

      private TennisComponentImpl(TennisComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final TennisComponentBuilder builder) {
        this.tennisViewModelProvider =
            DoubleCheck.provider(TennisViewModel_Factory.create());
        this.fixturesHelperImplProvider =
            DoubleCheck.provider(
                FixturesHelperImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // Takes five inputs: view model, tennis fixtures repository, DateTimeHelperImpl, fixtures
        // helper, navigator.
        this.tennisPresenterProvider =
            DoubleCheck.provider(
                TennisPresenter_Factory.create(
                    tennisViewModelProvider,
                    tennisFixturesRepositoryProvider,
                    (Provider) DateTimeHelperImpl_Factory.create(),
                    (Provider) fixturesHelperImplProvider,
                    (Provider) screenNavigatorImplProvider));
      }

      @Override
      public void inject(TennisController controller) {
        injectTennisController(controller);
      }

      /**
       * Sets the sports view model last, from the application level.
       */
      private TennisController injectTennisController(TennisController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        TennisController_MembersInjector.injectPresenter(
            instance, tennisPresenterProvider.get());
        TennisController_MembersInjector.injectViewModel(
            instance, tennisViewModelProvider.get());
        TennisController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the tennis list screen.
     */
    private final class TennisComponentBuilder extends TennisComponent.Builder {
      private TennisController seedInstance;

      @Override
      public TennisComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TennisController.class.getCanonicalName()
              + " must be set");
        }
        return new TennisComponentImpl(this);
      }

      @Override
      public void seedInstance(TennisController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Football list: a per-screen view model, fixtures helper and image helper; the presenter also
     * takes both application-level football repositories.
     */
    private final class FootballComponentImpl implements FootballComponent {
      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<FootballPresenter> footballPresenterProvider;

      private Provider<FootballViewModel> footballViewModelProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private FootballComponentImpl(FootballComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FootballComponentBuilder builder) {
        this.footballViewModelProvider = DoubleCheck.provider(FootballViewModel_Factory.create());
        this.fixturesHelperImplProvider = DoubleCheck.provider(FixturesHelperImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider) DateTimeHelperImpl_Factory.create()));
        this.imageHelperImplProvider = DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // Takes eight inputs. The match repository here is the same object the Favourites and
        // Match presenters receive.
        this.footballPresenterProvider = DoubleCheck.provider(FootballPresenter_Factory.create(footballViewModelProvider, DaggerApplicationComponent.this.footballFixturesRepositoryProvider, (Provider) MainActivityComponentImpl.this.screenNavigatorImplProvider, (Provider) DateTimeHelperImpl_Factory.create(), (Provider) ScoreHelperImpl_Factory.create(), (Provider) fixturesHelperImplProvider, (Provider) imageHelperImplProvider, DaggerApplicationComponent.this.matchRepositoryProvider));
      }

      @Override
      public void inject(FootballController controller) {
        injectFootballController(controller);
      }

      /**
       * Sets four members; the sports view model is the application-level instance.
       */
      private FootballController injectFootballController(FootballController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        FootballController_MembersInjector.injectPresenter(instance, footballPresenterProvider.get());
        FootballController_MembersInjector.injectViewModel(instance, footballViewModelProvider.get());
        FootballController_MembersInjector.injectSportsViewModel(instance, DaggerApplicationComponent.this.sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the football list screen.
     */
    private final class FootballComponentBuilder extends FootballComponent.Builder {
      private FootballController seedInstance;

      @Override
      public FootballComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(FootballController.class.getCanonicalName() + " must be set");
        }
        return new FootballComponentImpl(this);
      }

      @Override
      public void seedInstance(FootballController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the Settings screen.
     */
    private final class SettingsComponentBuilder extends SettingsComponent.Builder {
      private SettingsController seedInstance;

      @Override
      public SettingsComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SettingsController.class.getCanonicalName() + " must be set");
        }
        return new SettingsComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the news article screen.
     */
    private final class NewsArticleComponentBuilder extends NewsArticleComponent.Builder {
      private NewsArticleController seedInstance;

      @Override
      public NewsArticleComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewsArticleController.class.getCanonicalName() + " must be set");
        }
        return new NewsArticleComponentImpl(this);
      }

      @Override
      public void seedInstance(NewsArticleController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the news list screen.
     */
    private final class NewsComponentBuilder extends NewsComponent.Builder {
      private NewsController seedInstance;

      @Override
      public NewsComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewsController.class.getCanonicalName() + " must be set");
        }
        return new NewsComponentImpl(this);
      }

      @Override
      public void seedInstance(NewsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the league filter screen.
     */
    private final class LeagueFilterComponentBuilder extends LeagueFilterComponent.Builder {
      private LeagueFilterController seedInstance;

      @Override
      public LeagueFilterComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LeagueFilterController.class.getCanonicalName() + " must be set");
        }
        return new LeagueFilterComponentImpl(this);
      }

      @Override
      public void seedInstance(LeagueFilterController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the head-to-head screen.
     */
    private final class HeadToHeadComponentBuilder extends HeadToHeadComponent.Builder {
      private HeadToHeadController seedInstance;

      @Override
      public HeadToHeadComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(HeadToHeadController.class.getCanonicalName() + " must be set");
        }
        return new HeadToHeadComponentImpl(this);
      }

      @Override
      public void seedInstance(HeadToHeadController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the controller.leagueTable screen.
     */
    private final class LeagueTableComponentBuilder extends LeagueTableComponent.Builder {
      private LeagueTableController seedInstance;

      @Override
      public LeagueTableComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LeagueTableController.class.getCanonicalName() + " must be set");
        }
        return new LeagueTableComponentImpl(this);
      }

      @Override
      public void seedInstance(LeagueTableController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The presenter takes the application-level settings repository, the same object that
     * NotificationService and the Sports and PrivacyPolicy presenters receive.
     */
    private final class SettingsComponentImpl implements SettingsComponent {
      private Provider<SettingsViewModel> settingsViewModelProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private SettingsComponentImpl(SettingsComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsComponentBuilder builder) {
        this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create());
        // Takes three inputs: view model, activity-level navigator and settings repository.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(settingsViewModelProvider, (Provider) MainActivityComponentImpl.this.screenNavigatorImplProvider, DaggerApplicationComponent.this.settingsRepositoryProvider));
      }

      @Override
      public void inject(SettingsController controller) {
        injectSettingsController(controller);
      }

      private SettingsController injectSettingsController(SettingsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        SettingsController_MembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
        SettingsController_MembersInjector.injectViewModel(instance, settingsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Shares the application-level news repository with the News screen.
     */
    private final class NewsArticleComponentImpl implements NewsArticleComponent {
      private Provider<NewsArticleViewModel> newsArticleViewModelProvider;

      private Provider<NewsArticlePresenter> newsArticlePresenterProvider;

      private NewsArticleComponentImpl(NewsArticleComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsArticleComponentBuilder builder) {
        this.newsArticleViewModelProvider = DoubleCheck.provider(NewsArticleViewModel_Factory.create());
        // Takes four inputs: view model, navigator, news repository, DateTimeHelperImpl.
        this.newsArticlePresenterProvider = DoubleCheck.provider(NewsArticlePresenter_Factory.create(newsArticleViewModelProvider, (Provider) MainActivityComponentImpl.this.screenNavigatorImplProvider, DaggerApplicationComponent.this.newsRepositoryProvider, (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(NewsArticleController controller) {
        injectNewsArticleController(controller);
      }

      private NewsArticleController injectNewsArticleController(NewsArticleController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        NewsArticleController_MembersInjector.injectPresenter(instance, newsArticlePresenterProvider.get());
        NewsArticleController_MembersInjector.injectViewModel(instance, newsArticleViewModelProvider.get());
        return instance;
      }
    }

    /**
     * News list: a per-screen view model and presenter on the shared news repository.
     */
    private final class NewsComponentImpl implements NewsComponent {
      private Provider<NewsViewModel> newsViewModelProvider;

      private Provider<NewsPresenter> newsPresenterProvider;

      private NewsComponentImpl(NewsComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsComponentBuilder builder) {
        this.newsViewModelProvider = DoubleCheck.provider(NewsViewModel_Factory.create());
        // Has the same four-input shape as the news article presenter.
        this.newsPresenterProvider = DoubleCheck.provider(NewsPresenter_Factory.create(newsViewModelProvider, (Provider) MainActivityComponentImpl.this.screenNavigatorImplProvider, DaggerApplicationComponent.this.newsRepositoryProvider, (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(NewsController controller) {
        injectNewsController(controller);
      }

      private NewsController injectNewsController(NewsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        NewsController_MembersInjector.injectPresenter(instance, newsPresenterProvider.get());
        NewsController_MembersInjector.injectViewModel(instance, newsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * League filter: the presenter reads the application-level tournament repository.
     */
    private final class LeagueFilterComponentImpl implements LeagueFilterComponent {
      private Provider<LeagueFilterViewModel> leagueFilterViewModelProvider;

      private Provider<LeagueFilterPresenter> leagueFilterPresenterProvider;

      private LeagueFilterComponentImpl(LeagueFilterComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LeagueFilterComponentBuilder builder) {
        this.leagueFilterViewModelProvider = DoubleCheck.provider(LeagueFilterViewModel_Factory.create());
        // The argument order differs from most presenters here: navigator first, then view model,
        // then tournament repository.
        this.leagueFilterPresenterProvider = DoubleCheck.provider(LeagueFilterPresenter_Factory.create((Provider) MainActivityComponentImpl.this.screenNavigatorImplProvider, leagueFilterViewModelProvider, DaggerApplicationComponent.this.tournamentRepositoryProvider));
      }

      @Override
      public void inject(LeagueFilterController controller) {
        injectLeagueFilterController(controller);
      }

      private LeagueFilterController injectLeagueFilterController(LeagueFilterController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        LeagueFilterController_MembersInjector.injectPresenter(instance, leagueFilterPresenterProvider.get());
        LeagueFilterController_MembersInjector.injectViewModel(instance, leagueFilterViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Lineup: the per-screen helper builds on the activity-level timeline helper.
     */
    private final class LineupComponentImpl implements LineupComponent {
      private Provider<LineupViewModel> lineupViewModelProvider;

      private Provider<LineupHelperImpl> lineupHelperImplProvider;

      private Provider<LineupPresenter> lineupPresenterProvider;

      private LineupComponentImpl(LineupComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LineupComponentBuilder builder) {
        this.lineupViewModelProvider = DoubleCheck.provider(LineupViewModel_Factory.create());
        // LineupHelperImpl receives the activity-level TimelineHelperImpl, so lineup and timeline
        // screens in one activity share that helper.
        this.lineupHelperImplProvider = DoubleCheck.provider(LineupHelperImpl_Factory.create((Provider) MainActivityComponentImpl.this.timelineHelperImplProvider, NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        // The presenter takes only the view model and the lineup helper.
        this.lineupPresenterProvider = DoubleCheck.provider(LineupPresenter_Factory.create(lineupViewModelProvider, (Provider) lineupHelperImplProvider));
      }

      @Override
      public void inject(LineupController controller) {
        injectLineupController(controller);
      }

      private LineupController injectLineupController(LineupController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance,
            (ScreenNavigator) screenNavigatorImplProvider.get());
        LineupController_MembersInjector.injectPresenter(instance, lineupPresenterProvider.get());
        LineupController_MembersInjector.injectViewModel(instance, lineupViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Head-to-head: the presenter uses no repository, only its view model and a
     * DateTimeHelperImpl.
     */
    private final class HeadToHeadComponentImpl implements HeadToHeadComponent {
      private Provider<HeadToHeadViewModel> headToHeadViewModelProvider;

      private Provider<HeadToHeadPresenter> headToHeadPresenterProvider;

      private HeadToHeadComponentImpl(HeadToHeadComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HeadToHeadComponentBuilder builder) {
        this.headToHeadViewModelProvider = DoubleCheck.provider(HeadToHeadViewModel_Factory.create());
        this.headToHeadPresenterProvider = DoubleCheck.provider(HeadToHeadPresenter_Factory.create(headToHeadViewModelProvider, (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(HeadToHeadController controller) {
        injectHeadToHeadController(controller);
      }

      private HeadToHeadController injectHeadToHeadController(HeadToHeadController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        HeadToHeadController_MembersInjector.injectPresenter(instance, headToHeadPresenterProvider.get());
        HeadToHeadController_MembersInjector.injectViewModel(instance, headToHeadViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The controller.leagueTable variant: unlike the app.leaguetable one, its presenter also takes
     * the navigator, the tournament repository and an image helper.
     */
    private final class LeagueTableComponentImpl implements LeagueTableComponent {
      private Provider<LeagueTableViewModel> leagueTableViewModelProvider;

      private Provider<LeagueTableHelperImpl> leagueTableHelperImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<LeagueTablePresenter> leagueTablePresenterProvider;

      private LeagueTableComponentImpl(LeagueTableComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LeagueTableComponentBuilder builder) {
        this.leagueTableViewModelProvider = DoubleCheck.provider(LeagueTableViewModel_Factory.create());
        this.leagueTableHelperImplProvider = DoubleCheck.provider(LeagueTableHelperImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        this.imageHelperImplProvider = DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // Takes five inputs, including the application-level tournament repository shared with the
        // league filter screen.
        this.leagueTablePresenterProvider = DoubleCheck.provider(LeagueTablePresenter_Factory.create(leagueTableViewModelProvider, (Provider) MainActivityComponentImpl.this.screenNavigatorImplProvider, DaggerApplicationComponent.this.tournamentRepositoryProvider, (Provider) leagueTableHelperImplProvider, (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(LeagueTableController controller) {
        injectLeagueTableController(controller);
      }

      private LeagueTableController injectLeagueTableController(LeagueTableController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        LeagueTableController_MembersInjector.injectPresenter(instance, leagueTablePresenterProvider.get());
        LeagueTableController_MembersInjector.injectViewModel(instance, leagueTableViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the lineup screen.
     */
    private final class LineupComponentBuilder extends LineupComponent.Builder {
      private LineupController seedInstance;

      @Override
      public LineupComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LineupController.class.getCanonicalName() + " must be set");
        }
        return new LineupComponentImpl(this);
      }

      @Override
      public void seedInstance(LineupController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stats: the presenter is built from the view model alone.
     */
    private final class StatsComponentImpl implements StatsComponent {
      private Provider<StatsPresenter> statsPresenterProvider;

      private Provider<StatsViewModel> statsViewModelProvider;

      private StatsComponentImpl(StatsComponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final StatsComponentBuilder builder) {
        this.statsViewModelProvider = DoubleCheck.provider(StatsViewModel_Factory.create());
        // Assigned after the view model, whose provider it captures.
        this.statsPresenterProvider =
            DoubleCheck.provider(
                StatsPresenter_Factory.create(
                    statsViewModelProvider));
      }

      @Override
      public void inject(StatsController statsController) {
        injectStatsController(statsController);
      }

      private StatsController injectStatsController(StatsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance,
            (ScreenNavigator) screenNavigatorImplProvider.get());
        StatsController_MembersInjector.injectPresenter(instance, statsPresenterProvider.get());
        StatsController_MembersInjector.injectViewModel(instance, statsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the match stats screen.
     */
    private final class StatsComponentBuilder extends StatsComponent.Builder {
      private StatsController seedInstance;

      @Override
      public StatsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StatsController.class.getCanonicalName() + " must be set");
        }
        return new StatsComponentImpl(this);
      }

      @Override
      public void seedInstance(StatsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Timeline: the presenter uses the activity-level timeline helper.
     */
    private final class TimelineComponentImpl implements TimelineComponent {
      private Provider<TimelinePresenter> timelinePresenterProvider;

      private Provider<TimelineViewModel> timelineViewModelProvider;

      private TimelineComponentImpl(TimelineComponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TimelineComponentBuilder builder) {
        this.timelineViewModelProvider = DoubleCheck.provider(TimelineViewModel_Factory.create());
        // Takes three inputs: the view model, the activity-level TimelineHelperImpl and a
        // DateTimeHelperImpl provider.
        this.timelinePresenterProvider =
            DoubleCheck.provider(
                TimelinePresenter_Factory.create(
                    timelineViewModelProvider,
                    (Provider) timelineHelperImplProvider,
                    (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(TimelineController timelineController) {
        injectTimelineController(timelineController);
      }

      private TimelineController injectTimelineController(TimelineController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance,
            (ScreenNavigator) screenNavigatorImplProvider.get());
        TimelineController_MembersInjector.injectPresenter(instance, timelinePresenterProvider.get());
        TimelineController_MembersInjector.injectViewModel(instance, timelineViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the timeline screen.
     */
    private final class TimelineComponentBuilder extends TimelineComponent.Builder {
      private TimelineController seedInstance;

      @Override
      public TimelineComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TimelineController.class.getCanonicalName() + " must be set");
        }
        return new TimelineComponentImpl(this);
      }

      @Override
      public void seedInstance(TimelineController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Match screen: a per-screen view model plus a presenter on the application-level football
     * match repository.
     */
    private final class MatchComponentImpl implements MatchComponent {
      private Provider<MatchPresenter> matchPresenterProvider;

      private Provider<MatchViewModel> matchViewModelProvider;

      private MatchComponentImpl(MatchComponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final MatchComponentBuilder builder) {
        this.matchViewModelProvider = DoubleCheck.provider(MatchViewModel_Factory.create());
        // Takes five inputs: view model, navigator, match repository, DateTimeHelperImpl and
        // ScoreHelperImpl.
        this.matchPresenterProvider =
            DoubleCheck.provider(
                MatchPresenter_Factory.create(
                    matchViewModelProvider,
                    (Provider) screenNavigatorImplProvider,
                    matchRepositoryProvider,
                    (Provider) DateTimeHelperImpl_Factory.create(),
                    (Provider) ScoreHelperImpl_Factory.create()));
      }

      @Override
      public void inject(MatchController matchController) {
        injectMatchController(matchController);
      }

      private MatchController injectMatchController(MatchController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance,
            (ScreenNavigator) screenNavigatorImplProvider.get());
        MatchController_MembersInjector.injectPresenter(instance, matchPresenterProvider.get());
        MatchController_MembersInjector.injectViewModel(instance, matchViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the match screen.
     */
    private final class MatchComponentBuilder extends MatchComponent.Builder {
      private MatchController seedInstance;

      @Override
      public MatchComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MatchController.class.getCanonicalName() + " must be set");
        }
        return new MatchComponentImpl(this);
      }

      @Override
      public void seedInstance(MatchController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Has no seed and no check: build always creates a new MainActivityComponentImpl, and the
   * builder carries nothing into it.
   */
  private final class MainActivityComponentBuilder extends MainActivityComponent.Builder {

    @Override
    public MainActivityComponent build() {
      return new MainActivityComponentImpl(this);
    }
  }

  /**
   * Stores only applicationModule; build fails without it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationModule when it was never set.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * checkNotNull rejects a null module with NullPointerException; returns this so calls can be
     * chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Only null-checks its argument and returns this; nothing is stored. initialize creates the
     * football fixtures service factory from Retrofit alone, so the wiring is the same whether or
     * not this is called.
     */
    @Deprecated
    public Builder fixturesModule(FixturesModule fixturesModule) {
      Preconditions.checkNotNull(fixturesModule);
      return this;
    }

    /**
     * Null check only; the app-version service factory takes no module instance.
     */
    @Deprecated
    public Builder appVersionModule(AppVersionModule appVersionModule) {
      Preconditions.checkNotNull(appVersionModule);
      return this;
    }

    /**
     * Null check only; the app-config service factory is created from Retrofit alone.
     */
    @Deprecated
    public Builder appConfigModule(AppConfigModule appConfigModule) {
      Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * Null check only; the tournament service factory takes only Retrofit.
     */
    @Deprecated
    public Builder tournamentModule(TournamentModule tournamentModule) {
      Preconditions.checkNotNull(tournamentModule);
      return this;
    }

    /**
     * Null check only; the news service factory takes only Retrofit.
     */
    @Deprecated
    public Builder newsModule(NewsModule newsModule) {
      Preconditions.checkNotNull(newsModule);
      return this;
    }

    /**
     * Null check only; the database factory in initialize takes just the context provider.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Null check only; the football match service factory takes only Retrofit.
     */
    @Deprecated
    public Builder matchModule(MatchModule matchModule) {
      Preconditions.checkNotNull(matchModule);
      return this;
    }

    /**
     * Null check only; the tennis fixtures service factory takes only Retrofit.
     */
    @Deprecated
    public Builder tennisFixturesModule(TennisFixturesModule tennisFixturesModule) {
      Preconditions.checkNotNull(tennisFixturesModule);
      return this;
    }

    /**
     * Null check only; the tennis match service factory takes only Retrofit.
     */
    @Deprecated
    public Builder tennisMatchModule(TennisMatchModule tennisMatchModule) {
      Preconditions.checkNotNull(tennisMatchModule);
      return this;
    }

    /**
     * Null check only; no factory from this module appears in initialize.
     */
    @Deprecated
    public Builder tennisTournamentsModule(TennisTournamentsModule tennisTournamentsModule) {
      Preconditions.checkNotNull(tennisTournamentsModule);
      return this;
    }

    /**
     * Null check only; the race schedule service factory takes only Retrofit.
     */
    @Deprecated
    public Builder motorsportScheduleModule(MotorsportScheduleModule motorsportScheduleModule) {
      Preconditions.checkNotNull(motorsportScheduleModule);
      return this;
    }

    /**
     * Null check only; the constructor service factory takes only Retrofit.
     */
    @Deprecated
    public Builder motorsportConstructorModule(MotorsportConstructorModule motorsportConstructorModule) {
      Preconditions.checkNotNull(motorsportConstructorModule);
      return this;
    }

    /**
     * Null check only; the driver service factory takes only Retrofit.
     */
    @Deprecated
    public Builder motorsportDriverModule(MotorsportDriverModule motorsportDriverModule) {
      Preconditions.checkNotNull(motorsportDriverModule);
      return this;
    }

    /**
     * Null check only; the brackets service factory takes only Retrofit.
     */
    @Deprecated
    public Builder tournamentBracketsModule(TournamentBracketsModule tournamentBracketsModule) {
      Preconditions.checkNotNull(tournamentBracketsModule);
      return this;
    }

    /**
     * Null check only; the basketball fixtures service factory takes only Retrofit.
     */
    @Deprecated
    public Builder basketballFixturesModule(BasketballFixturesModule basketballFixturesModule) {
      Preconditions.checkNotNull(basketballFixturesModule);
      return this;
    }

    /**
     * Null check only; the basketball match service factory takes only Retrofit.
     */
    @Deprecated
    public Builder basketballMatchModule(BasketballMatchModule basketballMatchModule) {
      Preconditions.checkNotNull(basketballMatchModule);
      return this;
    }

    /**
     * Null check only; the basketball rankings service factory takes only Retrofit.
     */
    @Deprecated
    public Builder basketballRankingsModule(BasketballRankingsModule basketballRankingsModule) {
      Preconditions.checkNotNull(basketballRankingsModule);
      return this;
    }

    /**
     * Null check only; the download service factory takes only Retrofit.
     */
    @Deprecated
    public Builder downloadModule(DownloadModule downloadModule) {
      Preconditions.checkNotNull(downloadModule);
      return this;
    }
  }
}
