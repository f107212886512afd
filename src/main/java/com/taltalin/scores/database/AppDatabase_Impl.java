/*
 * Supplies the concrete Room database behind AppDatabase: a fixed SQLite schema of 51 tables at
 * schema version 64, a check of an opened file against that schema, and 51 DAO objects.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate. Its createAllTables, dropAllTables
 * and onValidateSchema each work through the same 51 tables, and the same names reappear in
 * createInvalidationTracker and clearAllTables, so a table added or renamed must change in all
 * five places. onOpen turns on foreign key enforcement and starts invalidation tracking before any
 * registered callback runs. Each DAO accessor uses this instance as its lock and caches its DAO in
 * a volatile field, so later calls return the same object. State kept across calls lives in the
 * inherited mDatabase and mCallbacks fields and in those 51 DAO fields.
 */
package com.taltalin.scores.database;

import androidx.annotation.NonNull;

import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixtureDao;
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixtureDao_Impl;
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.BasketballHeadToHeadDao;
import com.taltalin.scores.data.basketball.fixtures.cache.headtohead.BasketballHeadToHeadDao_Impl;
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.BasketballPreviousMatchesDao;
import com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.BasketballPreviousMatchesDao_Impl;
import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamDao;
import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamDao_Impl;
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.BasketballTournamentDao;
import com.taltalin.scores.data.basketball.fixtures.cache.tournament.BasketballTournamentDao_Impl;
import com.taltalin.scores.data.basketball.fixtures.cache.venue.BasketballVenueDao;
import com.taltalin.scores.data.basketball.fixtures.cache.venue.BasketballVenueDao_Impl;
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.BasketballRankingGroupDao;
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.BasketballRankingGroupDao_Impl;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballRankingRowDao;
import com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballRankingRowDao_Impl;
import com.taltalin.scores.data.defaults.cache.DefaultsDao;
import com.taltalin.scores.data.defaults.cache.DefaultsDao_Impl;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixtureDao;
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixtureDao_Impl;
import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreDao;
import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreDao_Impl;
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamDao;
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamDao_Impl;
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsDao;
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsDao_Impl;
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchDao;
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchDao_Impl;
import com.taltalin.scores.data.football.match.cache.lineup.LineupDao;
import com.taltalin.scores.data.football.match.cache.lineup.LineupDao_Impl;
import com.taltalin.scores.data.football.match.cache.match.MatchDao;
import com.taltalin.scores.data.football.match.cache.match.MatchDao_Impl;
import com.taltalin.scores.data.football.match.cache.matchEvent.MatchEventDao;
import com.taltalin.scores.data.football.match.cache.matchEvent.MatchEventDao_Impl;
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsDao;
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsDao_Impl;
import com.taltalin.scores.data.football.match.cache.penalty.PenaltyDao;
import com.taltalin.scores.data.football.match.cache.penalty.PenaltyDao_Impl;
import com.taltalin.scores.data.football.match.cache.player.PlayerDao;
import com.taltalin.scores.data.football.match.cache.player.PlayerDao_Impl;
import com.taltalin.scores.data.football.match.cache.previousMeetings.PreviousMeetingsDao;
import com.taltalin.scores.data.football.match.cache.previousMeetings.PreviousMeetingsDao_Impl;
import com.taltalin.scores.data.football.tournament.cache.TournamentDao;
import com.taltalin.scores.data.football.tournament.cache.TournamentDao_Impl;
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsTableDao;
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsTableDao_Impl;
import com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableDao;
import com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableDao_Impl;
import com.taltalin.scores.data.football.tournament.cache.tournamentOrder.TournamentOrderDao;
import com.taltalin.scores.data.football.tournament.cache.tournamentOrder.TournamentOrderDao_Impl;
import com.taltalin.scores.data.keySportStats.KeySportStatsDao;
import com.taltalin.scores.data.keySportStats.KeySportStatsDao_Impl;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorDao;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorDao_Impl;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.MotorsportConstructorStandingDao;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.MotorsportConstructorStandingDao_Impl;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverDao;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverDao_Impl;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.MotorsportDriverStandingDao;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.MotorsportDriverStandingDao_Impl;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLapDao;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLapDao_Impl;
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodiumDao;
import com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodiumDao_Impl;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRaceDao;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRaceDao_Impl;
import com.taltalin.scores.data.news.cache.article.ArticleDao;
import com.taltalin.scores.data.news.cache.article.ArticleDao_Impl;
import com.taltalin.scores.data.news.cache.articleContent.ArticleContentDao;
import com.taltalin.scores.data.news.cache.articleContent.ArticleContentDao_Impl;
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigDao;
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigDao_Impl;
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionDao;
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionDao_Impl;
import com.taltalin.scores.data.settings.cache.settings.SettingsDao;
import com.taltalin.scores.data.settings.cache.settings.SettingsDao_Impl;
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.TennisCompetitorDao;
import com.taltalin.scores.data.tennis.fixtures.cache.competitors.TennisCompetitorDao_Impl;
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.TennisCurrentGameDao;
import com.taltalin.scores.data.tennis.fixtures.cache.currentGame.TennisCurrentGameDao_Impl;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixtureDao;
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixtureDao_Impl;
import com.taltalin.scores.data.tennis.fixtures.cache.player.TennisPlayerDao;
import com.taltalin.scores.data.tennis.fixtures.cache.player.TennisPlayerDao_Impl;
import com.taltalin.scores.data.tennis.fixtures.cache.playerRanking.TennisPlayerRankingDao;
import com.taltalin.scores.data.tennis.fixtures.cache.playerRanking.TennisPlayerRankingDao_Impl;
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.TennisSetScoreDao;
import com.taltalin.scores.data.tennis.fixtures.cache.setScores.TennisSetScoreDao_Impl;
import com.taltalin.scores.data.tennis.match.cache.tennisStats.TennisStatsDao;
import com.taltalin.scores.data.tennis.match.cache.tennisStats.TennisStatsDao_Impl;
import com.taltalin.scores.data.tennis.match.cache.venue.TennisVenueDao;
import com.taltalin.scores.data.tennis.match.cache.venue.TennisVenueDao_Impl;
import com.taltalin.scores.data.tennis.tournament.cache.categories.TennisCategoryDao;
import com.taltalin.scores.data.tennis.tournament.cache.categories.TennisCategoryDao_Impl;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.TennisTournamentDao;
import com.taltalin.scores.data.tennis.tournament.cache.tournament.TennisTournamentDao_Impl;
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.TennisTournamentRoundDao;
import com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.TennisTournamentRoundDao_Impl;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchDao;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchDao_Impl;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketRoundDao;
import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketRoundDao_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of the 51 fields below starts as null and is filled by its accessor on the first call,
     * for example _settingsDao by settingsDao(). They are volatile because the accessors read them
     * outside any lock. Without volatile, another thread could see the reference before the writes
     * made by the DAO constructor become visible to it. Nothing in this file sets a field back to
     * null once it is assigned.
     */
    public volatile SettingsDao _settingsDao;

    public volatile FavouriteMatchDao _favouriteMatchDao;

    public volatile TournamentDao _tournamentDao;

    public volatile ScoreDao _scoreDao;

    public volatile TeamDao _teamDao;

    public volatile LeagueRankingsTableDao _leagueRankingsTableDao;

    public volatile LeagueTableDao _leagueTableDao;

    public volatile ArticleDao _articleDao;

    public volatile ArticleContentDao _articleContentDao;

    public volatile MatchDao _matchDao;

    public volatile MatchEventDao _matchEventDao;

    public volatile MatchStatsDao _matchStatsDao;

    public volatile LineupDao _lineupDao;

    public volatile PlayerDao _playerDao;

    public volatile PreviousMeetingsDao _previousMeetingsDao;

    public volatile PenaltyDao _penaltyDao;

    public volatile DefaultsDao _defaultsDao;

    public volatile TennisFixtureDao _tennisFixtureDao;

    public volatile TennisCompetitorDao _tennisCompetitorDao;

    public volatile TennisCurrentGameDao _tennisCurrentGameDao;

    public volatile TennisPlayerDao _tennisPlayerDao;

    public volatile TennisPlayerRankingDao _tennisPlayerRankingDao;

    public volatile TennisSetScoreDao _tennisSetScoreDao;

    public volatile TennisTournamentDao _tennisTournamentDao;

    public volatile TennisCategoryDao _tennisCategoryDao;

    public volatile TennisVenueDao _tennisVenueDao;

    public volatile TennisTournamentRoundDao _tennisTournamentRoundDao;

    public volatile TennisStatsDao _tennisStatsDao;

    /**
     * The accessor that fills this field is named motorsportScheduleDao, not after the field or
     * its MotorsportScheduleRaceDao type.
     */
    public volatile MotorsportScheduleRaceDao _motorsportScheduleRaceDao;

    public volatile MotorsportConstructorStandingDao _motorsportConstructorStandingDao;

    public volatile MotorsportConstructorDao _motorsportConstructorDao;

    public volatile MotorsportDriverStandingDao _motorsportDriverStandingDao;

    public volatile MotorsportDriverDao _motorsportDriverDao;

    public volatile MotorsportFastestLapDao _motorsportFastestLapDao;

    public volatile MotorsportPodiumDao _motorsportPodiumDao;

    public volatile KeySportStatsDao _keySportStatsDao;

    public volatile TournamentBracketRoundDao _tournamentBracketRoundDao;

    public volatile TournamentBracketMatchDao _tournamentBracketMatchDao;

    public volatile BasketballTeamDao _basketballTeamDao;

    public volatile BasketballVenueDao _basketballVenueDao;

    public volatile BasketballTournamentDao _basketballTournamentDao;

    public volatile BasketballFixtureDao _basketballFixtureDao;

    public volatile BasketballRankingGroupDao _basketballRankingGroupDao;

    public volatile BasketballRankingRowDao _basketballRankingRowDao;

    public volatile BasketballHeadToHeadDao _basketballHeadToHeadDao;

    public volatile BasketballPreviousMatchesDao _basketballPreviousMatchesDao;

    public volatile AppVersionDao _appVersionDao;

    public volatile AppConfigDao _appConfigDao;

    public volatile BettingMarketStatsDao _bettingMarketStatsDao;

    public volatile FootballFixtureDao _footballFixtureDao;

    /**
     * Last of the 51 DAO fields. The same count appears in the 51 tables of the schema and in the
     * 51 entries of getRequiredTypeConverters.
     */
    public volatile TournamentOrderDao _tournamentOrderDao;

    /**
     * Builds the open callback that creates, drops, opens and checks the 51 tables, then passes it
     * through SupportSQLiteOpenHelper.Configuration to config.sqliteOpenHelperFactory.create. Each
     * call builds a new callback and configuration, and none of them is stored in a field here.
     */
    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(
            @NonNull DatabaseConfiguration config) {
        // Schema version 64; the identity hashes guard against schema drift.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(64) {
            // Creates every table and index, then records the hash row. Each index is created
            // right after its table. IF NOT EXISTS makes a repeat run skip tables that already
            // exist, but it never changes the columns of an existing table. A table left with a
            // different shape is reported by onValidateSchema instead of being repaired here.
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Settings table keyed by an INTEGER id. Because the key is a single INTEGER
                // column, SQLite treats id as the rowid, so lookups by id need no separate index.
                // has_seen_setup is NOT NULL, so an insert that leaves it out fails instead of
                // storing NULL. None of the 51 tables has a DEFAULT clause, which is why every
                // TableInfo.Column in onValidateSchema passes null as its default value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsEntity` (`id` INTEGER NOT NULL, `has_seen_setup` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // One row per match_id, since match_id alone is the key. There is no foreign key
                // to MatchEntity, so a favourite row outlives the deletion of the MatchEntity row
                // with the same id, and no cascade touches it. Removing a favourite takes an
                // explicit delete on this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteMatchEntity` (`match_id` INTEGER NOT NULL, `match_kickoff_timestamp` INTEGER NOT NULL, PRIMARY KEY(`match_id`))");
                // `order` is quoted because ORDER is an SQL keyword. Any hand-written query or
                // migration that names this column must quote it the same way, and the same holds
                // for the `order` columns of TennisTournamentEntity, TournamentBracketRoundEntity,
                // BasketballRankingGroupEntity and TournamentOrderEntity. Of the ten columns,
                // name, category_name, order, fixtures_count and coverage may hold NULL. The other
                // five are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TournamentEntity` (`tournament_id` INTEGER NOT NULL, `name` TEXT, `category_name` TEXT, `order` INTEGER, `fixtures_count` INTEGER, `coverage` INTEGER, `activated` INTEGER NOT NULL, `has_league_tables` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `created_timestamp` INTEGER NOT NULL, PRIMARY KEY(`tournament_id`))");
                // Keyed by a TEXT id rather than by match_id, so one match can own several score
                // rows, each with its own id. match_id is stored but not declared as a foreign
                // key, so deleting a MatchEntity row leaves these rows in place. A TEXT key is not
                // a rowid alias, so SQLite keeps a separate automatic index to enforce its
                // uniqueness.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreEntity` (`id` TEXT NOT NULL, `match_id` INTEGER NOT NULL, `type` TEXT, `value` TEXT, `expired_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Only team_id is NOT NULL; the five text columns may all be NULL. No table
                // declares a foreign key to this one, so deleting a team removes only its own row
                // and leaves any team_id stored elsewhere unresolved.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamEntity` (`team_id` INTEGER NOT NULL, `team_name` TEXT, `abbreviated_team_name` TEXT, `form` TEXT, `kit_color` TEXT, `kit_stripe_color` TEXT, PRIMARY KEY(`team_id`))");
                // Keyed by the custom_id text instead of team_id. The same team_id can therefore
                // appear more than once, for example once under league_id 1 and once under
                // league_id 2, as long as the two rows carry different custom_id strings. All nine
                // numeric columns from rank to points are nullable INTEGER, so a missing figure is
                // stored as NULL rather than as 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LeagueRankingsEntity` (`custom_id` TEXT NOT NULL, `team_id` INTEGER NOT NULL, `league_id` INTEGER NOT NULL, `team_name` TEXT, `rank` INTEGER, `played` INTEGER, `won` INTEGER, `drawn` INTEGER, `lost` INTEGER, `goals_for` INTEGER, `goals_against` INTEGER, `goal_difference` INTEGER, `points` INTEGER, `promotion_name` TEXT, PRIMARY KEY(`custom_id`))");
                // league_table_id is the rowid-backed key. competition_id and season_id are NOT
                // NULL but are not foreign keys, so nothing in the schema stops a row from naming
                // a competition or season that no other table holds.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LeagueTableEntity` (`league_table_id` INTEGER NOT NULL, `league_name` TEXT, `competition_id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, PRIMARY KEY(`league_table_id`))");
                // Of the twelve columns, only id, categories and cached_timestamp are NOT NULL.
                // Every stored article therefore needs a non-null categories text, even when
                // title, url and the others are absent. top_story and deleted are nullable
                // INTEGER, which allows three states for each: NULL, zero and non-zero.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleEntity` (`id` INTEGER NOT NULL, `title` TEXT, `author` TEXT, `status` TEXT, `subtitle` TEXT, `published_timestamp` INTEGER, `categories` TEXT NOT NULL, `url` TEXT, `image_url` TEXT, `top_story` INTEGER, `cached_timestamp` INTEGER NOT NULL, `deleted` INTEGER, PRIMARY KEY(`id`))");
                // article_id is the key and matches ArticleEntity.id by name only. With no foreign
                // key declared, deleting an ArticleEntity row leaves its content row behind. Each
                // article_id can have at most one content row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleContentEntity` (`article_id` INTEGER NOT NULL, `article_body` TEXT, `image_caption` TEXT, `summary` TEXT, `cached_timestamp` INTEGER NOT NULL, PRIMARY KEY(`article_id`))");
                // Parent of four tables: MatchEventEntity, MatchStatsEntity, PenaltyEntity and
                // BettingMarketStatsEntity all point their match_id here with ON DELETE CASCADE.
                // id is the only primary key column in the schema declared without NOT NULL. As a
                // single INTEGER key it is the rowid, so inserting NULL makes SQLite assign the
                // next rowid instead of storing NULL. onValidateSchema expects notNull false for
                // this column to match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchEntity` (`id` INTEGER, `period` INTEGER, `period_start` INTEGER, `kickoff` INTEGER, `home_team_id` INTEGER NOT NULL, `away_team_id` INTEGER NOT NULL, `formation_home` TEXT, `formation_away` TEXT, `tournament_id` INTEGER, `season_id` INTEGER, `coverage_metadata` TEXT, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite record the largest id ever used in sqlite_sequence
                // and never hand out a smaller one, so ids are not reused after rows are deleted.
                // ON UPDATE NO ACTION means that, while foreign keys are enforced, changing a
                // MatchEntity id that events still reference fails rather than carrying the events
                // along. minute is REAL, so fractional values such as 45.5 keep their fraction.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `match_id` INTEGER NOT NULL, `is_home_event` INTEGER NOT NULL, `type` INTEGER, `custom_event_type` INTEGER NOT NULL, `player_id_primary` INTEGER, `player_id_secondary` INTEGER, `minute` REAL NOT NULL, FOREIGN KEY(`match_id`) REFERENCES `MatchEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // SQLite does not index child key columns by itself. Without this index, every
                // delete of a MatchEntity row scans all of MatchEventEntity to find the rows to
                // cascade. The name must match the index description checked in onValidateSchema.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MatchEventEntity_match_id` ON `MatchEventEntity` (`match_id`)");
                // match_id and player_id are plain NOT NULL integers with no foreign key to
                // MatchEntity or PlayerEntity. Deleting a match therefore does not remove its
                // lineup rows, unlike the events and stats tables around it. The key is the
                // custom_id text, so whether a player appears once per match depends entirely on
                // how the writer forms that text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LineupEntity` (`custom_id` TEXT NOT NULL, `match_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `position` INTEGER, `is_home_lineup` INTEGER NOT NULL, `is_bench` INTEGER NOT NULL, PRIMARY KEY(`custom_id`))");
                // Same parent link as MatchEventEntity: ON DELETE CASCADE from MatchEntity and ON
                // UPDATE NO ACTION. The only key is the AUTOINCREMENT id, so the schema does not
                // limit a match to one home row and one away row. All ten counted figures, from
                // possession to fouls, are nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchStatsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `match_id` INTEGER NOT NULL, `possession` INTEGER, `shots_on_goal` INTEGER, `shots_off_goal` INTEGER, `free_kicks` INTEGER, `corner_kicks` INTEGER, `offsides` INTEGER, `throw_ins` INTEGER, `goalkeeper_saves` INTEGER, `goal_kicks` INTEGER, `fouls` INTEGER, `is_home_stats` INTEGER NOT NULL, FOREIGN KEY(`match_id`) REFERENCES `MatchEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Child key index for MatchStatsEntity. Its name follows index_<table>_<column>,
                // the pattern of all 15 indexes in this schema, and onValidateSchema looks it up
                // under exactly this name.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MatchStatsEntity_match_id` ON `MatchStatsEntity` (`match_id`)");
                // shirtNumber is the one camelCase column in the schema. Its spelling here and the
                // map key in onValidateSchema must match exactly.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerEntity` (`id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `name` TEXT, `role` TEXT, `shirtNumber` INTEGER, `short_name` TEXT, PRIMARY KEY(`id`))");
                // Keyed by its own id, not by match_id, so one match_id can have many
                // previous-meeting rows. No foreign key ties match_id to MatchEntity, so these
                // rows stay when the match row is deleted. Apart from id and match_id,
                // match_result is the only NOT NULL column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PreviousMeetingEntity` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `kickoff` INTEGER, `score_home` INTEGER, `score_away` INTEGER, `team_home` TEXT, `team_away` TEXT, `home_team_id` INTEGER, `away_team_id` INTEGER, `match_result` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Third child of MatchEntity with ON DELETE CASCADE and ON UPDATE NO ACTION. All
                // five columns are NOT NULL, so each row must carry scored, player_id and is_home
                // values. player_id has no foreign key to PlayerEntity.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PenaltyEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `match_id` INTEGER NOT NULL, `scored` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `is_home` INTEGER NOT NULL, FOREIGN KEY(`match_id`) REFERENCES `MatchEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Child key index for PenaltyEntity. It also lets queries that filter penalties by
                // match_id use an index instead of reading every row.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PenaltyEntity_match_id` ON `PenaltyEntity` (`match_id`)");
                // Two NOT NULL integer columns keyed by id, the same shape as SettingsEntity.
                // selected_sport_id is not a foreign key and refers to nothing in this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DefaultsEntity` (`id` INTEGER NOT NULL, `selected_sport_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Parent of five tables: TennisCompetitorEntity, TennisCurrentGameEntity,
                // TennisSetScoresEntity, TennisTournamentRoundEntity and TennisStatsEntity, each
                // with ON DELETE CASCADE and ON UPDATE CASCADE. With foreign keys on, deleting
                // fixture 10 also deletes every child row whose fixture_id is 10, and changing its
                // id from 10 to 11 rewrites fixture_id to 11 in those rows. tournament_id and
                // venue_id are not foreign keys.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisFixtureEntity` (`id` INTEGER NOT NULL, `tournament_id` INTEGER NOT NULL, `venue_id` INTEGER, `scheduled_timestamp` INTEGER, `scheduled_time_is_estimated` INTEGER, `max_sets` INTEGER, `winner_flag` INTEGER, `status` TEXT, `detailed_status` TEXT, `consolidated_status` INTEGER NOT NULL, `home_score` INTEGER, `away_score` INTEGER, `cached_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // fixture_id is nullable here, unlike in the other four tennis fixture children.
                // SQLite skips the foreign key check for a row whose fixture_id is NULL, so such a
                // competitor can be stored with no fixture at all, and no fixture cascade ever
                // removes it. player_id is also nullable and is not a foreign key to
                // TennisPlayerEntity.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisCompetitorEntity` (`id` TEXT NOT NULL, `fixture_id` INTEGER, `player_id` INTEGER, `is_home_competitor` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`fixture_id`) REFERENCES `TennisFixtureEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // TennisCurrentGameEntity and TennisTournamentRoundEntity key their rows by
                // fixture_id. This table keys them by a TEXT id instead, so fixture_id needs an
                // index of its own.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TennisCompetitorEntity_fixture_id` ON `TennisCompetitorEntity` (`fixture_id`)");
                // fixture_id is both the primary key and the foreign key, so each fixture has at
                // most one current-game row, and that row is deleted or renumbered with the
                // fixture. No separate index is created because the primary key already serves
                // lookups by fixture_id. For the same reason, the index set in onValidateSchema is
                // empty.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisCurrentGameEntity` (`fixture_id` INTEGER NOT NULL, `serving` TEXT, `last_point_result` TEXT, `home_score` TEXT, `away_score` TEXT, `tie_break` INTEGER, PRIMARY KEY(`fixture_id`), FOREIGN KEY(`fixture_id`) REFERENCES `TennisFixtureEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Parent of TennisPlayerRankingEntity through player_id, with ON DELETE CASCADE
                // and ON UPDATE CASCADE. TennisCompetitorEntity also stores a player_id, but
                // without a foreign key, so deleting a player here removes only that player's
                // ranking rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisPlayerEntity` (`id` INTEGER NOT NULL, `name` TEXT, `abbreviation` TEXT, PRIMARY KEY(`id`))");
                // Keyed by the custom_id text, so one player can hold several ranking rows, one
                // per distinct custom_id. player_id is NOT NULL. While foreign keys are enforced,
                // an insert naming a player id absent from TennisPlayerEntity therefore fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisPlayerRankingEntity` (`custom_id` TEXT NOT NULL, `player_id` INTEGER NOT NULL, `type` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`custom_id`), FOREIGN KEY(`player_id`) REFERENCES `TennisPlayerEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TennisPlayerRankingEntity_player_id` ON `TennisPlayerRankingEntity` (`player_id`)");
                // One row per custom_id. number is a nullable INTEGER and belongs to no unique
                // constraint, so two rows with the same fixture and the same number can coexist if
                // their custom_id differs. fixture_id is NOT NULL, so under enforcement a set
                // score must belong to an existing fixture.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisSetScoresEntity` (`custom_id` TEXT NOT NULL, `fixture_id` INTEGER NOT NULL, `number` INTEGER, `home_score` INTEGER, `away_score` INTEGER, `home_tiebreak_score` INTEGER, `away_tiebreak_score` INTEGER, PRIMARY KEY(`custom_id`), FOREIGN KEY(`fixture_id`) REFERENCES `TennisFixtureEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TennisSetScoresEntity_fixture_id` ON `TennisSetScoresEntity` (`fixture_id`)");
                // No foreign key points to or from this table, and fixtures carry tournament_id
                // without a constraint. has_cup_tree is NOT NULL, while name, type and `order` may
                // be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisTournamentEntity` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `order` INTEGER, `has_cup_tree` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Two columns only, an id key and a nullable name. Nothing references this table
                // and it references nothing, so its rows can be replaced freely without any
                // cascade.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisCategoryEntity` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
                // TennisFixtureEntity.venue_id refers to venues by value only, with no foreign
                // key. Deleting a venue therefore leaves fixtures holding a venue_id that no
                // longer resolves.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisVenueEntity` (`id` INTEGER NOT NULL, `name` TEXT, `country_code` TEXT, `country` TEXT, `city` TEXT, PRIMARY KEY(`id`))");
                // As in TennisCurrentGameEntity, fixture_id is both the key and the foreign key,
                // so a fixture has at most one round row, and no extra index is created or
                // expected. cup_round_matches is NOT NULL, while cup_round_match_number may be
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisTournamentRoundEntity` (`fixture_id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `cup_round_match_number` INTEGER, `cup_round_matches` INTEGER NOT NULL, PRIMARY KEY(`fixture_id`), FOREIGN KEY(`fixture_id`) REFERENCES `TennisFixtureEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Keyed by a TEXT id, so stat_id alone is not unique per fixture. Two rows with
                // the same fixture_id and stat_id can coexist if their ids differ. All five
                // columns are NOT NULL, so a stat row needs both home_value and away_value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisStatsEntity` (`id` TEXT NOT NULL, `fixture_id` INTEGER NOT NULL, `stat_id` INTEGER NOT NULL, `home_value` INTEGER NOT NULL, `away_value` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`fixture_id`) REFERENCES `TennisFixtureEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TennisStatsEntity_fixture_id` ON `TennisStatsEntity` (`fixture_id`)");
                // Its TEXT id is the parent key for MotorsportFastestLapEntity.race_id and
                // MotorsportPodiumEntity.race_id, both with ON DELETE CASCADE and ON UPDATE
                // CASCADE. With foreign keys on, deleting one race therefore removes its
                // fastest-lap and podium rows as well. Apart from id, category is the only NOT
                // NULL column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MotorsportScheduleRaceEntity` (`id` TEXT NOT NULL, `name` TEXT, `circuit` TEXT, `circuit_map` TEXT, `header_image` TEXT, `country` TEXT, `country_name_id` TEXT, `event_timestamp` INTEGER, `race_timestamp` INTEGER, `display_date` TEXT, `category` INTEGER NOT NULL, `country_code` TEXT, `cancelled` INTEGER, `race_status` INTEGER, PRIMARY KEY(`id`))");
                // The key is the pair (id, category), so the same id may appear once per category.
                // Rows (5, 1) and (5, 2) can both exist, but a second (5, 1) conflicts. The
                // foreign key names MotorsportConstructorEntity, which is created two statements
                // later. SQLite accepts a reference to a table that does not exist yet and checks
                // it only when rows are written.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MotorsportConstructorStandingEntity` (`id` INTEGER NOT NULL, `constructor_id` INTEGER NOT NULL, `points` INTEGER, `position` INTEGER, `logo` TEXT, `nationality` TEXT, `category` INTEGER NOT NULL, PRIMARY KEY(`id`, `category`), FOREIGN KEY(`constructor_id`) REFERENCES `MotorsportConstructorEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Index on the foreign key column constructor_id. The composite primary key begins
                // with id, so it cannot serve lookups by constructor_id.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MotorsportConstructorStandingEntity_constructor_id` ON `MotorsportConstructorStandingEntity` (`constructor_id`)");
                // Parent of both MotorsportConstructorStandingEntity and MotorsportDriverEntity
                // through constructor_id, each with ON DELETE CASCADE. Deleting a constructor
                // therefore removes its standings and its drivers, and removing those drivers in
                // turn removes their driver standings, so one delete can reach three tables. Ids
                // come from AUTOINCREMENT and are not reused.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MotorsportConstructorEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `color` TEXT, `context` INTEGER, `category` INTEGER, `text_color` TEXT)");
                // Same composite (id, category) key as the constructor standings. driver_id is
                // nullable, so a standing with a NULL driver_id skips the foreign key check and is
                // not removed when drivers are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MotorsportDriverStandingEntity` (`id` INTEGER NOT NULL, `driver_id` INTEGER, `points` INTEGER, `nationality` TEXT, `position` INTEGER, `category` INTEGER NOT NULL, PRIMARY KEY(`id`, `category`), FOREIGN KEY(`driver_id`) REFERENCES `MotorsportDriverEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MotorsportDriverStandingEntity_driver_id` ON `MotorsportDriverStandingEntity` (`driver_id`)");
                // Both a child of MotorsportConstructorEntity, through the NOT NULL
                // constructor_id, and the parent of MotorsportDriverStandingEntity. short_name is
                // NOT NULL, unlike name. This table is created after
                // MotorsportDriverStandingEntity, which already refers to it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MotorsportDriverEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `constructor_id` INTEGER NOT NULL, `name` TEXT, `nationality` TEXT, `context` INTEGER, `category` INTEGER, `short_name` TEXT NOT NULL, FOREIGN KEY(`constructor_id`) REFERENCES `MotorsportConstructorEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Index for the constructor_id of drivers. It is used in the middle step of the
                // constructor to driver to driver-standing cascade chain.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MotorsportDriverEntity_constructor_id` ON `MotorsportDriverEntity` (`constructor_id`)");
                // race_id is TEXT to match the TEXT key of MotorsportScheduleRaceEntity. driver_id
                // is NOT NULL but has no foreign key, so deleting a driver does not remove
                // fastest-lap rows that name it; only deleting the race does.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MotorsportFastestLapEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driver_id` INTEGER NOT NULL, `race_id` TEXT NOT NULL, `lap_time` TEXT NOT NULL, `category` INTEGER NOT NULL, FOREIGN KEY(`race_id`) REFERENCES `MotorsportScheduleRaceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MotorsportFastestLapEntity_race_id` ON `MotorsportFastestLapEntity` (`race_id`)");
                // Same shape as the fastest-lap table: the race cascades to it through race_id,
                // and driver_id is not constrained. The only key is the AUTOINCREMENT id, so
                // nothing makes position unique within a race.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MotorsportPodiumEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `race_id` TEXT NOT NULL, `driver_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `race_time` TEXT NOT NULL, `category` INTEGER NOT NULL, FOREIGN KEY(`race_id`) REFERENCES `MotorsportScheduleRaceEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MotorsportPodiumEntity_race_id` ON `MotorsportPodiumEntity` (`race_id`)");
                // No foreign keys: fixture_id is a plain NOT NULL integer, so these rows stay when
                // any fixture table loses that id. value must be supplied as non-null text, and
                // custom_id alone decides uniqueness.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `KeySportStatsEntity` (`custom_id` TEXT NOT NULL, `key_stat_id` INTEGER NOT NULL, `fixture_id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`custom_id`))");
                // The TEXT id is the parent key for TournamentBracketMatchEntity.round_id. Every
                // column is NOT NULL, including `order` and cached_timestamp.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TournamentBracketRoundEntity` (`id` TEXT NOT NULL, `tournament_id` INTEGER NOT NULL, `name_id` TEXT NOT NULL, `sport_name` TEXT NOT NULL, `order` INTEGER NOT NULL, `cached_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // round_id links each match to a round with ON DELETE CASCADE and ON UPDATE
                // CASCADE, so deleting a round, or changing its id, carries its matches along.
                // match_id has no foreign key to MatchEntity. Team names, scores and winner_id are
                // nullable, while both team ids and match_start_time are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TournamentBracketMatchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `round_id` TEXT NOT NULL, `match_id` INTEGER NOT NULL, `home_team_name` TEXT, `away_team_name` TEXT, `home_team_score` INTEGER, `away_team_score` INTEGER, `home_team_id` INTEGER NOT NULL, `away_team_id` INTEGER NOT NULL, `winner_id` INTEGER, `match_start_time` INTEGER NOT NULL, FOREIGN KEY(`round_id`) REFERENCES `TournamentBracketRoundEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TournamentBracketMatchEntity_round_id` ON `TournamentBracketMatchEntity` (`round_id`)");
                // None of the eight basketball tables declares a foreign key, so no cascade
                // affects them. Deleting a team leaves any fixture or ranking row that names it
                // untouched. In this table only logo_url may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketballTeamEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `abbreviated_name` TEXT NOT NULL, `logo_url` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketballVenueEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Every column is NOT NULL, so a tournament row needs all seven values,
                // country_code included.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketballTournamentEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `has_rankings` INTEGER NOT NULL, `has_cup_tree` INTEGER NOT NULL, `period_count` INTEGER NOT NULL, `country_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // home_scores and away_scores are single NOT NULL TEXT columns, so each side's
                // scores are held as one text value per row. venue_id is the only nullable column,
                // and it is not a foreign key to BasketballVenueEntity.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketballFixtureEntity` (`id` INTEGER NOT NULL, `tournament_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `display_status` INTEGER NOT NULL, `status` INTEGER NOT NULL, `home_team_id` INTEGER NOT NULL, `away_team_id` INTEGER NOT NULL, `venue_id` INTEGER, `home_scores` TEXT NOT NULL, `away_scores` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // category_key and category_order are stored on each group row. No category table
                // exists, so groups of the same category repeat those two values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketballRankingGroupEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `category_key` TEXT NOT NULL, `category_order` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The index covers id, which is also the primary key. It must still exist under
                // this exact name for the check in onValidateSchema to pass.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BasketballRankingGroupEntity_id` ON `BasketballRankingGroupEntity` (`id`)");
                // group_id and tournament_id are plain NOT NULL integers. With no foreign key to
                // BasketballRankingGroupEntity, deleting a group leaves its rows behind. items is
                // a single NOT NULL TEXT column per row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketballRankingRowEntity` (`id` INTEGER NOT NULL, `tournament_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The key is the pair (parent_match_id, match_id), so the same earlier match can
                // be listed under several parent matches, once under each. Rows (1, 7) and (2, 7)
                // can coexist, but a second (1, 7) conflicts. A composite key is not a rowid
                // alias, so SQLite keeps an automatic unique index for it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketballHeadToHeadEntity` (`parent_match_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `home_team_id` INTEGER NOT NULL, `away_team_id` INTEGER NOT NULL, `home_score` INTEGER NOT NULL, `away_score` INTEGER NOT NULL, PRIMARY KEY(`parent_match_id`, `match_id`))");
                // Same columns and the same composite key as BasketballHeadToHeadEntity, so a row
                // of one table fits the other unchanged. The two tables are otherwise independent,
                // and neither refers to the other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketballPreviousMatchesEntity` (`parent_match_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `home_team_id` INTEGER NOT NULL, `away_team_id` INTEGER NOT NULL, `home_score` INTEGER NOT NULL, `away_score` INTEGER NOT NULL, PRIMARY KEY(`parent_match_id`, `match_id`))");
                // download_url and timestamp are NOT NULL, while current_version and
                // blocked_versions may be NULL. blocked_versions is a single TEXT column, so any
                // list it holds is stored as one text value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AppVersionEntity` (`id` INTEGER NOT NULL, `current_version` INTEGER, `blocked_versions` TEXT, `has_seen_update` INTEGER NOT NULL, `download_url` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Both refresh settings are TEXT rather than INTEGER, so they are stored and read
                // back as text. Any arithmetic on them happens outside this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigEntity` (`id` INTEGER NOT NULL, `refresh_second` TEXT, `refresh_minutes_before_start` TEXT, PRIMARY KEY(`id`))");
                // Fourth child of MatchEntity, with the same ON DELETE CASCADE and ON UPDATE NO
                // ACTION as the events, stats and penalties tables. All four counts, from goals to
                // corners, are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BettingMarketStatsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `match_id` INTEGER NOT NULL, `goals` INTEGER NOT NULL, `yellow_cards` INTEGER NOT NULL, `red_cards` INTEGER NOT NULL, `corners` INTEGER NOT NULL, FOREIGN KEY(`match_id`) REFERENCES `MatchEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BettingMarketStatsEntity_match_id` ON `BettingMarketStatsEntity` (`match_id`)");
                // The widest table, with 21 columns, of which only tournament_id and
                // coverage_metadata may be NULL. Scores, kickoff_time and kickoff_date are NOT
                // NULL TEXT, while kickoff_timestamp is a NOT NULL INTEGER. There is no foreign
                // key to TournamentEntity or MatchEntity.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FootballFixtureEntity` (`id` INTEGER NOT NULL, `tournament_id` INTEGER, `game_period` TEXT NOT NULL, `available_game` INTEGER NOT NULL, `game_status` INTEGER NOT NULL, `kickoff_time` TEXT NOT NULL, `kickoff_date` TEXT NOT NULL, `kickoff_timestamp` INTEGER NOT NULL, `home_score` TEXT NOT NULL, `away_score` TEXT NOT NULL, `has_gone_to_penalties` INTEGER NOT NULL, `penalty_result_text` TEXT NOT NULL, `home_team_name` TEXT NOT NULL, `away_team_name` TEXT NOT NULL, `home_primary_kit_colour` TEXT NOT NULL, `home_secondary_kit_colour` TEXT NOT NULL, `away_primary_kit_colour` TEXT NOT NULL, `away_secondary_kit_colour` TEXT NOT NULL, `is_favourable` INTEGER NOT NULL, `match_result` INTEGER NOT NULL, `coverage_metadata` TEXT, PRIMARY KEY(`id`))");
                // Holds one `order` value per tournament_id. TournamentEntity has its own nullable
                // `order` column, and nothing in the schema keeps the two in step.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TournamentOrderEntity` (`tournament_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`tournament_id`))");
                // This table is missing from both the drop list in dropAllTables and the table name
                // list given to InvalidationTracker in createInvalidationTracker(). Its row
                // therefore survives dropAllTables and is overwritten the next time createAllTables
                // runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed row id replaces the single row instead of adding
                // another, so running createAllTables again still leaves exactly one hash row. This
                // string must stay identical to the first string passed to the RoomOpenHelper
                // constructor at the end of this callback.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fcc06c672739331f78f4994b426d915d')");
            }

            // Removes the whole schema and then forwards to the list in mCallbacks. createAllTables
            // can rebuild the schema afterwards because every statement there uses IF NOT EXISTS or
            // OR REPLACE.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Drops every table that createAllTables creates, 51 in all, but not
                // room_master_table. Parents such as MatchEntity and TennisFixtureEntity are
                // dropped before their children. If foreign keys are enforced on this connection,
                // dropping a parent first deletes its rows. Every reference in this schema is ON
                // DELETE CASCADE, so that delete removes the child rows rather than failing.
                _db.execSQL("DROP TABLE IF EXISTS `SettingsEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `FavouriteMatchEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TournamentEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ScoreEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TeamEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `LeagueRankingsEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `LeagueTableEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ArticleEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ArticleContentEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MatchEntity`");
                // Dropping an AUTOINCREMENT table also deletes its counter row in sqlite_sequence.
                // After createAllTables rebuilds it, the next event id starts again from 1.
                // clearAllTables, by contrast, keeps these counters.
                _db.execSQL("DROP TABLE IF EXISTS `MatchEventEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `LineupEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MatchStatsEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `PlayerEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `PreviousMeetingEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `PenaltyEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `DefaultsEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisFixtureEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisCompetitorEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisCurrentGameEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisPlayerEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisPlayerRankingEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisSetScoresEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisTournamentEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisCategoryEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisVenueEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisTournamentRoundEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TennisStatsEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MotorsportScheduleRaceEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MotorsportConstructorStandingEntity`");
                // Dropped after its standings table but before MotorsportDriverEntity. With
                // foreign keys on, the implied delete cascades into the driver rows. The driver
                // standings table, dropped just before, no longer exists, so that cascade goes no
                // further.
                _db.execSQL("DROP TABLE IF EXISTS `MotorsportConstructorEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MotorsportDriverStandingEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MotorsportDriverEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MotorsportFastestLapEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MotorsportPodiumEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `KeySportStatsEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TournamentBracketRoundEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TournamentBracketMatchEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BasketballTeamEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BasketballVenueEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BasketballTournamentEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BasketballFixtureEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BasketballRankingGroupEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BasketballRankingRowEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BasketballHeadToHeadEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BasketballPreviousMatchesEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `AppVersionEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `BettingMarketStatsEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `FootballFixtureEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `TournamentOrderEntity`");
                // The list in mCallbacks is walked only when it is not null, and only after all
                // tables are gone. Each element gets onDestructiveMigration with the same
                // connection.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once, and callbacks run in list order from index 0. An
                    // exception thrown by one callback stops the loop, and the callbacks after it
                    // are not called.
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs no SQL of its own. It forwards the connection to each element of mCallbacks,
            // calling onCreate on each one.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // A null mCallbacks skips notification entirely, and an empty list runs zero
                // iterations. The same two cases apply to the loops in dropAllTables and onOpen.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Each callback sees a connection whose tables already exist, because
                        // RoomOpenHelper runs createAllTables before it calls this delegate's
                        // onCreate.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // RoomOpenHelper calls this once for each opened connection, after any create or
            // migrate step has finished.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The connection is stored in field mDatabase before anything else in this method,
                // so mDatabase already holds it when internalInitInvalidationTracker(_db) and the
                // onOpen calls on the list run.
                AppDatabase_Impl.this.mDatabase = _db;
                // SQLite starts every new connection with foreign key enforcement off, so this has
                // to run on each open, not only after creation. Without it, none of the ON DELETE
                // CASCADE or ON UPDATE CASCADE clauses in the schema take effect, and child rows
                // outlive their parents. It runs before internalInitInvalidationTracker(_db) and
                // before the onOpen calls on the list in mCallbacks, so any writes made there are
                // already checked.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Hands the connection to the inherited invalidation tracker. The tracker watches
                // the 51 tables listed in createInvalidationTracker.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks run last, in list order, after enforcement and tracking are in
                        // place.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Left empty: nothing is rebuilt after a migration. This fits a schema that declares
            // no FTS tables and no views.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            // Runs before any migration step touches the tables. The schema above creates no
            // triggers of its own.
            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Passes the connection to DBUtil.dropFtsSyncTriggers and does nothing else.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks every table in the opened database against the expected entity schema.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // The tables are checked in the same order createAllTables creates them. The method
                // returns at the first table that differs, so once one fails, later tables are not
                // examined in that call.
                final HashMap<String, TableInfo.Column> _columnsSettingsEntity = new HashMap<String, TableInfo.Column>(2);
                // The boolean follows NOT NULL in the CREATE statement. The next number is the
                // column's position in the primary key, 0 for columns outside it. Here "id" is 1
                // because it is the only key column. Name, type, flag and position must all stay
                // in step with the statement in createAllTables, or this table fails the check.
                _columnsSettingsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSettingsEntity.put("has_seen_setup", new TableInfo.Column("has_seen_setup", "INTEGER", true, 0, null, 1));
                // Capacity 0 because SettingsEntity declares no foreign key. An empty expected set
                // only equals a table that also has none.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSettingsEntity = new HashSet<TableInfo.Index>(0);
                // The expected TableInfo is built afresh on every validation. It is kept only for
                // the comparison and for the error message.
                final TableInfo _infoSettingsEntity = new TableInfo("SettingsEntity", _columnsSettingsEntity, _foreignKeysSettingsEntity, _indicesSettingsEntity);
                final TableInfo _existingSettingsEntity = TableInfo.read(_db, "SettingsEntity");
                // Expected and found must agree on the table name, every column entry, every
                // foreign key and every index. A single differing flag or position is enough to
                // fail.
                if (! _infoSettingsEntity.equals(_existingSettingsEntity)) {
                    // The message names the table, then the entity class in parentheses, then both
                    // descriptions, so a log shows which part differs. RoomOpenHelper turns a
                    // false result into an exception, and opening the database fails.
                    return new RoomOpenHelper.ValidationResult(false, "SettingsEntity(com.taltalin.scores.data.settings.cache.settings.SettingsEntity).\n"
                            + " Expected:\n" + _infoSettingsEntity + "\n"
                            + " Found:\n" + _existingSettingsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsFavouriteMatchEntity = new HashMap<String, TableInfo.Column>(2);
                // match_id is the key column of FavouriteMatchEntity, so it is the one entry here
                // with primary key position 1.
                _columnsFavouriteMatchEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 1, null, 1));
                _columnsFavouriteMatchEntity.put("match_kickoff_timestamp", new TableInfo.Column("match_kickoff_timestamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteMatchEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavouriteMatchEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavouriteMatchEntity = new TableInfo("FavouriteMatchEntity", _columnsFavouriteMatchEntity, _foreignKeysFavouriteMatchEntity, _indicesFavouriteMatchEntity);
                final TableInfo _existingFavouriteMatchEntity = TableInfo.read(_db, "FavouriteMatchEntity");
                // Worked case: if FavouriteMatchEntity existed with match_kickoff_timestamp
                // nullable, read would report notNull false, equals would fail, and validation
                // would stop here. SettingsEntity would already have passed, and the remaining 49
                // tables would go unchecked.
                if (! _infoFavouriteMatchEntity.equals(_existingFavouriteMatchEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FavouriteMatchEntity(com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity).\n"
                            + " Expected:\n" + _infoFavouriteMatchEntity + "\n"
                            + " Found:\n" + _existingFavouriteMatchEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTournamentEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsTournamentEntity.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", true, 1, null, 1));
                _columnsTournamentEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsTournamentEntity.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                // The map key is plain order, without backticks, because TableInfo.read reports
                // column names unquoted. The backticks belong only to the SQL text in
                // createAllTables.
                _columnsTournamentEntity.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
                _columnsTournamentEntity.put("fixtures_count", new TableInfo.Column("fixtures_count", "INTEGER", false, 0, null, 1));
                _columnsTournamentEntity.put("coverage", new TableInfo.Column("coverage", "INTEGER", false, 0, null, 1));
                _columnsTournamentEntity.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, 1));
                _columnsTournamentEntity.put("has_league_tables", new TableInfo.Column("has_league_tables", "INTEGER", true, 0, null, 1));
                _columnsTournamentEntity.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0, null, 1));
                _columnsTournamentEntity.put("created_timestamp", new TableInfo.Column("created_timestamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTournamentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTournamentEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTournamentEntity = new TableInfo("TournamentEntity", _columnsTournamentEntity, _foreignKeysTournamentEntity, _indicesTournamentEntity);
                final TableInfo _existingTournamentEntity = TableInfo.read(_db, "TournamentEntity");
                if (! _infoTournamentEntity.equals(_existingTournamentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TournamentEntity(com.taltalin.scores.data.football.tournament.cache.TournamentEntity).\n"
                            + " Expected:\n" + _infoTournamentEntity + "\n"
                            + " Found:\n" + _existingTournamentEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsScoreEntity = new HashMap<String, TableInfo.Column>(5);
                // id is TEXT in ScoreEntity, so the expected type string must be TEXT. An INTEGER
                // entry would fail even though both would be key position 1.
                _columnsScoreEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsScoreEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, 1));
                _columnsScoreEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsScoreEntity.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                _columnsScoreEntity.put("expired_timestamp", new TableInfo.Column("expired_timestamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScoreEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScoreEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScoreEntity = new TableInfo("ScoreEntity", _columnsScoreEntity, _foreignKeysScoreEntity, _indicesScoreEntity);
                final TableInfo _existingScoreEntity = TableInfo.read(_db, "ScoreEntity");
                if (! _infoScoreEntity.equals(_existingScoreEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ScoreEntity(com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity).\n"
                            + " Expected:\n" + _infoScoreEntity + "\n"
                            + " Found:\n" + _existingScoreEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTeamEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsTeamEntity.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 1, null, 1));
                _columnsTeamEntity.put("team_name", new TableInfo.Column("team_name", "TEXT", false, 0, null, 1));
                _columnsTeamEntity.put("abbreviated_team_name", new TableInfo.Column("abbreviated_team_name", "TEXT", false, 0, null, 1));
                _columnsTeamEntity.put("form", new TableInfo.Column("form", "TEXT", false, 0, null, 1));
                _columnsTeamEntity.put("kit_color", new TableInfo.Column("kit_color", "TEXT", false, 0, null, 1));
                _columnsTeamEntity.put("kit_stripe_color", new TableInfo.Column("kit_stripe_color", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTeamEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTeamEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTeamEntity = new TableInfo("TeamEntity", _columnsTeamEntity, _foreignKeysTeamEntity, _indicesTeamEntity);
                final TableInfo _existingTeamEntity = TableInfo.read(_db, "TeamEntity");
                if (! _infoTeamEntity.equals(_existingTeamEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TeamEntity(com.taltalin.scores.data.football.footballFixture.cache.team.TeamEntity).\n"
                            + " Expected:\n" + _infoTeamEntity + "\n"
                            + " Found:\n" + _existingTeamEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLeagueRankingsEntity = new HashMap<String, TableInfo.Column>(14);
                _columnsLeagueRankingsEntity.put("custom_id", new TableInfo.Column("custom_id", "TEXT", true, 1, null, 1));
                // team_id and league_id carry notNull true because they are declared NOT NULL,
                // even though neither belongs to the key.
                _columnsLeagueRankingsEntity.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0, null, 1));
                _columnsLeagueRankingsEntity.put("league_id", new TableInfo.Column("league_id", "INTEGER", true, 0, null, 1));
                _columnsLeagueRankingsEntity.put("team_name", new TableInfo.Column("team_name", "TEXT", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("played", new TableInfo.Column("played", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("won", new TableInfo.Column("won", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("drawn", new TableInfo.Column("drawn", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("lost", new TableInfo.Column("lost", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("goals_for", new TableInfo.Column("goals_for", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("goals_against", new TableInfo.Column("goals_against", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("goal_difference", new TableInfo.Column("goal_difference", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
                _columnsLeagueRankingsEntity.put("promotion_name", new TableInfo.Column("promotion_name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueRankingsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLeagueRankingsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLeagueRankingsEntity = new TableInfo("LeagueRankingsEntity", _columnsLeagueRankingsEntity, _foreignKeysLeagueRankingsEntity, _indicesLeagueRankingsEntity);
                final TableInfo _existingLeagueRankingsEntity = TableInfo.read(_db, "LeagueRankingsEntity");
                if (! _infoLeagueRankingsEntity.equals(_existingLeagueRankingsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "LeagueRankingsEntity(com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity).\n"
                            + " Expected:\n" + _infoLeagueRankingsEntity + "\n"
                            + " Found:\n" + _existingLeagueRankingsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLeagueTableEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsLeagueTableEntity.put("league_table_id", new TableInfo.Column("league_table_id", "INTEGER", true, 1, null, 1));
                _columnsLeagueTableEntity.put("league_name", new TableInfo.Column("league_name", "TEXT", false, 0, null, 1));
                _columnsLeagueTableEntity.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 0, null, 1));
                _columnsLeagueTableEntity.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueTableEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLeagueTableEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLeagueTableEntity = new TableInfo("LeagueTableEntity", _columnsLeagueTableEntity, _foreignKeysLeagueTableEntity, _indicesLeagueTableEntity);
                final TableInfo _existingLeagueTableEntity = TableInfo.read(_db, "LeagueTableEntity");
                if (! _infoLeagueTableEntity.equals(_existingLeagueTableEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "LeagueTableEntity(com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableEntity).\n"
                            + " Expected:\n" + _infoLeagueTableEntity + "\n"
                            + " Found:\n" + _existingLeagueTableEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsArticleEntity = new HashMap<String, TableInfo.Column>(12);
                _columnsArticleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsArticleEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsArticleEntity.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
                _columnsArticleEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsArticleEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                _columnsArticleEntity.put("published_timestamp", new TableInfo.Column("published_timestamp", "INTEGER", false, 0, null, 1));
                _columnsArticleEntity.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
                _columnsArticleEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsArticleEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                _columnsArticleEntity.put("top_story", new TableInfo.Column("top_story", "INTEGER", false, 0, null, 1));
                _columnsArticleEntity.put("cached_timestamp", new TableInfo.Column("cached_timestamp", "INTEGER", true, 0, null, 1));
                _columnsArticleEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticleEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticleEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticleEntity = new TableInfo("ArticleEntity", _columnsArticleEntity, _foreignKeysArticleEntity, _indicesArticleEntity);
                final TableInfo _existingArticleEntity = TableInfo.read(_db, "ArticleEntity");
                if (! _infoArticleEntity.equals(_existingArticleEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ArticleEntity(com.taltalin.scores.data.news.cache.article.ArticleEntity).\n"
                            + " Expected:\n" + _infoArticleEntity + "\n"
                            + " Found:\n" + _existingArticleEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsArticleContentEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsArticleContentEntity.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 1, null, 1));
                _columnsArticleContentEntity.put("article_body", new TableInfo.Column("article_body", "TEXT", false, 0, null, 1));
                _columnsArticleContentEntity.put("image_caption", new TableInfo.Column("image_caption", "TEXT", false, 0, null, 1));
                _columnsArticleContentEntity.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
                _columnsArticleContentEntity.put("cached_timestamp", new TableInfo.Column("cached_timestamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticleContentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticleContentEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticleContentEntity = new TableInfo("ArticleContentEntity", _columnsArticleContentEntity, _foreignKeysArticleContentEntity, _indicesArticleContentEntity);
                final TableInfo _existingArticleContentEntity = TableInfo.read(_db, "ArticleContentEntity");
                if (! _infoArticleContentEntity.equals(_existingArticleContentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ArticleContentEntity(com.taltalin.scores.data.news.cache.articleContent.ArticleContentEntity).\n"
                            + " Expected:\n" + _infoArticleContentEntity + "\n"
                            + " Found:\n" + _existingArticleContentEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMatchEntity = new HashMap<String, TableInfo.Column>(11);
                // notNull is false for id, the one key column declared without NOT NULL in
                // createAllTables. Writing true here would make every open fail against a table
                // created by that statement.
                _columnsMatchEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsMatchEntity.put("period", new TableInfo.Column("period", "INTEGER", false, 0, null, 1));
                _columnsMatchEntity.put("period_start", new TableInfo.Column("period_start", "INTEGER", false, 0, null, 1));
                _columnsMatchEntity.put("kickoff", new TableInfo.Column("kickoff", "INTEGER", false, 0, null, 1));
                _columnsMatchEntity.put("home_team_id", new TableInfo.Column("home_team_id", "INTEGER", true, 0, null, 1));
                _columnsMatchEntity.put("away_team_id", new TableInfo.Column("away_team_id", "INTEGER", true, 0, null, 1));
                _columnsMatchEntity.put("formation_home", new TableInfo.Column("formation_home", "TEXT", false, 0, null, 1));
                _columnsMatchEntity.put("formation_away", new TableInfo.Column("formation_away", "TEXT", false, 0, null, 1));
                _columnsMatchEntity.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", false, 0, null, 1));
                _columnsMatchEntity.put("season_id", new TableInfo.Column("season_id", "INTEGER", false, 0, null, 1));
                _columnsMatchEntity.put("coverage_metadata", new TableInfo.Column("coverage_metadata", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatchEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatchEntity = new TableInfo("MatchEntity", _columnsMatchEntity, _foreignKeysMatchEntity, _indicesMatchEntity);
                final TableInfo _existingMatchEntity = TableInfo.read(_db, "MatchEntity");
                if (! _infoMatchEntity.equals(_existingMatchEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MatchEntity(com.taltalin.scores.data.football.match.cache.match.MatchEntity).\n"
                            + " Expected:\n" + _infoMatchEntity + "\n"
                            + " Found:\n" + _existingMatchEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMatchEventEntity = new HashMap<String, TableInfo.Column>(8);
                // TableInfo has no flag for AUTOINCREMENT. The check therefore compares only the
                // name, the INTEGER type, NOT NULL and key position 1, and it passes whether or
                // not the key was declared with AUTOINCREMENT.
                _columnsMatchEventEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMatchEventEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, 1));
                _columnsMatchEventEntity.put("is_home_event", new TableInfo.Column("is_home_event", "INTEGER", true, 0, null, 1));
                _columnsMatchEventEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsMatchEventEntity.put("custom_event_type", new TableInfo.Column("custom_event_type", "INTEGER", true, 0, null, 1));
                _columnsMatchEventEntity.put("player_id_primary", new TableInfo.Column("player_id_primary", "INTEGER", false, 0, null, 1));
                _columnsMatchEventEntity.put("player_id_secondary", new TableInfo.Column("player_id_secondary", "INTEGER", false, 0, null, 1));
                // minute is the only REAL column in the schema. Changing it to INTEGER in only one
                // of the two places breaks the match.
                _columnsMatchEventEntity.put("minute", new TableInfo.Column("minute", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchEventEntity = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are, in order: referenced table, on-delete action, on-update
                // action, child columns, parent columns. So the CREATE clause ON UPDATE NO ACTION
                // ON DELETE CASCADE becomes "CASCADE", "NO ACTION" here.
                _foreignKeysMatchEventEntity.add(new TableInfo.ForeignKey("MatchEntity", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMatchEventEntity = new HashSet<TableInfo.Index>(1);
                // false matches a plain CREATE INDEX without UNIQUE. The index name, column list
                // and "ASC" must equal the index that createAllTables creates, or the check fails
                // for this table.
                _indicesMatchEventEntity.add(new TableInfo.Index("index_MatchEventEntity_match_id", false, Arrays.asList("match_id"), Arrays.asList("ASC")));
                final TableInfo _infoMatchEventEntity = new TableInfo("MatchEventEntity", _columnsMatchEventEntity, _foreignKeysMatchEventEntity, _indicesMatchEventEntity);
                final TableInfo _existingMatchEventEntity = TableInfo.read(_db, "MatchEventEntity");
                if (! _infoMatchEventEntity.equals(_existingMatchEventEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MatchEventEntity(com.taltalin.scores.data.football.match.cache.matchEvent.MatchEventEntity).\n"
                            + " Expected:\n" + _infoMatchEventEntity + "\n"
                            + " Found:\n" + _existingMatchEventEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLineupEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsLineupEntity.put("custom_id", new TableInfo.Column("custom_id", "TEXT", true, 1, null, 1));
                _columnsLineupEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, 1));
                _columnsLineupEntity.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0, null, 1));
                _columnsLineupEntity.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                _columnsLineupEntity.put("is_home_lineup", new TableInfo.Column("is_home_lineup", "INTEGER", true, 0, null, 1));
                _columnsLineupEntity.put("is_bench", new TableInfo.Column("is_bench", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLineupEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLineupEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLineupEntity = new TableInfo("LineupEntity", _columnsLineupEntity, _foreignKeysLineupEntity, _indicesLineupEntity);
                final TableInfo _existingLineupEntity = TableInfo.read(_db, "LineupEntity");
                if (! _infoLineupEntity.equals(_existingLineupEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "LineupEntity(com.taltalin.scores.data.football.match.cache.lineup.LineupEntity).\n"
                            + " Expected:\n" + _infoLineupEntity + "\n"
                            + " Found:\n" + _existingLineupEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMatchStatsEntity = new HashMap<String, TableInfo.Column>(13);
                _columnsMatchStatsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMatchStatsEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, 1));
                _columnsMatchStatsEntity.put("possession", new TableInfo.Column("possession", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("shots_on_goal", new TableInfo.Column("shots_on_goal", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("shots_off_goal", new TableInfo.Column("shots_off_goal", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("free_kicks", new TableInfo.Column("free_kicks", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("corner_kicks", new TableInfo.Column("corner_kicks", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("offsides", new TableInfo.Column("offsides", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("throw_ins", new TableInfo.Column("throw_ins", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("goalkeeper_saves", new TableInfo.Column("goalkeeper_saves", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("goal_kicks", new TableInfo.Column("goal_kicks", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("fouls", new TableInfo.Column("fouls", "INTEGER", false, 0, null, 1));
                _columnsMatchStatsEntity.put("is_home_stats", new TableInfo.Column("is_home_stats", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatchStatsEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysMatchStatsEntity.add(new TableInfo.ForeignKey("MatchEntity", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMatchStatsEntity = new HashSet<TableInfo.Index>(1);
                _indicesMatchStatsEntity.add(new TableInfo.Index("index_MatchStatsEntity_match_id", false, Arrays.asList("match_id"), Arrays.asList("ASC")));
                final TableInfo _infoMatchStatsEntity = new TableInfo("MatchStatsEntity", _columnsMatchStatsEntity, _foreignKeysMatchStatsEntity, _indicesMatchStatsEntity);
                final TableInfo _existingMatchStatsEntity = TableInfo.read(_db, "MatchStatsEntity");
                if (! _infoMatchStatsEntity.equals(_existingMatchStatsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MatchStatsEntity(com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity).\n"
                            + " Expected:\n" + _infoMatchStatsEntity + "\n"
                            + " Found:\n" + _existingMatchStatsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPlayerEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsPlayerEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPlayerEntity.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0, null, 1));
                _columnsPlayerEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsPlayerEntity.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
                _columnsPlayerEntity.put("shirtNumber", new TableInfo.Column("shirtNumber", "INTEGER", false, 0, null, 1));
                _columnsPlayerEntity.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlayerEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlayerEntity = new TableInfo("PlayerEntity", _columnsPlayerEntity, _foreignKeysPlayerEntity, _indicesPlayerEntity);
                final TableInfo _existingPlayerEntity = TableInfo.read(_db, "PlayerEntity");
                if (! _infoPlayerEntity.equals(_existingPlayerEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlayerEntity(com.taltalin.scores.data.football.match.cache.player.PlayerEntity).\n"
                            + " Expected:\n" + _infoPlayerEntity + "\n"
                            + " Found:\n" + _existingPlayerEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPreviousMeetingEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsPreviousMeetingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPreviousMeetingEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, 1));
                _columnsPreviousMeetingEntity.put("kickoff", new TableInfo.Column("kickoff", "INTEGER", false, 0, null, 1));
                _columnsPreviousMeetingEntity.put("score_home", new TableInfo.Column("score_home", "INTEGER", false, 0, null, 1));
                _columnsPreviousMeetingEntity.put("score_away", new TableInfo.Column("score_away", "INTEGER", false, 0, null, 1));
                _columnsPreviousMeetingEntity.put("team_home", new TableInfo.Column("team_home", "TEXT", false, 0, null, 1));
                _columnsPreviousMeetingEntity.put("team_away", new TableInfo.Column("team_away", "TEXT", false, 0, null, 1));
                _columnsPreviousMeetingEntity.put("home_team_id", new TableInfo.Column("home_team_id", "INTEGER", false, 0, null, 1));
                _columnsPreviousMeetingEntity.put("away_team_id", new TableInfo.Column("away_team_id", "INTEGER", false, 0, null, 1));
                _columnsPreviousMeetingEntity.put("match_result", new TableInfo.Column("match_result", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPreviousMeetingEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPreviousMeetingEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPreviousMeetingEntity = new TableInfo("PreviousMeetingEntity", _columnsPreviousMeetingEntity, _foreignKeysPreviousMeetingEntity, _indicesPreviousMeetingEntity);
                final TableInfo _existingPreviousMeetingEntity = TableInfo.read(_db, "PreviousMeetingEntity");
                if (! _infoPreviousMeetingEntity.equals(_existingPreviousMeetingEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PreviousMeetingEntity(com.taltalin.scores.data.football.match.cache.previousMeetings.PreviousMeetingEntity).\n"
                            + " Expected:\n" + _infoPreviousMeetingEntity + "\n"
                            + " Found:\n" + _existingPreviousMeetingEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPenaltyEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsPenaltyEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPenaltyEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, 1));
                _columnsPenaltyEntity.put("scored", new TableInfo.Column("scored", "INTEGER", true, 0, null, 1));
                _columnsPenaltyEntity.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0, null, 1));
                _columnsPenaltyEntity.put("is_home", new TableInfo.Column("is_home", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPenaltyEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysPenaltyEntity.add(new TableInfo.ForeignKey("MatchEntity", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesPenaltyEntity = new HashSet<TableInfo.Index>(1);
                _indicesPenaltyEntity.add(new TableInfo.Index("index_PenaltyEntity_match_id", false, Arrays.asList("match_id"), Arrays.asList("ASC")));
                final TableInfo _infoPenaltyEntity = new TableInfo("PenaltyEntity", _columnsPenaltyEntity, _foreignKeysPenaltyEntity, _indicesPenaltyEntity);
                final TableInfo _existingPenaltyEntity = TableInfo.read(_db, "PenaltyEntity");
                if (! _infoPenaltyEntity.equals(_existingPenaltyEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PenaltyEntity(com.taltalin.scores.data.football.match.cache.penalty.PenaltyEntity).\n"
                            + " Expected:\n" + _infoPenaltyEntity + "\n"
                            + " Found:\n" + _existingPenaltyEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsDefaultsEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsDefaultsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDefaultsEntity.put("selected_sport_id", new TableInfo.Column("selected_sport_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDefaultsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDefaultsEntity = new TableInfo("DefaultsEntity", _columnsDefaultsEntity, _foreignKeysDefaultsEntity, _indicesDefaultsEntity);
                final TableInfo _existingDefaultsEntity = TableInfo.read(_db, "DefaultsEntity");
                if (! _infoDefaultsEntity.equals(_existingDefaultsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DefaultsEntity(com.taltalin.scores.data.defaults.cache.DefaultsEntity).\n"
                            + " Expected:\n" + _infoDefaultsEntity + "\n"
                            + " Found:\n" + _existingDefaultsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisFixtureEntity = new HashMap<String, TableInfo.Column>(13);
                _columnsTennisFixtureEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTennisFixtureEntity.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", true, 0, null, 1));
                _columnsTennisFixtureEntity.put("venue_id", new TableInfo.Column("venue_id", "INTEGER", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("scheduled_timestamp", new TableInfo.Column("scheduled_timestamp", "INTEGER", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("scheduled_time_is_estimated", new TableInfo.Column("scheduled_time_is_estimated", "INTEGER", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("max_sets", new TableInfo.Column("max_sets", "INTEGER", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("winner_flag", new TableInfo.Column("winner_flag", "INTEGER", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("detailed_status", new TableInfo.Column("detailed_status", "TEXT", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("consolidated_status", new TableInfo.Column("consolidated_status", "INTEGER", true, 0, null, 1));
                _columnsTennisFixtureEntity.put("home_score", new TableInfo.Column("home_score", "INTEGER", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("away_score", new TableInfo.Column("away_score", "INTEGER", false, 0, null, 1));
                _columnsTennisFixtureEntity.put("cached_timestamp", new TableInfo.Column("cached_timestamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisFixtureEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTennisFixtureEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTennisFixtureEntity = new TableInfo("TennisFixtureEntity", _columnsTennisFixtureEntity, _foreignKeysTennisFixtureEntity, _indicesTennisFixtureEntity);
                final TableInfo _existingTennisFixtureEntity = TableInfo.read(_db, "TennisFixtureEntity");
                if (! _infoTennisFixtureEntity.equals(_existingTennisFixtureEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisFixtureEntity(com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixtureEntity).\n"
                            + " Expected:\n" + _infoTennisFixtureEntity + "\n"
                            + " Found:\n" + _existingTennisFixtureEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisCompetitorEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsTennisCompetitorEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // notNull false matches the nullable fixture_id of TennisCompetitorEntity. Every
                // other tennis fixture child declares fixture_id NOT NULL.
                _columnsTennisCompetitorEntity.put("fixture_id", new TableInfo.Column("fixture_id", "INTEGER", false, 0, null, 1));
                _columnsTennisCompetitorEntity.put("player_id", new TableInfo.Column("player_id", "INTEGER", false, 0, null, 1));
                _columnsTennisCompetitorEntity.put("is_home_competitor", new TableInfo.Column("is_home_competitor", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisCompetitorEntity = new HashSet<TableInfo.ForeignKey>(1);
                // Both actions are CASCADE here, as for every foreign key outside the four
                // MatchEntity children, which use NO ACTION on update.
                _foreignKeysTennisCompetitorEntity.add(new TableInfo.ForeignKey("TennisFixtureEntity", "CASCADE", "CASCADE", Arrays.asList("fixture_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTennisCompetitorEntity = new HashSet<TableInfo.Index>(1);
                _indicesTennisCompetitorEntity.add(new TableInfo.Index("index_TennisCompetitorEntity_fixture_id", false, Arrays.asList("fixture_id"), Arrays.asList("ASC")));
                final TableInfo _infoTennisCompetitorEntity = new TableInfo("TennisCompetitorEntity", _columnsTennisCompetitorEntity, _foreignKeysTennisCompetitorEntity, _indicesTennisCompetitorEntity);
                final TableInfo _existingTennisCompetitorEntity = TableInfo.read(_db, "TennisCompetitorEntity");
                if (! _infoTennisCompetitorEntity.equals(_existingTennisCompetitorEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisCompetitorEntity(com.taltalin.scores.data.tennis.fixtures.cache.competitors.TennisCompetitorEntity).\n"
                            + " Expected:\n" + _infoTennisCompetitorEntity + "\n"
                            + " Found:\n" + _existingTennisCompetitorEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisCurrentGameEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsTennisCurrentGameEntity.put("fixture_id", new TableInfo.Column("fixture_id", "INTEGER", true, 1, null, 1));
                _columnsTennisCurrentGameEntity.put("serving", new TableInfo.Column("serving", "TEXT", false, 0, null, 1));
                _columnsTennisCurrentGameEntity.put("last_point_result", new TableInfo.Column("last_point_result", "TEXT", false, 0, null, 1));
                _columnsTennisCurrentGameEntity.put("home_score", new TableInfo.Column("home_score", "TEXT", false, 0, null, 1));
                _columnsTennisCurrentGameEntity.put("away_score", new TableInfo.Column("away_score", "TEXT", false, 0, null, 1));
                _columnsTennisCurrentGameEntity.put("tie_break", new TableInfo.Column("tie_break", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisCurrentGameEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTennisCurrentGameEntity.add(new TableInfo.ForeignKey("TennisFixtureEntity", "CASCADE", "CASCADE", Arrays.asList("fixture_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTennisCurrentGameEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTennisCurrentGameEntity = new TableInfo("TennisCurrentGameEntity", _columnsTennisCurrentGameEntity, _foreignKeysTennisCurrentGameEntity, _indicesTennisCurrentGameEntity);
                final TableInfo _existingTennisCurrentGameEntity = TableInfo.read(_db, "TennisCurrentGameEntity");
                if (! _infoTennisCurrentGameEntity.equals(_existingTennisCurrentGameEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisCurrentGameEntity(com.taltalin.scores.data.tennis.fixtures.cache.currentGame.TennisCurrentGameEntity).\n"
                            + " Expected:\n" + _infoTennisCurrentGameEntity + "\n"
                            + " Found:\n" + _existingTennisCurrentGameEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisPlayerEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsTennisPlayerEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTennisPlayerEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsTennisPlayerEntity.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisPlayerEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTennisPlayerEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTennisPlayerEntity = new TableInfo("TennisPlayerEntity", _columnsTennisPlayerEntity, _foreignKeysTennisPlayerEntity, _indicesTennisPlayerEntity);
                final TableInfo _existingTennisPlayerEntity = TableInfo.read(_db, "TennisPlayerEntity");
                if (! _infoTennisPlayerEntity.equals(_existingTennisPlayerEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisPlayerEntity(com.taltalin.scores.data.tennis.fixtures.cache.player.TennisPlayerEntity).\n"
                            + " Expected:\n" + _infoTennisPlayerEntity + "\n"
                            + " Found:\n" + _existingTennisPlayerEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisPlayerRankingEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsTennisPlayerRankingEntity.put("custom_id", new TableInfo.Column("custom_id", "TEXT", true, 1, null, 1));
                _columnsTennisPlayerRankingEntity.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0, null, 1));
                _columnsTennisPlayerRankingEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsTennisPlayerRankingEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsTennisPlayerRankingEntity.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisPlayerRankingEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTennisPlayerRankingEntity.add(new TableInfo.ForeignKey("TennisPlayerEntity", "CASCADE", "CASCADE", Arrays.asList("player_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTennisPlayerRankingEntity = new HashSet<TableInfo.Index>(1);
                _indicesTennisPlayerRankingEntity.add(new TableInfo.Index("index_TennisPlayerRankingEntity_player_id", false, Arrays.asList("player_id"), Arrays.asList("ASC")));
                final TableInfo _infoTennisPlayerRankingEntity = new TableInfo("TennisPlayerRankingEntity", _columnsTennisPlayerRankingEntity, _foreignKeysTennisPlayerRankingEntity, _indicesTennisPlayerRankingEntity);
                final TableInfo _existingTennisPlayerRankingEntity = TableInfo.read(_db, "TennisPlayerRankingEntity");
                if (! _infoTennisPlayerRankingEntity.equals(_existingTennisPlayerRankingEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisPlayerRankingEntity(com.taltalin.scores.data.tennis.fixtures.cache.playerRanking.TennisPlayerRankingEntity).\n"
                            + " Expected:\n" + _infoTennisPlayerRankingEntity + "\n"
                            + " Found:\n" + _existingTennisPlayerRankingEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisSetScoresEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsTennisSetScoresEntity.put("custom_id", new TableInfo.Column("custom_id", "TEXT", true, 1, null, 1));
                _columnsTennisSetScoresEntity.put("fixture_id", new TableInfo.Column("fixture_id", "INTEGER", true, 0, null, 1));
                _columnsTennisSetScoresEntity.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, 1));
                _columnsTennisSetScoresEntity.put("home_score", new TableInfo.Column("home_score", "INTEGER", false, 0, null, 1));
                _columnsTennisSetScoresEntity.put("away_score", new TableInfo.Column("away_score", "INTEGER", false, 0, null, 1));
                _columnsTennisSetScoresEntity.put("home_tiebreak_score", new TableInfo.Column("home_tiebreak_score", "INTEGER", false, 0, null, 1));
                _columnsTennisSetScoresEntity.put("away_tiebreak_score", new TableInfo.Column("away_tiebreak_score", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisSetScoresEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTennisSetScoresEntity.add(new TableInfo.ForeignKey("TennisFixtureEntity", "CASCADE", "CASCADE", Arrays.asList("fixture_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTennisSetScoresEntity = new HashSet<TableInfo.Index>(1);
                _indicesTennisSetScoresEntity.add(new TableInfo.Index("index_TennisSetScoresEntity_fixture_id", false, Arrays.asList("fixture_id"), Arrays.asList("ASC")));
                final TableInfo _infoTennisSetScoresEntity = new TableInfo("TennisSetScoresEntity", _columnsTennisSetScoresEntity, _foreignKeysTennisSetScoresEntity, _indicesTennisSetScoresEntity);
                final TableInfo _existingTennisSetScoresEntity = TableInfo.read(_db, "TennisSetScoresEntity");
                if (! _infoTennisSetScoresEntity.equals(_existingTennisSetScoresEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisSetScoresEntity(com.taltalin.scores.data.tennis.fixtures.cache.setScores.TennisSetScoresEntity).\n"
                            + " Expected:\n" + _infoTennisSetScoresEntity + "\n"
                            + " Found:\n" + _existingTennisSetScoresEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisTournamentEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsTennisTournamentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTennisTournamentEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsTennisTournamentEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsTennisTournamentEntity.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
                _columnsTennisTournamentEntity.put("has_cup_tree", new TableInfo.Column("has_cup_tree", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisTournamentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTennisTournamentEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTennisTournamentEntity = new TableInfo("TennisTournamentEntity", _columnsTennisTournamentEntity, _foreignKeysTennisTournamentEntity, _indicesTennisTournamentEntity);
                final TableInfo _existingTennisTournamentEntity = TableInfo.read(_db, "TennisTournamentEntity");
                if (! _infoTennisTournamentEntity.equals(_existingTennisTournamentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisTournamentEntity(com.taltalin.scores.data.tennis.tournament.cache.tournament.TennisTournamentEntity).\n"
                            + " Expected:\n" + _infoTennisTournamentEntity + "\n"
                            + " Found:\n" + _existingTennisTournamentEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisCategoryEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsTennisCategoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTennisCategoryEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTennisCategoryEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTennisCategoryEntity = new TableInfo("TennisCategoryEntity", _columnsTennisCategoryEntity, _foreignKeysTennisCategoryEntity, _indicesTennisCategoryEntity);
                final TableInfo _existingTennisCategoryEntity = TableInfo.read(_db, "TennisCategoryEntity");
                if (! _infoTennisCategoryEntity.equals(_existingTennisCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisCategoryEntity(com.taltalin.scores.data.tennis.tournament.cache.categories.TennisCategoryEntity).\n"
                            + " Expected:\n" + _infoTennisCategoryEntity + "\n"
                            + " Found:\n" + _existingTennisCategoryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisVenueEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsTennisVenueEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTennisVenueEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsTennisVenueEntity.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
                _columnsTennisVenueEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsTennisVenueEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisVenueEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTennisVenueEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTennisVenueEntity = new TableInfo("TennisVenueEntity", _columnsTennisVenueEntity, _foreignKeysTennisVenueEntity, _indicesTennisVenueEntity);
                final TableInfo _existingTennisVenueEntity = TableInfo.read(_db, "TennisVenueEntity");
                if (! _infoTennisVenueEntity.equals(_existingTennisVenueEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisVenueEntity(com.taltalin.scores.data.tennis.match.cache.venue.TennisVenueEntity).\n"
                            + " Expected:\n" + _infoTennisVenueEntity + "\n"
                            + " Found:\n" + _existingTennisVenueEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisTournamentRoundEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsTennisTournamentRoundEntity.put("fixture_id", new TableInfo.Column("fixture_id", "INTEGER", true, 1, null, 1));
                _columnsTennisTournamentRoundEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsTennisTournamentRoundEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsTennisTournamentRoundEntity.put("cup_round_match_number", new TableInfo.Column("cup_round_match_number", "INTEGER", false, 0, null, 1));
                _columnsTennisTournamentRoundEntity.put("cup_round_matches", new TableInfo.Column("cup_round_matches", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisTournamentRoundEntity = new HashSet<TableInfo.ForeignKey>(1);
                // No index entry goes with this foreign key, which matches createAllTables
                // creating no index for TennisTournamentRoundEntity.
                _foreignKeysTennisTournamentRoundEntity.add(new TableInfo.ForeignKey("TennisFixtureEntity", "CASCADE", "CASCADE", Arrays.asList("fixture_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTennisTournamentRoundEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTennisTournamentRoundEntity = new TableInfo("TennisTournamentRoundEntity", _columnsTennisTournamentRoundEntity, _foreignKeysTennisTournamentRoundEntity, _indicesTennisTournamentRoundEntity);
                final TableInfo _existingTennisTournamentRoundEntity = TableInfo.read(_db, "TennisTournamentRoundEntity");
                if (! _infoTennisTournamentRoundEntity.equals(_existingTennisTournamentRoundEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisTournamentRoundEntity(com.taltalin.scores.data.tennis.tournament.cache.tournamentRound.TennisTournamentRoundEntity).\n"
                            + " Expected:\n" + _infoTennisTournamentRoundEntity + "\n"
                            + " Found:\n" + _existingTennisTournamentRoundEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTennisStatsEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsTennisStatsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTennisStatsEntity.put("fixture_id", new TableInfo.Column("fixture_id", "INTEGER", true, 0, null, 1));
                _columnsTennisStatsEntity.put("stat_id", new TableInfo.Column("stat_id", "INTEGER", true, 0, null, 1));
                _columnsTennisStatsEntity.put("home_value", new TableInfo.Column("home_value", "INTEGER", true, 0, null, 1));
                _columnsTennisStatsEntity.put("away_value", new TableInfo.Column("away_value", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTennisStatsEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTennisStatsEntity.add(new TableInfo.ForeignKey("TennisFixtureEntity", "CASCADE", "CASCADE", Arrays.asList("fixture_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTennisStatsEntity = new HashSet<TableInfo.Index>(1);
                _indicesTennisStatsEntity.add(new TableInfo.Index("index_TennisStatsEntity_fixture_id", false, Arrays.asList("fixture_id"), Arrays.asList("ASC")));
                final TableInfo _infoTennisStatsEntity = new TableInfo("TennisStatsEntity", _columnsTennisStatsEntity, _foreignKeysTennisStatsEntity, _indicesTennisStatsEntity);
                final TableInfo _existingTennisStatsEntity = TableInfo.read(_db, "TennisStatsEntity");
                if (! _infoTennisStatsEntity.equals(_existingTennisStatsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TennisStatsEntity(com.taltalin.scores.data.tennis.match.cache.tennisStats.TennisStatsEntity).\n"
                            + " Expected:\n" + _infoTennisStatsEntity + "\n"
                            + " Found:\n" + _existingTennisStatsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMotorsportScheduleRaceEntity = new HashMap<String, TableInfo.Column>(14);
                // This TEXT key is the target of two foreign keys checked further down, in the
                // fastest-lap and podium tables.
                _columnsMotorsportScheduleRaceEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("circuit", new TableInfo.Column("circuit", "TEXT", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("circuit_map", new TableInfo.Column("circuit_map", "TEXT", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("header_image", new TableInfo.Column("header_image", "TEXT", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("country_name_id", new TableInfo.Column("country_name_id", "TEXT", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("event_timestamp", new TableInfo.Column("event_timestamp", "INTEGER", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("race_timestamp", new TableInfo.Column("race_timestamp", "INTEGER", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("display_date", new TableInfo.Column("display_date", "TEXT", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("cancelled", new TableInfo.Column("cancelled", "INTEGER", false, 0, null, 1));
                _columnsMotorsportScheduleRaceEntity.put("race_status", new TableInfo.Column("race_status", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotorsportScheduleRaceEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMotorsportScheduleRaceEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMotorsportScheduleRaceEntity = new TableInfo("MotorsportScheduleRaceEntity", _columnsMotorsportScheduleRaceEntity, _foreignKeysMotorsportScheduleRaceEntity, _indicesMotorsportScheduleRaceEntity);
                final TableInfo _existingMotorsportScheduleRaceEntity = TableInfo.read(_db, "MotorsportScheduleRaceEntity");
                if (! _infoMotorsportScheduleRaceEntity.equals(_existingMotorsportScheduleRaceEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotorsportScheduleRaceEntity(com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.MotorsportScheduleRaceEntity).\n"
                            + " Expected:\n" + _infoMotorsportScheduleRaceEntity + "\n"
                            + " Found:\n" + _existingMotorsportScheduleRaceEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMotorsportConstructorStandingEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsMotorsportConstructorStandingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMotorsportConstructorStandingEntity.put("constructor_id", new TableInfo.Column("constructor_id", "INTEGER", true, 0, null, 1));
                _columnsMotorsportConstructorStandingEntity.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
                _columnsMotorsportConstructorStandingEntity.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                _columnsMotorsportConstructorStandingEntity.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                _columnsMotorsportConstructorStandingEntity.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
                // category has primary key position 2 because the CREATE statement lists PRIMARY
                // KEY(`id`, `category`): id first, category second. Swapping the order in only one
                // of the two places changes the positions and fails the check.
                _columnsMotorsportConstructorStandingEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotorsportConstructorStandingEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysMotorsportConstructorStandingEntity.add(new TableInfo.ForeignKey("MotorsportConstructorEntity", "CASCADE", "CASCADE", Arrays.asList("constructor_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMotorsportConstructorStandingEntity = new HashSet<TableInfo.Index>(1);
                _indicesMotorsportConstructorStandingEntity.add(new TableInfo.Index("index_MotorsportConstructorStandingEntity_constructor_id", false, Arrays.asList("constructor_id"), Arrays.asList("ASC")));
                final TableInfo _infoMotorsportConstructorStandingEntity = new TableInfo("MotorsportConstructorStandingEntity", _columnsMotorsportConstructorStandingEntity, _foreignKeysMotorsportConstructorStandingEntity, _indicesMotorsportConstructorStandingEntity);
                final TableInfo _existingMotorsportConstructorStandingEntity = TableInfo.read(_db, "MotorsportConstructorStandingEntity");
                if (! _infoMotorsportConstructorStandingEntity.equals(_existingMotorsportConstructorStandingEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotorsportConstructorStandingEntity(com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.MotorsportConstructorStandingEntity).\n"
                            + " Expected:\n" + _infoMotorsportConstructorStandingEntity + "\n"
                            + " Found:\n" + _existingMotorsportConstructorStandingEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMotorsportConstructorEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsMotorsportConstructorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMotorsportConstructorEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMotorsportConstructorEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                _columnsMotorsportConstructorEntity.put("context", new TableInfo.Column("context", "INTEGER", false, 0, null, 1));
                _columnsMotorsportConstructorEntity.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, 1));
                _columnsMotorsportConstructorEntity.put("text_color", new TableInfo.Column("text_color", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotorsportConstructorEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMotorsportConstructorEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMotorsportConstructorEntity = new TableInfo("MotorsportConstructorEntity", _columnsMotorsportConstructorEntity, _foreignKeysMotorsportConstructorEntity, _indicesMotorsportConstructorEntity);
                final TableInfo _existingMotorsportConstructorEntity = TableInfo.read(_db, "MotorsportConstructorEntity");
                if (! _infoMotorsportConstructorEntity.equals(_existingMotorsportConstructorEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotorsportConstructorEntity(com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity).\n"
                            + " Expected:\n" + _infoMotorsportConstructorEntity + "\n"
                            + " Found:\n" + _existingMotorsportConstructorEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMotorsportDriverStandingEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsMotorsportDriverStandingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMotorsportDriverStandingEntity.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", false, 0, null, 1));
                _columnsMotorsportDriverStandingEntity.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
                _columnsMotorsportDriverStandingEntity.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
                _columnsMotorsportDriverStandingEntity.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                // As in the constructor standings, id is key position 1 and category is position
                // 2. driver_id is the nullable foreign key column.
                _columnsMotorsportDriverStandingEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotorsportDriverStandingEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysMotorsportDriverStandingEntity.add(new TableInfo.ForeignKey("MotorsportDriverEntity", "CASCADE", "CASCADE", Arrays.asList("driver_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMotorsportDriverStandingEntity = new HashSet<TableInfo.Index>(1);
                _indicesMotorsportDriverStandingEntity.add(new TableInfo.Index("index_MotorsportDriverStandingEntity_driver_id", false, Arrays.asList("driver_id"), Arrays.asList("ASC")));
                final TableInfo _infoMotorsportDriverStandingEntity = new TableInfo("MotorsportDriverStandingEntity", _columnsMotorsportDriverStandingEntity, _foreignKeysMotorsportDriverStandingEntity, _indicesMotorsportDriverStandingEntity);
                final TableInfo _existingMotorsportDriverStandingEntity = TableInfo.read(_db, "MotorsportDriverStandingEntity");
                if (! _infoMotorsportDriverStandingEntity.equals(_existingMotorsportDriverStandingEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotorsportDriverStandingEntity(com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.MotorsportDriverStandingEntity).\n"
                            + " Expected:\n" + _infoMotorsportDriverStandingEntity + "\n"
                            + " Found:\n" + _existingMotorsportDriverStandingEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMotorsportDriverEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsMotorsportDriverEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMotorsportDriverEntity.put("constructor_id", new TableInfo.Column("constructor_id", "INTEGER", true, 0, null, 1));
                _columnsMotorsportDriverEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMotorsportDriverEntity.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
                _columnsMotorsportDriverEntity.put("context", new TableInfo.Column("context", "INTEGER", false, 0, null, 1));
                _columnsMotorsportDriverEntity.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, 1));
                _columnsMotorsportDriverEntity.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotorsportDriverEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysMotorsportDriverEntity.add(new TableInfo.ForeignKey("MotorsportConstructorEntity", "CASCADE", "CASCADE", Arrays.asList("constructor_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMotorsportDriverEntity = new HashSet<TableInfo.Index>(1);
                _indicesMotorsportDriverEntity.add(new TableInfo.Index("index_MotorsportDriverEntity_constructor_id", false, Arrays.asList("constructor_id"), Arrays.asList("ASC")));
                final TableInfo _infoMotorsportDriverEntity = new TableInfo("MotorsportDriverEntity", _columnsMotorsportDriverEntity, _foreignKeysMotorsportDriverEntity, _indicesMotorsportDriverEntity);
                final TableInfo _existingMotorsportDriverEntity = TableInfo.read(_db, "MotorsportDriverEntity");
                if (! _infoMotorsportDriverEntity.equals(_existingMotorsportDriverEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotorsportDriverEntity(com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity).\n"
                            + " Expected:\n" + _infoMotorsportDriverEntity + "\n"
                            + " Found:\n" + _existingMotorsportDriverEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMotorsportFastestLapEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsMotorsportFastestLapEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMotorsportFastestLapEntity.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, 1));
                _columnsMotorsportFastestLapEntity.put("race_id", new TableInfo.Column("race_id", "TEXT", true, 0, null, 1));
                _columnsMotorsportFastestLapEntity.put("lap_time", new TableInfo.Column("lap_time", "TEXT", true, 0, null, 1));
                _columnsMotorsportFastestLapEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotorsportFastestLapEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysMotorsportFastestLapEntity.add(new TableInfo.ForeignKey("MotorsportScheduleRaceEntity", "CASCADE", "CASCADE", Arrays.asList("race_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMotorsportFastestLapEntity = new HashSet<TableInfo.Index>(1);
                _indicesMotorsportFastestLapEntity.add(new TableInfo.Index("index_MotorsportFastestLapEntity_race_id", false, Arrays.asList("race_id"), Arrays.asList("ASC")));
                final TableInfo _infoMotorsportFastestLapEntity = new TableInfo("MotorsportFastestLapEntity", _columnsMotorsportFastestLapEntity, _foreignKeysMotorsportFastestLapEntity, _indicesMotorsportFastestLapEntity);
                final TableInfo _existingMotorsportFastestLapEntity = TableInfo.read(_db, "MotorsportFastestLapEntity");
                if (! _infoMotorsportFastestLapEntity.equals(_existingMotorsportFastestLapEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotorsportFastestLapEntity(com.taltalin.scores.data.motorsport.races.cache.fastestLap.MotorsportFastestLapEntity).\n"
                            + " Expected:\n" + _infoMotorsportFastestLapEntity + "\n"
                            + " Found:\n" + _existingMotorsportFastestLapEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMotorsportPodiumEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsMotorsportPodiumEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMotorsportPodiumEntity.put("race_id", new TableInfo.Column("race_id", "TEXT", true, 0, null, 1));
                _columnsMotorsportPodiumEntity.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, 1));
                _columnsMotorsportPodiumEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsMotorsportPodiumEntity.put("race_time", new TableInfo.Column("race_time", "TEXT", true, 0, null, 1));
                _columnsMotorsportPodiumEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotorsportPodiumEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysMotorsportPodiumEntity.add(new TableInfo.ForeignKey("MotorsportScheduleRaceEntity", "CASCADE", "CASCADE", Arrays.asList("race_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMotorsportPodiumEntity = new HashSet<TableInfo.Index>(1);
                _indicesMotorsportPodiumEntity.add(new TableInfo.Index("index_MotorsportPodiumEntity_race_id", false, Arrays.asList("race_id"), Arrays.asList("ASC")));
                final TableInfo _infoMotorsportPodiumEntity = new TableInfo("MotorsportPodiumEntity", _columnsMotorsportPodiumEntity, _foreignKeysMotorsportPodiumEntity, _indicesMotorsportPodiumEntity);
                final TableInfo _existingMotorsportPodiumEntity = TableInfo.read(_db, "MotorsportPodiumEntity");
                if (! _infoMotorsportPodiumEntity.equals(_existingMotorsportPodiumEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotorsportPodiumEntity(com.taltalin.scores.data.motorsport.races.cache.podium.MotorsportPodiumEntity).\n"
                            + " Expected:\n" + _infoMotorsportPodiumEntity + "\n"
                            + " Found:\n" + _existingMotorsportPodiumEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsKeySportStatsEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsKeySportStatsEntity.put("custom_id", new TableInfo.Column("custom_id", "TEXT", true, 1, null, 1));
                _columnsKeySportStatsEntity.put("key_stat_id", new TableInfo.Column("key_stat_id", "INTEGER", true, 0, null, 1));
                _columnsKeySportStatsEntity.put("fixture_id", new TableInfo.Column("fixture_id", "INTEGER", true, 0, null, 1));
                _columnsKeySportStatsEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeySportStatsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeySportStatsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKeySportStatsEntity = new TableInfo("KeySportStatsEntity", _columnsKeySportStatsEntity, _foreignKeysKeySportStatsEntity, _indicesKeySportStatsEntity);
                final TableInfo _existingKeySportStatsEntity = TableInfo.read(_db, "KeySportStatsEntity");
                if (! _infoKeySportStatsEntity.equals(_existingKeySportStatsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "KeySportStatsEntity(com.taltalin.scores.data.keySportStats.KeySportStatsEntity).\n"
                            + " Expected:\n" + _infoKeySportStatsEntity + "\n"
                            + " Found:\n" + _existingKeySportStatsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTournamentBracketRoundEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsTournamentBracketRoundEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTournamentBracketRoundEntity.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", true, 0, null, 1));
                _columnsTournamentBracketRoundEntity.put("name_id", new TableInfo.Column("name_id", "TEXT", true, 0, null, 1));
                _columnsTournamentBracketRoundEntity.put("sport_name", new TableInfo.Column("sport_name", "TEXT", true, 0, null, 1));
                _columnsTournamentBracketRoundEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                _columnsTournamentBracketRoundEntity.put("cached_timestamp", new TableInfo.Column("cached_timestamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTournamentBracketRoundEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTournamentBracketRoundEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTournamentBracketRoundEntity = new TableInfo("TournamentBracketRoundEntity", _columnsTournamentBracketRoundEntity, _foreignKeysTournamentBracketRoundEntity, _indicesTournamentBracketRoundEntity);
                final TableInfo _existingTournamentBracketRoundEntity = TableInfo.read(_db, "TournamentBracketRoundEntity");
                if (! _infoTournamentBracketRoundEntity.equals(_existingTournamentBracketRoundEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TournamentBracketRoundEntity(com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound.TournamentBracketRoundEntity).\n"
                            + " Expected:\n" + _infoTournamentBracketRoundEntity + "\n"
                            + " Found:\n" + _existingTournamentBracketRoundEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTournamentBracketMatchEntity = new HashMap<String, TableInfo.Column>(11);
                _columnsTournamentBracketMatchEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTournamentBracketMatchEntity.put("round_id", new TableInfo.Column("round_id", "TEXT", true, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("home_team_name", new TableInfo.Column("home_team_name", "TEXT", false, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("away_team_name", new TableInfo.Column("away_team_name", "TEXT", false, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("home_team_score", new TableInfo.Column("home_team_score", "INTEGER", false, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("away_team_score", new TableInfo.Column("away_team_score", "INTEGER", false, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("home_team_id", new TableInfo.Column("home_team_id", "INTEGER", true, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("away_team_id", new TableInfo.Column("away_team_id", "INTEGER", true, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("winner_id", new TableInfo.Column("winner_id", "INTEGER", false, 0, null, 1));
                _columnsTournamentBracketMatchEntity.put("match_start_time", new TableInfo.Column("match_start_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTournamentBracketMatchEntity = new HashSet<TableInfo.ForeignKey>(1);
                // Links round_id to the id of TournamentBracketRoundEntity, with CASCADE for both
                // delete and update, as declared in createAllTables.
                _foreignKeysTournamentBracketMatchEntity.add(new TableInfo.ForeignKey("TournamentBracketRoundEntity", "CASCADE", "CASCADE", Arrays.asList("round_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTournamentBracketMatchEntity = new HashSet<TableInfo.Index>(1);
                _indicesTournamentBracketMatchEntity.add(new TableInfo.Index("index_TournamentBracketMatchEntity_round_id", false, Arrays.asList("round_id"), Arrays.asList("ASC")));
                final TableInfo _infoTournamentBracketMatchEntity = new TableInfo("TournamentBracketMatchEntity", _columnsTournamentBracketMatchEntity, _foreignKeysTournamentBracketMatchEntity, _indicesTournamentBracketMatchEntity);
                final TableInfo _existingTournamentBracketMatchEntity = TableInfo.read(_db, "TournamentBracketMatchEntity");
                if (! _infoTournamentBracketMatchEntity.equals(_existingTournamentBracketMatchEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TournamentBracketMatchEntity(com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchEntity).\n"
                            + " Expected:\n" + _infoTournamentBracketMatchEntity + "\n"
                            + " Found:\n" + _existingTournamentBracketMatchEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketballTeamEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsBasketballTeamEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBasketballTeamEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsBasketballTeamEntity.put("abbreviated_name", new TableInfo.Column("abbreviated_name", "TEXT", true, 0, null, 1));
                _columnsBasketballTeamEntity.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketballTeamEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketballTeamEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBasketballTeamEntity = new TableInfo("BasketballTeamEntity", _columnsBasketballTeamEntity, _foreignKeysBasketballTeamEntity, _indicesBasketballTeamEntity);
                final TableInfo _existingBasketballTeamEntity = TableInfo.read(_db, "BasketballTeamEntity");
                if (! _infoBasketballTeamEntity.equals(_existingBasketballTeamEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketballTeamEntity(com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity).\n"
                            + " Expected:\n" + _infoBasketballTeamEntity + "\n"
                            + " Found:\n" + _existingBasketballTeamEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketballVenueEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsBasketballVenueEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBasketballVenueEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketballVenueEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketballVenueEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBasketballVenueEntity = new TableInfo("BasketballVenueEntity", _columnsBasketballVenueEntity, _foreignKeysBasketballVenueEntity, _indicesBasketballVenueEntity);
                final TableInfo _existingBasketballVenueEntity = TableInfo.read(_db, "BasketballVenueEntity");
                if (! _infoBasketballVenueEntity.equals(_existingBasketballVenueEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketballVenueEntity(com.taltalin.scores.data.basketball.fixtures.cache.venue.BasketballVenueEntity).\n"
                            + " Expected:\n" + _infoBasketballVenueEntity + "\n"
                            + " Found:\n" + _existingBasketballVenueEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketballTournamentEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsBasketballTournamentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBasketballTournamentEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsBasketballTournamentEntity.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1));
                _columnsBasketballTournamentEntity.put("has_rankings", new TableInfo.Column("has_rankings", "INTEGER", true, 0, null, 1));
                _columnsBasketballTournamentEntity.put("has_cup_tree", new TableInfo.Column("has_cup_tree", "INTEGER", true, 0, null, 1));
                _columnsBasketballTournamentEntity.put("period_count", new TableInfo.Column("period_count", "INTEGER", true, 0, null, 1));
                _columnsBasketballTournamentEntity.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketballTournamentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketballTournamentEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBasketballTournamentEntity = new TableInfo("BasketballTournamentEntity", _columnsBasketballTournamentEntity, _foreignKeysBasketballTournamentEntity, _indicesBasketballTournamentEntity);
                final TableInfo _existingBasketballTournamentEntity = TableInfo.read(_db, "BasketballTournamentEntity");
                if (! _infoBasketballTournamentEntity.equals(_existingBasketballTournamentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketballTournamentEntity(com.taltalin.scores.data.basketball.fixtures.cache.tournament.BasketballTournamentEntity).\n"
                            + " Expected:\n" + _infoBasketballTournamentEntity + "\n"
                            + " Found:\n" + _existingBasketballTournamentEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketballFixtureEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsBasketballFixtureEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBasketballFixtureEntity.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballFixtureEntity.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
                _columnsBasketballFixtureEntity.put("display_status", new TableInfo.Column("display_status", "INTEGER", true, 0, null, 1));
                _columnsBasketballFixtureEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsBasketballFixtureEntity.put("home_team_id", new TableInfo.Column("home_team_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballFixtureEntity.put("away_team_id", new TableInfo.Column("away_team_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballFixtureEntity.put("venue_id", new TableInfo.Column("venue_id", "INTEGER", false, 0, null, 1));
                _columnsBasketballFixtureEntity.put("home_scores", new TableInfo.Column("home_scores", "TEXT", true, 0, null, 1));
                _columnsBasketballFixtureEntity.put("away_scores", new TableInfo.Column("away_scores", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketballFixtureEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketballFixtureEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBasketballFixtureEntity = new TableInfo("BasketballFixtureEntity", _columnsBasketballFixtureEntity, _foreignKeysBasketballFixtureEntity, _indicesBasketballFixtureEntity);
                final TableInfo _existingBasketballFixtureEntity = TableInfo.read(_db, "BasketballFixtureEntity");
                if (! _infoBasketballFixtureEntity.equals(_existingBasketballFixtureEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketballFixtureEntity(com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixtureEntity).\n"
                            + " Expected:\n" + _infoBasketballFixtureEntity + "\n"
                            + " Found:\n" + _existingBasketballFixtureEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketballRankingGroupEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsBasketballRankingGroupEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBasketballRankingGroupEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsBasketballRankingGroupEntity.put("category_key", new TableInfo.Column("category_key", "TEXT", true, 0, null, 1));
                _columnsBasketballRankingGroupEntity.put("category_order", new TableInfo.Column("category_order", "INTEGER", true, 0, null, 1));
                _columnsBasketballRankingGroupEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketballRankingGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketballRankingGroupEntity = new HashSet<TableInfo.Index>(1);
                // This describes the index on id created in createAllTables; without it the check
                // fails even though id is already the key.
                _indicesBasketballRankingGroupEntity.add(new TableInfo.Index("index_BasketballRankingGroupEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoBasketballRankingGroupEntity = new TableInfo("BasketballRankingGroupEntity", _columnsBasketballRankingGroupEntity, _foreignKeysBasketballRankingGroupEntity, _indicesBasketballRankingGroupEntity);
                final TableInfo _existingBasketballRankingGroupEntity = TableInfo.read(_db, "BasketballRankingGroupEntity");
                if (! _infoBasketballRankingGroupEntity.equals(_existingBasketballRankingGroupEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketballRankingGroupEntity(com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.BasketballRankingGroupEntity).\n"
                            + " Expected:\n" + _infoBasketballRankingGroupEntity + "\n"
                            + " Found:\n" + _existingBasketballRankingGroupEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketballRankingRowEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsBasketballRankingRowEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBasketballRankingRowEntity.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballRankingRowEntity.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballRankingRowEntity.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballRankingRowEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsBasketballRankingRowEntity.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketballRankingRowEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketballRankingRowEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBasketballRankingRowEntity = new TableInfo("BasketballRankingRowEntity", _columnsBasketballRankingRowEntity, _foreignKeysBasketballRankingRowEntity, _indicesBasketballRankingRowEntity);
                final TableInfo _existingBasketballRankingRowEntity = TableInfo.read(_db, "BasketballRankingRowEntity");
                if (! _infoBasketballRankingRowEntity.equals(_existingBasketballRankingRowEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketballRankingRowEntity(com.taltalin.scores.data.basketball.rankings.cache.rankingRow.BasketballRankingRowEntity).\n"
                            + " Expected:\n" + _infoBasketballRankingRowEntity + "\n"
                            + " Found:\n" + _existingBasketballRankingRowEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketballHeadToHeadEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsBasketballHeadToHeadEntity.put("parent_match_id", new TableInfo.Column("parent_match_id", "INTEGER", true, 1, null, 1));
                // match_id is position 2 of the composite key, after parent_match_id at position
                // 1, matching PRIMARY KEY(`parent_match_id`, `match_id`).
                _columnsBasketballHeadToHeadEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 2, null, 1));
                _columnsBasketballHeadToHeadEntity.put("home_team_id", new TableInfo.Column("home_team_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballHeadToHeadEntity.put("away_team_id", new TableInfo.Column("away_team_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballHeadToHeadEntity.put("home_score", new TableInfo.Column("home_score", "INTEGER", true, 0, null, 1));
                _columnsBasketballHeadToHeadEntity.put("away_score", new TableInfo.Column("away_score", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketballHeadToHeadEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketballHeadToHeadEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBasketballHeadToHeadEntity = new TableInfo("BasketballHeadToHeadEntity", _columnsBasketballHeadToHeadEntity, _foreignKeysBasketballHeadToHeadEntity, _indicesBasketballHeadToHeadEntity);
                final TableInfo _existingBasketballHeadToHeadEntity = TableInfo.read(_db, "BasketballHeadToHeadEntity");
                if (! _infoBasketballHeadToHeadEntity.equals(_existingBasketballHeadToHeadEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketballHeadToHeadEntity(com.taltalin.scores.data.basketball.fixtures.cache.headtohead.BasketballHeadToHeadEntity).\n"
                            + " Expected:\n" + _infoBasketballHeadToHeadEntity + "\n"
                            + " Found:\n" + _existingBasketballHeadToHeadEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBasketballPreviousMatchesEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsBasketballPreviousMatchesEntity.put("parent_match_id", new TableInfo.Column("parent_match_id", "INTEGER", true, 1, null, 1));
                _columnsBasketballPreviousMatchesEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 2, null, 1));
                _columnsBasketballPreviousMatchesEntity.put("home_team_id", new TableInfo.Column("home_team_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballPreviousMatchesEntity.put("away_team_id", new TableInfo.Column("away_team_id", "INTEGER", true, 0, null, 1));
                _columnsBasketballPreviousMatchesEntity.put("home_score", new TableInfo.Column("home_score", "INTEGER", true, 0, null, 1));
                _columnsBasketballPreviousMatchesEntity.put("away_score", new TableInfo.Column("away_score", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBasketballPreviousMatchesEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBasketballPreviousMatchesEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBasketballPreviousMatchesEntity = new TableInfo("BasketballPreviousMatchesEntity", _columnsBasketballPreviousMatchesEntity, _foreignKeysBasketballPreviousMatchesEntity, _indicesBasketballPreviousMatchesEntity);
                final TableInfo _existingBasketballPreviousMatchesEntity = TableInfo.read(_db, "BasketballPreviousMatchesEntity");
                if (! _infoBasketballPreviousMatchesEntity.equals(_existingBasketballPreviousMatchesEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BasketballPreviousMatchesEntity(com.taltalin.scores.data.basketball.fixtures.cache.previousmatches.BasketballPreviousMatchesEntity).\n"
                            + " Expected:\n" + _infoBasketballPreviousMatchesEntity + "\n"
                            + " Found:\n" + _existingBasketballPreviousMatchesEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsAppVersionEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsAppVersionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAppVersionEntity.put("current_version", new TableInfo.Column("current_version", "INTEGER", false, 0, null, 1));
                _columnsAppVersionEntity.put("blocked_versions", new TableInfo.Column("blocked_versions", "TEXT", false, 0, null, 1));
                _columnsAppVersionEntity.put("has_seen_update", new TableInfo.Column("has_seen_update", "INTEGER", true, 0, null, 1));
                _columnsAppVersionEntity.put("download_url", new TableInfo.Column("download_url", "TEXT", true, 0, null, 1));
                _columnsAppVersionEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppVersionEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppVersionEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppVersionEntity = new TableInfo("AppVersionEntity", _columnsAppVersionEntity, _foreignKeysAppVersionEntity, _indicesAppVersionEntity);
                final TableInfo _existingAppVersionEntity = TableInfo.read(_db, "AppVersionEntity");
                if (! _infoAppVersionEntity.equals(_existingAppVersionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppVersionEntity(com.taltalin.scores.data.settings.cache.appVersion.AppVersionEntity).\n"
                            + " Expected:\n" + _infoAppVersionEntity + "\n"
                            + " Found:\n" + _existingAppVersionEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsAppConfigEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsAppConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAppConfigEntity.put("refresh_second", new TableInfo.Column("refresh_second", "TEXT", false, 0, null, 1));
                _columnsAppConfigEntity.put("refresh_minutes_before_start", new TableInfo.Column("refresh_minutes_before_start", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppConfigEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppConfigEntity = new TableInfo("AppConfigEntity", _columnsAppConfigEntity, _foreignKeysAppConfigEntity, _indicesAppConfigEntity);
                final TableInfo _existingAppConfigEntity = TableInfo.read(_db, "AppConfigEntity");
                if (! _infoAppConfigEntity.equals(_existingAppConfigEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppConfigEntity(com.taltalin.scores.data.settings.cache.appConfig.AppConfigEntity).\n"
                            + " Expected:\n" + _infoAppConfigEntity + "\n"
                            + " Found:\n" + _existingAppConfigEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsBettingMarketStatsEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsBettingMarketStatsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBettingMarketStatsEntity.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, 1));
                _columnsBettingMarketStatsEntity.put("goals", new TableInfo.Column("goals", "INTEGER", true, 0, null, 1));
                _columnsBettingMarketStatsEntity.put("yellow_cards", new TableInfo.Column("yellow_cards", "INTEGER", true, 0, null, 1));
                _columnsBettingMarketStatsEntity.put("red_cards", new TableInfo.Column("red_cards", "INTEGER", true, 0, null, 1));
                _columnsBettingMarketStatsEntity.put("corners", new TableInfo.Column("corners", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBettingMarketStatsEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysBettingMarketStatsEntity.add(new TableInfo.ForeignKey("MatchEntity", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesBettingMarketStatsEntity = new HashSet<TableInfo.Index>(1);
                _indicesBettingMarketStatsEntity.add(new TableInfo.Index("index_BettingMarketStatsEntity_match_id", false, Arrays.asList("match_id"), Arrays.asList("ASC")));
                final TableInfo _infoBettingMarketStatsEntity = new TableInfo("BettingMarketStatsEntity", _columnsBettingMarketStatsEntity, _foreignKeysBettingMarketStatsEntity, _indicesBettingMarketStatsEntity);
                final TableInfo _existingBettingMarketStatsEntity = TableInfo.read(_db, "BettingMarketStatsEntity");
                if (! _infoBettingMarketStatsEntity.equals(_existingBettingMarketStatsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "BettingMarketStatsEntity(com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsEntity).\n"
                            + " Expected:\n" + _infoBettingMarketStatsEntity + "\n"
                            + " Found:\n" + _existingBettingMarketStatsEntity);
                }
                // The map is keyed by column name, so the order of the put calls does not matter.
                // Only the set of names and the fields of each Column are compared.
                final HashMap<String, TableInfo.Column> _columnsFootballFixtureEntity = new HashMap<String, TableInfo.Column>(21);
                _columnsFootballFixtureEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFootballFixtureEntity.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", false, 0, null, 1));
                _columnsFootballFixtureEntity.put("game_period", new TableInfo.Column("game_period", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("available_game", new TableInfo.Column("available_game", "INTEGER", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("game_status", new TableInfo.Column("game_status", "INTEGER", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("kickoff_time", new TableInfo.Column("kickoff_time", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("kickoff_date", new TableInfo.Column("kickoff_date", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("kickoff_timestamp", new TableInfo.Column("kickoff_timestamp", "INTEGER", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("home_score", new TableInfo.Column("home_score", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("away_score", new TableInfo.Column("away_score", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("has_gone_to_penalties", new TableInfo.Column("has_gone_to_penalties", "INTEGER", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("penalty_result_text", new TableInfo.Column("penalty_result_text", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("home_team_name", new TableInfo.Column("home_team_name", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("away_team_name", new TableInfo.Column("away_team_name", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("home_primary_kit_colour", new TableInfo.Column("home_primary_kit_colour", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("home_secondary_kit_colour", new TableInfo.Column("home_secondary_kit_colour", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("away_primary_kit_colour", new TableInfo.Column("away_primary_kit_colour", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("away_secondary_kit_colour", new TableInfo.Column("away_secondary_kit_colour", "TEXT", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("is_favourable", new TableInfo.Column("is_favourable", "INTEGER", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("match_result", new TableInfo.Column("match_result", "INTEGER", true, 0, null, 1));
                _columnsFootballFixtureEntity.put("coverage_metadata", new TableInfo.Column("coverage_metadata", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFootballFixtureEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFootballFixtureEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFootballFixtureEntity = new TableInfo("FootballFixtureEntity", _columnsFootballFixtureEntity, _foreignKeysFootballFixtureEntity, _indicesFootballFixtureEntity);
                final TableInfo _existingFootballFixtureEntity = TableInfo.read(_db, "FootballFixtureEntity");
                if (! _infoFootballFixtureEntity.equals(_existingFootballFixtureEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FootballFixtureEntity(com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixtureEntity).\n"
                            + " Expected:\n" + _infoFootballFixtureEntity + "\n"
                            + " Found:\n" + _existingFootballFixtureEntity);
                }
                // TournamentOrderEntity is the last table checked. Getting past this block means
                // all 51 tables matched.
                final HashMap<String, TableInfo.Column> _columnsTournamentOrderEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsTournamentOrderEntity.put("tournament_id", new TableInfo.Column("tournament_id", "INTEGER", true, 1, null, 1));
                _columnsTournamentOrderEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTournamentOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTournamentOrderEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTournamentOrderEntity = new TableInfo("TournamentOrderEntity", _columnsTournamentOrderEntity, _foreignKeysTournamentOrderEntity, _indicesTournamentOrderEntity);
                final TableInfo _existingTournamentOrderEntity = TableInfo.read(_db, "TournamentOrderEntity");
                if (! _infoTournamentOrderEntity.equals(_existingTournamentOrderEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TournamentOrderEntity(com.taltalin.scores.data.football.tournament.cache.tournamentOrder.TournamentOrderEntity).\n"
                            + " Expected:\n" + _infoTournamentOrderEntity + "\n"
                            + " Found:\n" + _existingTournamentOrderEntity);
                }
                // Reached only when none of the 51 comparisons returned early. The success result
                // carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fcc06c672739331f78f4994b426d915d", "98133429fbcd4d100e283487794f6e0f");
        // Attaches the open callback to the helper configuration built from config.context and
        // config.name.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
        // Returns whatever config.sqliteOpenHelperFactory.create builds from that configuration;
        // nothing here keeps a reference to it.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * The table names passed to InvalidationTracker must be the same 51 names that createAllTables
     * creates and dropAllTables drops. No views or shadow tables are declared, so both maps are
     * empty.
     */
    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because the schema declares no database views. With an entry, observers of a view
        // would also be told when its base tables change.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // 51 names in the same order createAllTables creates them; room_master_table is not among
        // them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SettingsEntity","FavouriteMatchEntity","TournamentEntity","ScoreEntity","TeamEntity","LeagueRankingsEntity","LeagueTableEntity","ArticleEntity","ArticleContentEntity","MatchEntity","MatchEventEntity","LineupEntity","MatchStatsEntity","PlayerEntity","PreviousMeetingEntity","PenaltyEntity","DefaultsEntity","TennisFixtureEntity","TennisCompetitorEntity","TennisCurrentGameEntity","TennisPlayerEntity","TennisPlayerRankingEntity","TennisSetScoresEntity","TennisTournamentEntity","TennisCategoryEntity","TennisVenueEntity","TennisTournamentRoundEntity","TennisStatsEntity","MotorsportScheduleRaceEntity","MotorsportConstructorStandingEntity","MotorsportConstructorEntity","MotorsportDriverStandingEntity","MotorsportDriverEntity","MotorsportFastestLapEntity","MotorsportPodiumEntity","KeySportStatsEntity","TournamentBracketRoundEntity","TournamentBracketMatchEntity","BasketballTeamEntity","BasketballVenueEntity","BasketballTournamentEntity","BasketballFixtureEntity","BasketballRankingGroupEntity","BasketballRankingRowEntity","BasketballHeadToHeadEntity","BasketballPreviousMatchesEntity","AppVersionEntity","AppConfigEntity","BettingMarketStatsEntity","FootballFixtureEntity","TournamentOrderEntity");
    }

    /**
     * Deletes the rows of all 51 tables in one transaction; the schema stays. Foreign keys are
     * checked only at commit, so the order of the deletes does not matter.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built. Deleting 51 tables and running VACUUM can take long enough to block
        // the UI.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // True on LOLLIPOP and later. On that path enforcement stays on and the checks are
        // deferred; older devices turn enforcement off for the whole clear instead.
        boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                // Must run before beginTransaction, because SQLite ignores a change to
                // foreign_keys made inside a transaction. With enforcement off, the deletes below
                // run no cascades and no checks.
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // All 51 deletes share this one transaction, so either every table is emptied or, if
            // any statement throws, none is.
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                // Set inside the transaction because SQLite turns defer_foreign_keys off again at
                // every commit or rollback. The checks move to commit time, but ON DELETE CASCADE
                // actions still run at once. Deleting MatchEntity below therefore already removes
                // the event, stats, penalty and betting rows.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // DELETE without WHERE empties a table but leaves the table, its indexes and its
            // AUTOINCREMENT counter in sqlite_sequence in place. For example, if MatchEventEntity
            // last issued id 120, the next event inserted after this clear gets 121.
            // room_master_table is not cleared, so the identity hash survives.
            _db.execSQL("DELETE FROM `SettingsEntity`");
            _db.execSQL("DELETE FROM `FavouriteMatchEntity`");
            _db.execSQL("DELETE FROM `TournamentEntity`");
            _db.execSQL("DELETE FROM `ScoreEntity`");
            _db.execSQL("DELETE FROM `TeamEntity`");
            _db.execSQL("DELETE FROM `LeagueRankingsEntity`");
            _db.execSQL("DELETE FROM `LeagueTableEntity`");
            _db.execSQL("DELETE FROM `ArticleEntity`");
            _db.execSQL("DELETE FROM `ArticleContentEntity`");
            // Deleting parents before children is fine with deferred checks. A child row left
            // pointing at a deleted match would only be checked at commit, and by then every child
            // table has been emptied as well.
            _db.execSQL("DELETE FROM `MatchEntity`");
            _db.execSQL("DELETE FROM `MatchEventEntity`");
            _db.execSQL("DELETE FROM `LineupEntity`");
            _db.execSQL("DELETE FROM `MatchStatsEntity`");
            _db.execSQL("DELETE FROM `PlayerEntity`");
            _db.execSQL("DELETE FROM `PreviousMeetingEntity`");
            _db.execSQL("DELETE FROM `PenaltyEntity`");
            _db.execSQL("DELETE FROM `DefaultsEntity`");
            // On the deferred path this cascades into all five tennis fixture children at once.
            // The explicit deletes that follow find those rows gone, except competitor rows with a
            // NULL fixture_id, which no cascade reaches.
            _db.execSQL("DELETE FROM `TennisFixtureEntity`");
            _db.execSQL("DELETE FROM `TennisCompetitorEntity`");
            _db.execSQL("DELETE FROM `TennisCurrentGameEntity`");
            _db.execSQL("DELETE FROM `TennisPlayerEntity`");
            _db.execSQL("DELETE FROM `TennisPlayerRankingEntity`");
            _db.execSQL("DELETE FROM `TennisSetScoresEntity`");
            _db.execSQL("DELETE FROM `TennisTournamentEntity`");
            _db.execSQL("DELETE FROM `TennisCategoryEntity`");
            _db.execSQL("DELETE FROM `TennisVenueEntity`");
            _db.execSQL("DELETE FROM `TennisTournamentRoundEntity`");
            _db.execSQL("DELETE FROM `TennisStatsEntity`");
            _db.execSQL("DELETE FROM `MotorsportScheduleRaceEntity`");
            _db.execSQL("DELETE FROM `MotorsportConstructorStandingEntity`");
            // On the deferred path, deleting constructors cascades through drivers to driver
            // standings. The two deletes that follow may find little left, apart from standings
            // whose driver_id is NULL.
            _db.execSQL("DELETE FROM `MotorsportConstructorEntity`");
            _db.execSQL("DELETE FROM `MotorsportDriverStandingEntity`");
            _db.execSQL("DELETE FROM `MotorsportDriverEntity`");
            _db.execSQL("DELETE FROM `MotorsportFastestLapEntity`");
            _db.execSQL("DELETE FROM `MotorsportPodiumEntity`");
            _db.execSQL("DELETE FROM `KeySportStatsEntity`");
            _db.execSQL("DELETE FROM `TournamentBracketRoundEntity`");
            _db.execSQL("DELETE FROM `TournamentBracketMatchEntity`");
            _db.execSQL("DELETE FROM `BasketballTeamEntity`");
            _db.execSQL("DELETE FROM `BasketballVenueEntity`");
            _db.execSQL("DELETE FROM `BasketballTournamentEntity`");
            _db.execSQL("DELETE FROM `BasketballFixtureEntity`");
            _db.execSQL("DELETE FROM `BasketballRankingGroupEntity`");
            _db.execSQL("DELETE FROM `BasketballRankingRowEntity`");
            _db.execSQL("DELETE FROM `BasketballHeadToHeadEntity`");
            _db.execSQL("DELETE FROM `BasketballPreviousMatchesEntity`");
            _db.execSQL("DELETE FROM `AppVersionEntity`");
            _db.execSQL("DELETE FROM `AppConfigEntity`");
            _db.execSQL("DELETE FROM `BettingMarketStatsEntity`");
            _db.execSQL("DELETE FROM `FootballFixtureEntity`");
            _db.execSQL("DELETE FROM `TournamentOrderEntity`");
            // Reached only if every delete returned normally. An exception skips this line, and
            // endTransaction in the finally block then rolls back all the deletes.
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back here. On the deferred path the postponed foreign key checks
            // run at this commit, and with every table emptied no child row is left to break them.
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
            // the connection is still in it after endTransaction and the VACUUM is skipped.
            // Otherwise it rebuilds the file and gives back the space freed by the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, whatever specs are passed in. No automatic migration is declared,
        // so this class adds no migration of its own.
        return Arrays.asList();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set on each call. No AutoMigrationSpec class is required, so none needs to
        // be supplied.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map on each call, with one entry per DAO, 51 in all. Each entry maps a DAO
        // interface to the converter classes its implementation reports.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The key is the interface class, while the list comes from the static
        // getRequiredConverters of the matching _Impl class. Each pair must therefore name the
        // same DAO.
        _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FavouriteMatchDao.class, FavouriteMatchDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TournamentDao.class, TournamentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScoreDao.class, ScoreDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TeamDao.class, TeamDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LeagueRankingsTableDao.class, LeagueRankingsTableDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LeagueTableDao.class, LeagueTableDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ArticleContentDao.class, ArticleContentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MatchDao.class, MatchDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MatchEventDao.class, MatchEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MatchStatsDao.class, MatchStatsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LineupDao.class, LineupDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PlayerDao.class, PlayerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PreviousMeetingsDao.class, PreviousMeetingsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PenaltyDao.class, PenaltyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DefaultsDao.class, DefaultsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisFixtureDao.class, TennisFixtureDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisCompetitorDao.class, TennisCompetitorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisCurrentGameDao.class, TennisCurrentGameDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisPlayerDao.class, TennisPlayerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisPlayerRankingDao.class, TennisPlayerRankingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisSetScoreDao.class, TennisSetScoreDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisTournamentDao.class, TennisTournamentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisCategoryDao.class, TennisCategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisVenueDao.class, TennisVenueDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisTournamentRoundDao.class, TennisTournamentRoundDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TennisStatsDao.class, TennisStatsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MotorsportScheduleRaceDao.class, MotorsportScheduleRaceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MotorsportConstructorStandingDao.class, MotorsportConstructorStandingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MotorsportConstructorDao.class, MotorsportConstructorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MotorsportDriverStandingDao.class, MotorsportDriverStandingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MotorsportDriverDao.class, MotorsportDriverDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MotorsportFastestLapDao.class, MotorsportFastestLapDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MotorsportPodiumDao.class, MotorsportPodiumDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(KeySportStatsDao.class, KeySportStatsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TournamentBracketRoundDao.class, TournamentBracketRoundDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TournamentBracketMatchDao.class, TournamentBracketMatchDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BasketballTeamDao.class, BasketballTeamDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BasketballVenueDao.class, BasketballVenueDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BasketballTournamentDao.class, BasketballTournamentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BasketballFixtureDao.class, BasketballFixtureDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BasketballRankingGroupDao.class, BasketballRankingGroupDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BasketballRankingRowDao.class, BasketballRankingRowDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BasketballHeadToHeadDao.class, BasketballHeadToHeadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BasketballPreviousMatchesDao.class, BasketballPreviousMatchesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AppVersionDao.class, AppVersionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BettingMarketStatsDao.class, BettingMarketStatsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FootballFixtureDao.class, FootballFixtureDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TournamentOrderDao.class, TournamentOrderDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Returns the single SettingsDao_Impl for this database and creates it on the first call. The
     * same double-checked pattern repeats in all 51 accessors below, each with its own field and
     * implementation class.
     */
    @Override
    public SettingsDao settingsDao() {
        // Fast path: once the field is set, the volatile read returns it without taking the lock,
        // which is the case for every call after the first.
        if (_settingsDao != null) {
            return _settingsDao;
        } else {
            // The lock is this database object, shared by all 51 accessors. First calls to two
            // different accessors on two threads therefore wait for each other, even though they
            // fill different fields.
            synchronized(this) {
                // Checked again under the lock because two threads can both see null above. Only
                // the first thread to enter creates the DAO; the second finds the field set and
                // returns the same instance.
                if(_settingsDao == null) {
                    // Constructed with this database instance as its only argument.
                    _settingsDao = new SettingsDao_Impl(this);
                }
                // Returned while the lock is still held, so it reads the field as set either by
                // this thread or by the thread that entered first.
                return _settingsDao;
            }
        }
    }

    /**
     * Apart from the field and class names, this accessor is the same as settingsDao, and so is
     * every accessor down to tournamentOrderDao.
     */
    @Override
    public FavouriteMatchDao favouriteMatchDao() {
        if (_favouriteMatchDao != null) {
            return _favouriteMatchDao;
        } else {
            synchronized(this) {
                if(_favouriteMatchDao == null) {
                    _favouriteMatchDao = new FavouriteMatchDao_Impl(this);
                }
                return _favouriteMatchDao;
            }
        }
    }

    @Override
    public TournamentDao tournamentDao() {
        if (_tournamentDao != null) {
            return _tournamentDao;
        } else {
            synchronized(this) {
                if(_tournamentDao == null) {
                    _tournamentDao = new TournamentDao_Impl(this);
                }
                return _tournamentDao;
            }
        }
    }

    @Override
    public ScoreDao scoreDao() {
        if (_scoreDao != null) {
            return _scoreDao;
        } else {
            synchronized(this) {
                if(_scoreDao == null) {
                    _scoreDao = new ScoreDao_Impl(this);
                }
                return _scoreDao;
            }
        }
    }

    @Override
    public TeamDao teamDao() {
        if (_teamDao != null) {
            return _teamDao;
        } else {
            synchronized(this) {
                if(_teamDao == null) {
                    _teamDao = new TeamDao_Impl(this);
                }
                return _teamDao;
            }
        }
    }

    @Override
    public LeagueRankingsTableDao leagueRankingsTableDao() {
        if (_leagueRankingsTableDao != null) {
            return _leagueRankingsTableDao;
        } else {
            synchronized(this) {
                if(_leagueRankingsTableDao == null) {
                    _leagueRankingsTableDao = new LeagueRankingsTableDao_Impl(this);
                }
                return _leagueRankingsTableDao;
            }
        }
    }

    @Override
    public LeagueTableDao leagueTableDao() {
        if (_leagueTableDao != null) {
            return _leagueTableDao;
        } else {
            synchronized(this) {
                if(_leagueTableDao == null) {
                    _leagueTableDao = new LeagueTableDao_Impl(this);
                }
                return _leagueTableDao;
            }
        }
    }

    @Override
    public ArticleDao articleDao() {
        if (_articleDao != null) {
            return _articleDao;
        } else {
            synchronized(this) {
                if(_articleDao == null) {
                    _articleDao = new ArticleDao_Impl(this);
                }
                return _articleDao;
            }
        }
    }

    @Override
    public ArticleContentDao articleContentDao() {
        if (_articleContentDao != null) {
            return _articleContentDao;
        } else {
            synchronized(this) {
                if(_articleContentDao == null) {
                    _articleContentDao = new ArticleContentDao_Impl(this);
                }
                return _articleContentDao;
            }
        }
    }

    @Override
    public MatchDao matchDao() {
        if (_matchDao != null) {
            return _matchDao;
        } else {
            synchronized(this) {
                if(_matchDao == null) {
                    _matchDao = new MatchDao_Impl(this);
                }
                return _matchDao;
            }
        }
    }

    @Override
    public MatchEventDao matchEventDao() {
        if (_matchEventDao != null) {
            return _matchEventDao;
        } else {
            synchronized(this) {
                if(_matchEventDao == null) {
                    _matchEventDao = new MatchEventDao_Impl(this);
                }
                return _matchEventDao;
            }
        }
    }

    @Override
    public MatchStatsDao matchStatsDao() {
        if (_matchStatsDao != null) {
            return _matchStatsDao;
        } else {
            synchronized(this) {
                if(_matchStatsDao == null) {
                    _matchStatsDao = new MatchStatsDao_Impl(this);
                }
                return _matchStatsDao;
            }
        }
    }

    @Override
    public LineupDao lineupDao() {
        if (_lineupDao != null) {
            return _lineupDao;
        } else {
            synchronized(this) {
                if(_lineupDao == null) {
                    _lineupDao = new LineupDao_Impl(this);
                }
                return _lineupDao;
            }
        }
    }

    @Override
    public PlayerDao playerDao() {
        if (_playerDao != null) {
            return _playerDao;
        } else {
            synchronized(this) {
                if(_playerDao == null) {
                    _playerDao = new PlayerDao_Impl(this);
                }
                return _playerDao;
            }
        }
    }

    @Override
    public PreviousMeetingsDao previousMeetingsDao() {
        if (_previousMeetingsDao != null) {
            return _previousMeetingsDao;
        } else {
            synchronized(this) {
                if(_previousMeetingsDao == null) {
                    _previousMeetingsDao = new PreviousMeetingsDao_Impl(this);
                }
                return _previousMeetingsDao;
            }
        }
    }

    @Override
    public PenaltyDao penaltyDao() {
        if (_penaltyDao != null) {
            return _penaltyDao;
        } else {
            synchronized(this) {
                if(_penaltyDao == null) {
                    _penaltyDao = new PenaltyDao_Impl(this);
                }
                return _penaltyDao;
            }
        }
    }

    @Override
    public DefaultsDao defaultsDao() {
        if (_defaultsDao != null) {
            return _defaultsDao;
        } else {
            synchronized(this) {
                if(_defaultsDao == null) {
                    _defaultsDao = new DefaultsDao_Impl(this);
                }
                return _defaultsDao;
            }
        }
    }

    @Override
    public TennisFixtureDao tennisFixtureDao() {
        if (_tennisFixtureDao != null) {
            return _tennisFixtureDao;
        } else {
            synchronized(this) {
                if(_tennisFixtureDao == null) {
                    _tennisFixtureDao = new TennisFixtureDao_Impl(this);
                }
                return _tennisFixtureDao;
            }
        }
    }

    @Override
    public TennisCompetitorDao tennisCompetitorDao() {
        if (_tennisCompetitorDao != null) {
            return _tennisCompetitorDao;
        } else {
            synchronized(this) {
                if(_tennisCompetitorDao == null) {
                    _tennisCompetitorDao = new TennisCompetitorDao_Impl(this);
                }
                return _tennisCompetitorDao;
            }
        }
    }

    @Override
    public TennisCurrentGameDao tennisCurrentGameDao() {
        if (_tennisCurrentGameDao != null) {
            return _tennisCurrentGameDao;
        } else {
            synchronized(this) {
                if(_tennisCurrentGameDao == null) {
                    _tennisCurrentGameDao = new TennisCurrentGameDao_Impl(this);
                }
                return _tennisCurrentGameDao;
            }
        }
    }

    @Override
    public TennisPlayerDao tennisPlayerDao() {
        if (_tennisPlayerDao != null) {
            return _tennisPlayerDao;
        } else {
            synchronized(this) {
                if(_tennisPlayerDao == null) {
                    _tennisPlayerDao = new TennisPlayerDao_Impl(this);
                }
                return _tennisPlayerDao;
            }
        }
    }

    @Override
    public TennisPlayerRankingDao tennisPlayerRankingDao() {
        if (_tennisPlayerRankingDao != null) {
            return _tennisPlayerRankingDao;
        } else {
            synchronized(this) {
                if(_tennisPlayerRankingDao == null) {
                    _tennisPlayerRankingDao = new TennisPlayerRankingDao_Impl(this);
                }
                return _tennisPlayerRankingDao;
            }
        }
    }

    @Override
    public TennisSetScoreDao tennisSetScoreDao() {
        if (_tennisSetScoreDao != null) {
            return _tennisSetScoreDao;
        } else {
            synchronized(this) {
                if(_tennisSetScoreDao == null) {
                    _tennisSetScoreDao = new TennisSetScoreDao_Impl(this);
                }
                return _tennisSetScoreDao;
            }
        }
    }

    @Override
    public TennisTournamentDao tennisTournamentDao() {
        if (_tennisTournamentDao != null) {
            return _tennisTournamentDao;
        } else {
            synchronized(this) {
                if(_tennisTournamentDao == null) {
                    _tennisTournamentDao = new TennisTournamentDao_Impl(this);
                }
                return _tennisTournamentDao;
            }
        }
    }

    @Override
    public TennisCategoryDao tennisCategoryDao() {
        if (_tennisCategoryDao != null) {
            return _tennisCategoryDao;
        } else {
            synchronized(this) {
                if(_tennisCategoryDao == null) {
                    _tennisCategoryDao = new TennisCategoryDao_Impl(this);
                }
                return _tennisCategoryDao;
            }
        }
    }

    @Override
    public TennisVenueDao tennisVenueDao() {
        if (_tennisVenueDao != null) {
            return _tennisVenueDao;
        } else {
            synchronized(this) {
                if(_tennisVenueDao == null) {
                    _tennisVenueDao = new TennisVenueDao_Impl(this);
                }
                return _tennisVenueDao;
            }
        }
    }

    @Override
    public TennisTournamentRoundDao tennisTournamentRoundDao() {
        if (_tennisTournamentRoundDao != null) {
            return _tennisTournamentRoundDao;
        } else {
            synchronized(this) {
                if(_tennisTournamentRoundDao == null) {
                    _tennisTournamentRoundDao = new TennisTournamentRoundDao_Impl(this);
                }
                return _tennisTournamentRoundDao;
            }
        }
    }

    @Override
    public TennisStatsDao tennisStatsDao() {
        if (_tennisStatsDao != null) {
            return _tennisStatsDao;
        } else {
            synchronized(this) {
                if(_tennisStatsDao == null) {
                    _tennisStatsDao = new TennisStatsDao_Impl(this);
                }
                return _tennisStatsDao;
            }
        }
    }

    /**
     * Named motorsportScheduleDao, although its field and its return type say
     * MotorsportScheduleRace. Callers must use this name.
     */
    @Override
    public MotorsportScheduleRaceDao motorsportScheduleDao() {
        if (_motorsportScheduleRaceDao != null) {
            return _motorsportScheduleRaceDao;
        } else {
            synchronized(this) {
                if(_motorsportScheduleRaceDao == null) {
                    _motorsportScheduleRaceDao = new MotorsportScheduleRaceDao_Impl(this);
                }
                return _motorsportScheduleRaceDao;
            }
        }
    }

    @Override
    public MotorsportConstructorStandingDao motorsportConstructorStandingDao() {
        if (_motorsportConstructorStandingDao != null) {
            return _motorsportConstructorStandingDao;
        } else {
            synchronized(this) {
                if(_motorsportConstructorStandingDao == null) {
                    _motorsportConstructorStandingDao = new MotorsportConstructorStandingDao_Impl(this);
                }
                return _motorsportConstructorStandingDao;
            }
        }
    }

    @Override
    public MotorsportConstructorDao motorsportConstructorDao() {
        if (_motorsportConstructorDao != null) {
            return _motorsportConstructorDao;
        } else {
            synchronized(this) {
                if(_motorsportConstructorDao == null) {
                    _motorsportConstructorDao = new MotorsportConstructorDao_Impl(this);
                }
                return _motorsportConstructorDao;
            }
        }
    }

    @Override
    public MotorsportDriverStandingDao motorsportDriverStandingDao() {
        if (_motorsportDriverStandingDao != null) {
            return _motorsportDriverStandingDao;
        } else {
            synchronized(this) {
                if(_motorsportDriverStandingDao == null) {
                    _motorsportDriverStandingDao = new MotorsportDriverStandingDao_Impl(this);
                }
                return _motorsportDriverStandingDao;
            }
        }
    }

    @Override
    public MotorsportDriverDao motorsportDriverDao() {
        if (_motorsportDriverDao != null) {
            return _motorsportDriverDao;
        } else {
            synchronized(this) {
                if(_motorsportDriverDao == null) {
                    _motorsportDriverDao = new MotorsportDriverDao_Impl(this);
                }
                return _motorsportDriverDao;
            }
        }
    }

    @Override
    public MotorsportFastestLapDao motorsportFastestLapDao() {
        if (_motorsportFastestLapDao != null) {
            return _motorsportFastestLapDao;
        } else {
            synchronized(this) {
                if(_motorsportFastestLapDao == null) {
                    _motorsportFastestLapDao = new MotorsportFastestLapDao_Impl(this);
                }
                return _motorsportFastestLapDao;
            }
        }
    }

    @Override
    public MotorsportPodiumDao motorsportPodiumDao() {
        if (_motorsportPodiumDao != null) {
            return _motorsportPodiumDao;
        } else {
            synchronized(this) {
                if(_motorsportPodiumDao == null) {
                    _motorsportPodiumDao = new MotorsportPodiumDao_Impl(this);
                }
                return _motorsportPodiumDao;
            }
        }
    }

    @Override
    public KeySportStatsDao keySportStatsDao() {
        if (_keySportStatsDao != null) {
            return _keySportStatsDao;
        } else {
            synchronized(this) {
                if(_keySportStatsDao == null) {
                    _keySportStatsDao = new KeySportStatsDao_Impl(this);
                }
                return _keySportStatsDao;
            }
        }
    }

    @Override
    public TournamentBracketRoundDao tournamentBracketRoundDao() {
        if (_tournamentBracketRoundDao != null) {
            return _tournamentBracketRoundDao;
        } else {
            synchronized(this) {
                if(_tournamentBracketRoundDao == null) {
                    _tournamentBracketRoundDao = new TournamentBracketRoundDao_Impl(this);
                }
                return _tournamentBracketRoundDao;
            }
        }
    }

    @Override
    public TournamentBracketMatchDao tournamentBracketMatchDao() {
        if (_tournamentBracketMatchDao != null) {
            return _tournamentBracketMatchDao;
        } else {
            synchronized(this) {
                if(_tournamentBracketMatchDao == null) {
                    _tournamentBracketMatchDao = new TournamentBracketMatchDao_Impl(this);
                }
                return _tournamentBracketMatchDao;
            }
        }
    }

    @Override
    public BasketballTeamDao basketballTeamDao() {
        if (_basketballTeamDao != null) {
            return _basketballTeamDao;
        } else {
            synchronized(this) {
                if(_basketballTeamDao == null) {
                    _basketballTeamDao = new BasketballTeamDao_Impl(this);
                }
                return _basketballTeamDao;
            }
        }
    }

    @Override
    public BasketballVenueDao basketballVenueDao() {
        if (_basketballVenueDao != null) {
            return _basketballVenueDao;
        } else {
            synchronized(this) {
                if(_basketballVenueDao == null) {
                    _basketballVenueDao = new BasketballVenueDao_Impl(this);
                }
                return _basketballVenueDao;
            }
        }
    }

    @Override
    public BasketballTournamentDao basketballTournamentDao() {
        if (_basketballTournamentDao != null) {
            return _basketballTournamentDao;
        } else {
            synchronized(this) {
                if(_basketballTournamentDao == null) {
                    _basketballTournamentDao = new BasketballTournamentDao_Impl(this);
                }
                return _basketballTournamentDao;
            }
        }
    }

    @Override
    public BasketballFixtureDao basketballFixtureDao() {
        if (_basketballFixtureDao != null) {
            return _basketballFixtureDao;
        } else {
            synchronized(this) {
                if(_basketballFixtureDao == null) {
                    _basketballFixtureDao = new BasketballFixtureDao_Impl(this);
                }
                return _basketballFixtureDao;
            }
        }
    }

    @Override
    public BasketballRankingGroupDao basketballRankingGroupDao() {
        if (_basketballRankingGroupDao != null) {
            return _basketballRankingGroupDao;
        } else {
            synchronized(this) {
                if(_basketballRankingGroupDao == null) {
                    _basketballRankingGroupDao = new BasketballRankingGroupDao_Impl(this);
                }
                return _basketballRankingGroupDao;
            }
        }
    }

    @Override
    public BasketballRankingRowDao basketballRankingRowDao() {
        if (_basketballRankingRowDao != null) {
            return _basketballRankingRowDao;
        } else {
            synchronized(this) {
                if(_basketballRankingRowDao == null) {
                    _basketballRankingRowDao = new BasketballRankingRowDao_Impl(this);
                }
                return _basketballRankingRowDao;
            }
        }
    }

    @Override
    public BasketballHeadToHeadDao basketballHeadToHeadDao() {
        if (_basketballHeadToHeadDao != null) {
            return _basketballHeadToHeadDao;
        } else {
            synchronized(this) {
                if(_basketballHeadToHeadDao == null) {
                    _basketballHeadToHeadDao = new BasketballHeadToHeadDao_Impl(this);
                }
                return _basketballHeadToHeadDao;
            }
        }
    }

    @Override
    public BasketballPreviousMatchesDao basketballPreviousMatchesDao() {
        if (_basketballPreviousMatchesDao != null) {
            return _basketballPreviousMatchesDao;
        } else {
            synchronized(this) {
                if(_basketballPreviousMatchesDao == null) {
                    _basketballPreviousMatchesDao = new BasketballPreviousMatchesDao_Impl(this);
                }
                return _basketballPreviousMatchesDao;
            }
        }
    }

    @Override
    public AppVersionDao appVersionDao() {
        if (_appVersionDao != null) {
            return _appVersionDao;
        } else {
            synchronized(this) {
                if(_appVersionDao == null) {
                    _appVersionDao = new AppVersionDao_Impl(this);
                }
                return _appVersionDao;
            }
        }
    }

    @Override
    public AppConfigDao appConfigDao() {
        if (_appConfigDao != null) {
            return _appConfigDao;
        } else {
            synchronized(this) {
                if(_appConfigDao == null) {
                    _appConfigDao = new AppConfigDao_Impl(this);
                }
                return _appConfigDao;
            }
        }
    }

    @Override
    public BettingMarketStatsDao bettingMarketStatsDao() {
        if (_bettingMarketStatsDao != null) {
            return _bettingMarketStatsDao;
        } else {
            synchronized(this) {
                if(_bettingMarketStatsDao == null) {
                    _bettingMarketStatsDao = new BettingMarketStatsDao_Impl(this);
                }
                return _bettingMarketStatsDao;
            }
        }
    }

    @Override
    public FootballFixtureDao footballFixtureDao() {
        if (_footballFixtureDao != null) {
            return _footballFixtureDao;
        } else {
            synchronized(this) {
                if(_footballFixtureDao == null) {
                    _footballFixtureDao = new FootballFixtureDao_Impl(this);
                }
                return _footballFixtureDao;
            }
        }
    }

    /**
     * Last of the 51 accessors. Like the others, it returns the field as assigned inside the lock
     * on the first call and as read on the fast path afterwards.
     */
    @Override
    public TournamentOrderDao tournamentOrderDao() {
        if (_tournamentOrderDao != null) {
            return _tournamentOrderDao;
        } else {
            synchronized(this) {
                if(_tournamentOrderDao == null) {
                    _tournamentOrderDao = new TournamentOrderDao_Impl(this);
                }
                return _tournamentOrderDao;
            }
        }
    }
}
