package com.taltalin.scores.database

import androidx.room.RoomDatabase

import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixtureDao
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.BasketballHeadToHeadDao
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.BasketballPreviousMatchesDao
import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamDao
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.BasketballTournamentDao
import com.taltalin.scores.data.basketball.fixtures.cache.venue.BasketballVenueDao
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.BasketballRankingGroupDao
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballRankingRowDao
import com.taltalin.scores.data.defaults.cache.DefaultsDao
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixtureDao
import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreDao
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamDao
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsDao
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchDao
import com.taltalin.scores.data.football.match.cache.lineup.LineupDao
import com.taltalin.scores.data.football.match.cache.match.MatchDao
import com.taltalin.scores.data.football.match.cache.matchEvent.MatchEventDao
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsDao
import com.taltalin.scores.data.football.match.cache.penalty.PenaltyDao
import com.taltalin.scores.data.football.match.cache.player.PlayerDao
import com.taltalin.scores.data.football.match.cache.previousMeetings.PreviousMeetingsDao
import com.taltalin.scores.data.football.tournament.cache.TournamentDao
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsTableDao
import com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableDao
import com.taltalin.scores.data.football.tournament.cache.tournamentOrder.TournamentOrderDao
import com.taltalin.scores.data.keySportStats.KeySportStatsDao
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorDao
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.MotorsportConstructorStandingDao
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverDao
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.MotorsportDriverStandingDao
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLapDao
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodiumDao
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRaceDao
import com.taltalin.scores.data.news.cache.article.ArticleDao
import com.taltalin.scores.data.news.cache.articleContent.ArticleContentDao
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigDao
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionDao
import com.taltalin.scores.data.settings.cache.settings.SettingsDao
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.TennisCompetitorDao
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.TennisCurrentGameDao
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixtureDao
import com.taltalin.scores.data.tennis.fixtures.cache.player.TennisPlayerDao
import com.taltalin.scores.data.tennis.fixtures.cache.playerRanking.TennisPlayerRankingDao
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.TennisSetScoreDao
import com.taltalin.scores.data.tennis.match.cache.tennisStats.TennisStatsDao
import com.taltalin.scores.data.tennis.match.cache.venue.TennisVenueDao
import com.taltalin.scores.data.tennis.tournament.cache.categories.TennisCategoryDao
import com.taltalin.scores.data.tennis.tournament.cache.tournament.TennisTournamentDao
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.TennisTournamentRoundDao
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchDao
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketRoundDao

/**
 * Room generates the concrete subclass and implements every abstract getter below, so callers
 * reach each cached table only through these DAOs. Room matches the getters by return type. Their
 * names and order do not affect the schema, which comes from the entity classes. Renaming or
 * reordering a getter therefore only touches its callers.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * All DAOs returned here share this database instance. RoomDatabase.runInTransaction can wrap
     * writes that span several of them, such as a fixture together with its score and team rows,
     * so that readers never see half of the update.
     */
    abstract fun getTournamentDao(): TournamentDao
    abstract fun getScoreDao(): ScoreDao
    abstract fun getTeamDao(): TeamDao
    abstract fun getFootballFixtureDao(): FootballFixtureDao
    abstract fun getArticleDao(): ArticleDao
    abstract fun getArticleContentDao(): ArticleContentDao
    abstract fun getMatchDao(): MatchDao
    abstract fun getMatchStatsDao(): MatchStatsDao
    abstract fun getMatchEventDao(): MatchEventDao
    abstract fun getLineupDao(): LineupDao
    abstract fun getPlayerDao(): PlayerDao
    abstract fun getBettingMarketStatsDao(): BettingMarketStatsDao
    abstract fun getPenaltyDao(): PenaltyDao
    abstract fun getLeagueTableDao(): LeagueTableDao
    abstract fun getLeagueRankingsTableDao(): LeagueRankingsTableDao
    /**
     * Settings, defaults, app version and app config sit in the settings and defaults packages.
     * They hold app-level rather than per-sport data, and are mixed in among the sport DAOs.
     */
    abstract fun getSettingsDao(): SettingsDao
    abstract fun getTournamentOrderDao(): TournamentOrderDao
    abstract fun getFavouriteMatchDao(): FavouriteMatchDao
    abstract fun getPreviousMeetingsDao(): PreviousMeetingsDao
    /**
     * Unless the builder allows main-thread queries, Room throws IllegalStateException when a DAO
     * query runs on the main thread. This applies to every getter here, not just the tennis ones.
     */
    abstract fun getTennisFixtureDao(): TennisFixtureDao
    abstract fun getTennisCategoryDao(): TennisCategoryDao
    abstract fun getTennisTournamentDao(): TennisTournamentDao
    abstract fun getTennisTournamentRoundDao(): TennisTournamentRoundDao
    abstract fun getTennisCompetitorDao(): TennisCompetitorDao
    abstract fun getTennisPlayerDao(): TennisPlayerDao
    abstract fun getTennisPlayerRankingDao(): TennisPlayerRankingDao
    abstract fun getTennisVenueDao(): TennisVenueDao
    abstract fun getTennisSetScoreDao(): TennisSetScoreDao
    abstract fun getTennisCurrentGameDao(): TennisCurrentGameDao
    abstract fun getDefaultsDao(): DefaultsDao
    abstract fun getTournamentBracketRoundDao(): TournamentBracketRoundDao
    abstract fun getTournamentBracketMatchDao(): TournamentBracketMatchDao
    abstract fun getMotorsportScheduleRaceDao(): MotorsportScheduleRaceDao
    abstract fun getMotorsportPodiumDao(): MotorsportPodiumDao
    abstract fun getMotorsportDriverStandingDao(): MotorsportDriverStandingDao
    abstract fun getMotorsportConstructorStandingDao(): MotorsportConstructorStandingDao
    abstract fun getMotorsportDriverDao(): MotorsportDriverDao
    abstract fun getMotorsportConstructorDao(): MotorsportConstructorDao
    abstract fun getMotorsportFastestLapDao(): MotorsportFastestLapDao
    abstract fun getBasketballFixtureDao(): BasketballFixtureDao
    abstract fun getBasketballTournamentDao(): BasketballTournamentDao
    abstract fun getBasketballTeamDao(): BasketballTeamDao
    abstract fun getBasketballVenueDao(): BasketballVenueDao
    abstract fun getBasketballRankingRowDao(): BasketballRankingRowDao
    abstract fun getBasketballRankingGroupDao(): BasketballRankingGroupDao
    abstract fun getBasketballHeadToHeadDao(): BasketballHeadToHeadDao
    abstract fun getBasketballPreviousMatchesDao(): BasketballPreviousMatchesDao
    abstract fun getKeySportStatsDao(): KeySportStatsDao
    abstract fun getAppVersionDao(): AppVersionDao
    abstract fun getTennisStatsDao(): TennisStatsDao
    abstract fun getAppConfigDao(): AppConfigDao
}
