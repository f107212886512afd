/*
 * Declares the app's Room database type as an abstract RoomDatabase subclass whose only members
 * are 51 parameterless abstract getters, each returning a different DAO type. The DAO types come
 * from per-area packages: football, tennis, motorsport, basketball, news, settings, defaults,
 * tournament brackets and key sport stats. A caller holding an instance asks it for the DAO of the
 * table group it needs. Nothing here keeps state or fixes a call order, and no getter takes input
 * that could be empty or null.
 */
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
 * AppDatabase_Impl, which Room.databaseBuilder loads by name, implements every abstract getter
 * below, so callers reach each cached table only through these DAOs. The schema comes from its
 * createAllTables, not from the entity annotations. Renaming a getter therefore touches its
 * callers and AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Getters without a sport prefix, such as tournamentDao, scoreDao, teamDao, matchDao,
     * playerDao and lineupDao, return types from the football packages. A name with no sport
     * prefix is therefore not a cross-sport accessor. Code for another sport must use that sport's
     * prefixed getter.
     */
    abstract fun tournamentDao(): TournamentDao
    abstract fun scoreDao(): ScoreDao
    abstract fun teamDao(): TeamDao
    abstract fun footballFixtureDao(): FootballFixtureDao
    /**
     * articleDao and articleContentDao both return types from the news cache package, even though
     * they sit between football getters. Getter order here does not follow package grouping, so
     * finding a getter needs a search by name rather than by position.
     */
    abstract fun articleDao(): ArticleDao
    abstract fun articleContentDao(): ArticleContentDao
    abstract fun matchDao(): MatchDao
    abstract fun matchStatsDao(): MatchStatsDao
    abstract fun matchEventDao(): MatchEventDao
    abstract fun lineupDao(): LineupDao
    abstract fun playerDao(): PlayerDao
    abstract fun bettingMarketStatsDao(): BettingMarketStatsDao
    abstract fun penaltyDao(): PenaltyDao
    /**
     * leagueTableDao and leagueRankingsTableDao return separate types from separate football
     * tournament cache subpackages, leagueTable and leagueRanking. Their similar names do not make
     * them interchangeable.
     */
    abstract fun leagueTableDao(): LeagueTableDao
    abstract fun leagueRankingsTableDao(): LeagueRankingsTableDao
    abstract fun settingsDao(): SettingsDao
    abstract fun tournamentOrderDao(): TournamentOrderDao
    abstract fun favouriteMatchDao(): FavouriteMatchDao
    abstract fun previousMeetingsDao(): PreviousMeetingsDao
    /**
     * These ten tennis getters come from the tennis fixtures, tournament and match cache packages.
     * tennisStatsDao is declared apart from them, next to the settings getters near the end.
     */
    abstract fun tennisFixtureDao(): TennisFixtureDao
    abstract fun tennisCategoryDao(): TennisCategoryDao
    abstract fun tennisTournamentDao(): TennisTournamentDao
    abstract fun tennisTournamentRoundDao(): TennisTournamentRoundDao
    abstract fun tennisCompetitorDao(): TennisCompetitorDao
    abstract fun tennisPlayerDao(): TennisPlayerDao
    abstract fun tennisPlayerRankingDao(): TennisPlayerRankingDao
    abstract fun tennisVenueDao(): TennisVenueDao
    abstract fun tennisSetScoreDao(): TennisSetScoreDao
    abstract fun tennisCurrentGameDao(): TennisCurrentGameDao
    /**
     * DefaultsDao comes from data.defaults.cache, a package that lies outside every sport package.
     */
    abstract fun defaultsDao(): DefaultsDao
    /**
     * The bracket round and bracket match DAOs come from data.tournamentBrackets, not from a sport
     * package, so their types do not tie them to any one sport.
     */
    abstract fun tournamentBracketRoundDao(): TournamentBracketRoundDao
    abstract fun tournamentBracketMatchDao(): TournamentBracketMatchDao
    /**
     * The getter name motorsportScheduleDao differs from its return type,
     * MotorsportScheduleRaceDao. A search for the type's name will not match the getter's name,
     * and a rename of either does not carry over to the other.
     */
    abstract fun motorsportScheduleDao(): MotorsportScheduleRaceDao
    abstract fun motorsportPodiumDao(): MotorsportPodiumDao
    /**
     * Driver and constructor standings have their own DAO types. These are separate from
     * motorsportDriverDao and motorsportConstructorDao two lines down, and each comes from its own
     * subpackage.
     */
    abstract fun motorsportDriverStandingDao(): MotorsportDriverStandingDao
    abstract fun motorsportConstructorStandingDao(): MotorsportConstructorStandingDao
    abstract fun motorsportDriverDao(): MotorsportDriverDao
    abstract fun motorsportConstructorDao(): MotorsportConstructorDao
    abstract fun motorsportFastestLapDao(): MotorsportFastestLapDao
    /**
     * The eight basketball getters come from the basketball fixtures and rankings cache packages.
     * Ranking rows and ranking groups have separate DAO types.
     */
    abstract fun basketballFixtureDao(): BasketballFixtureDao
    abstract fun basketballTournamentDao(): BasketballTournamentDao
    abstract fun basketballTeamDao(): BasketballTeamDao
    abstract fun basketballVenueDao(): BasketballVenueDao
    abstract fun basketballRankingRowDao(): BasketballRankingRowDao
    abstract fun basketballRankingGroupDao(): BasketballRankingGroupDao
    abstract fun basketballHeadToHeadDao(): BasketballHeadToHeadDao
    abstract fun basketballPreviousMatchesDao(): BasketballPreviousMatchesDao
    /**
     * KeySportStatsDao is imported straight from data.keySportStats. It is the only DAO here whose
     * package has no cache segment.
     */
    abstract fun keySportStatsDao(): KeySportStatsDao
    abstract fun appVersionDao(): AppVersionDao
    /**
     * tennisStatsDao returns a type from the tennis match cache package, the same tree as
     * tennisVenueDao above, even though it is declared far from the other tennis getters.
     */
    abstract fun tennisStatsDao(): TennisStatsDao
    /**
     * appConfigDao, appVersionDao and settingsDao all return types from subpackages of the
     * settings cache package.
     */
    abstract fun appConfigDao(): AppConfigDao
}
