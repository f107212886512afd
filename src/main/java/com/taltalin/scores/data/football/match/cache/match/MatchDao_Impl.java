/*
 * Stores and loads football match data through Room: insertMatch writes one MatchEntity with
 * INSERT OR REPLACE, and getMatch reads one match row and assembles a Match with all its related
 * records. Loading works in three phases over the same cursor: collect the keys each relation
 * needs into LongSparseArray maps of empty collections, run one batched IN query per relation that
 * fills those collections in place, then build objects from the first row. Several relation
 * helpers repeat this pattern one level down, so lineups, events and penalties pull PlayerEntity
 * sets, previous meetings pull TeamEntity sets and league tables pull LeagueRankingsEntity lists.
 * All these reads run inside the single transaction that getMatch opens, and every helper splits
 * key sets larger than 999 into chunks before querying.
 */
package com.taltalin.scores.data.football.match.cache.match;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltalin.scores.data.football.footballFixture.cache.score.ScoreEntity;
import com.taltalin.scores.data.football.footballFixture.cache.team.TeamEntity;
import com.taltalin.scores.data.football.match.cache.Lineup;
import com.taltalin.scores.data.football.match.cache.Match;
import com.taltalin.scores.data.football.match.cache.MatchEvent;
import com.taltalin.scores.data.football.match.cache.Penalty;
import com.taltalin.scores.data.football.match.cache.PreviousMeeting;
import com.taltalin.scores.data.football.match.cache.bettingMarketStats.BettingMarketStatsEntity;
import com.taltalin.scores.data.football.match.cache.lineup.LineupEntity;
import com.taltalin.scores.data.football.match.cache.matchEvent.MatchEventEntity;
import com.taltalin.scores.data.football.match.cache.matchStats.MatchStatsEntity;
import com.taltalin.scores.data.football.match.cache.penalty.PenaltyEntity;
import com.taltalin.scores.data.football.match.cache.player.PlayerEntity;
import com.taltalin.scores.data.football.match.cache.previousMeetings.PreviousMeetingEntity;
import com.taltalin.scores.data.football.tournament.cache.LeagueTable;
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity;
import com.taltalin.scores.data.football.tournament.cache.leagueTable.LeagueTableEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MatchDao on top of a RoomDatabase. Reads return an RxJava Maybe that runs lazily on
 * subscription, while insertMatch runs synchronously on the calling thread.
 */
public final class MatchDao_Impl implements MatchDao {
    /**
     * The database used by every query and transaction here. The private fetch helpers query it
     * directly and open no transaction of their own, so they share whatever transaction their
     * caller has started.
     */
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and reused by every insertMatch call. It binds a MatchEntity
     * onto the INSERT statement returned by createQuery.
     */
    private final EntityInsertionAdapter<MatchEntity> __insertionAdapterOfMatchEntity;

    public MatchDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The anonymous adapter supplies the SQL text and the binding logic. The two must stay in
        // step: bind fills placeholders 1 to 11 in exactly the order the column list names them.
        this.__insertionAdapterOfMatchEntity = new EntityInsertionAdapter<MatchEntity>(roomDatabase) {
            // Binds each of the eleven MatchEntity getters to its 1-based placeholder. Moving a
            // column in createQuery without moving its bind call would shift values into the wrong
            // columns without any error.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MatchEntity matchEntity) {
                // Nullable boxed fields are checked first and bound as SQL NULL. Calling
                // longValue() on a null getter would throw NullPointerException, so the null
                // branch is what lets a partly filled entity be saved.
                if (matchEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, matchEntity.getId().longValue());
                }
                if (matchEntity.getPeriod() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, matchEntity.getPeriod().longValue());
                }
                if (matchEntity.getPeriodStart() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, matchEntity.getPeriodStart().longValue());
                }
                if (matchEntity.getKickoff() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, matchEntity.getKickoff().longValue());
                }
                // The home and away team ids are bound with no null check. The entity therefore
                // has to carry both ids, and they are also the keys getMatch later uses to load
                // the home and away TeamEntity sets.
                supportSQLiteStatement.bindLong(5, matchEntity.getHomeTeamId());
                supportSQLiteStatement.bindLong(6, matchEntity.getAwayTeamId());
                // Formation strings use bindString when present and NULL otherwise. getMatch reads
                // them back as null when the column is NULL, so null survives a round trip
                // unchanged.
                if (matchEntity.getFormationHome() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, matchEntity.getFormationHome());
                }
                if (matchEntity.getFormationAway() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, matchEntity.getFormationAway());
                }
                // Tournament and season ids are nullable. A null tournament_id later means
                // getMatch finds no league tables, because that id is the key for the league table
                // relation.
                if (matchEntity.getTournamentId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, matchEntity.getTournamentId().longValue());
                }
                if (matchEntity.getSeasonId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, matchEntity.getSeasonId().longValue());
                }
                // The value from getCoverageScore is written to the coverage_metadata column,
                // which is position 11 in the column list.
                if (matchEntity.getCoverageScore() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, matchEntity.getCoverageScore());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
                // primary key and then insert the new one. Saving a match that is already stored
                // overwrites it instead of failing with a constraint error.
                return "INSERT OR REPLACE INTO `MatchEntity` (`id`,`period`,`period_start`,`kickoff`,`home_team_id`,`away_team_id`,`formation_home`,`formation_away`,`tournament_id`,`season_id`,`coverage_metadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Fills each list in the map with BettingMarketStatsEntity rows whose match_id equals that
     * list's key. It changes the caller's lists in place and returns nothing. A key with no
     * matching rows keeps the empty list the caller put there.
     */
    private void __fetchRelationshipBettingMarketStatsEntityAscomTaltalinScoresDataFootballMatchCacheBettingMarketStatsBettingMarketStatsEntity(LongSparseArray<ArrayList<BettingMarketStatsEntity>> longSparseArray) {
        int batchSize;
        // With no keys there is nothing to look up. Returning here also avoids building an IN
        // clause with zero placeholders.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Worked example: 2500 keys give three recursive calls with 999, 999 and 502 keys.
            // Each call is then small enough to take the single-query branch below. The batch maps
            // hold the same list objects as the caller's map, so rows added during a batch appear
            // in the caller's map.
            LongSparseArray<ArrayList<BettingMarketStatsEntity>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            // The loop0 label lets continue restart the outer loop, which resets batchSize to zero
            // for the next chunk. break is reached only once index has reached size and every key
            // has been copied.
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        // The recursive call receives exactly 999 keys, so it cannot recurse
                        // again. A fresh batch is then allocated so the next chunk does not
                        // re-query keys that are already done.
                        __fetchRelationshipBettingMarketStatsEntityAscomTaltalinScoresDataFootballMatchCacheBettingMarketStatsBettingMarketStatsEntity(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            // Handles the leftover chunk. When the key count is an exact multiple of 999, for
            // example 1998, the outer loop restarts with batchSize 0 and breaks at once, so no
            // extra empty query is made.
            if (batchSize > 0) {
                __fetchRelationshipBettingMarketStatsEntityAscomTaltalinScoresDataFootballMatchCacheBettingMarketStatsBettingMarketStatsEntity(batch);
                return;
            }
            return;
        }
        // Builds the SELECT with one ? per key inside IN (...). The selected column order fixes
        // the indices read later: 0 is id, 1 is match_id and 2 to 5 are the four counts.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`match_id`,`goals`,`yellow_cards`,`red_cards`,`corners` FROM `BettingMarketStatsEntity` WHERE `match_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        // The argument count passed to acquire equals the number of placeholders. Room reuses
        // pooled query objects, and this count sizes the bind slots.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        // Keys are bound in the map's own index order, starting at 1 because SQLite parameters are
        // 1-based. Order does not matter for IN, but every key must get exactly one slot.
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // The false flag asks Room not to copy the cursor. This cursor is read once from start to
        // end, so there is no need to rewind it.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The key column is found by name. If it is absent, getColumnIndex gives -1 and the
            // method returns with every list left empty; the finally block still closes the
            // cursor.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "match_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows with a NULL match_id are skipped. get returns null for ids the caller did
                // not ask for, so those rows are dropped as well.
                if (!cursor.isNull(columnIndex)) {
                    ArrayList<BettingMarketStatsEntity> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList != null) {
                        // Builds the entity from fixed positions 0 to 5 that match the SELECT
                        // column order. match_id is read both here at index 1 and through
                        // columnIndex when choosing the target list.
                        arrayList.add(new BettingMarketStatsEntity(cursor.getLong(0), cursor.getLong(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each list in the map with LeagueRankingsEntity rows whose league_id equals the key.
     * The only caller is the league table helper, which passes league_table_id values as keys, so
     * this links rankings to league tables.
     */
    private void __fetchRelationshipLeagueRankingsEntityAscomTaltalinScoresDataFootballTournamentCacheLeagueRankingLeagueRankingsEntity(LongSparseArray<ArrayList<LeagueRankingsEntity>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same 999-key batching as the other helpers. For example, 1000 table ids
            // become one call with 999 keys and one call with 1 key.
            LongSparseArray<ArrayList<LeagueRankingsEntity>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipLeagueRankingsEntityAscomTaltalinScoresDataFootballTournamentCacheLeagueRankingLeagueRankingsEntity(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipLeagueRankingsEntityAscomTaltalinScoresDataFootballTournamentCacheLeagueRankingLeagueRankingsEntity(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `custom_id`,`team_id`,`league_id`,`team_name`,`rank`,`played`,`won`,`drawn`,`lost`,`goals_for`,`goals_against`,`goal_difference`,`points`,`promotion_name` FROM `LeagueRankingsEntity` WHERE `league_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        // One bind slot is reserved for each league id. The query object comes from Room's pool,
        // and these slots are filled by the loop below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // A single pass is enough here because rankings have no further relation to fetch, so the
        // cursor is not copied.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "league_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Each row goes to the list for its league_id. Rows whose league_id was not
                // requested return null from get and are ignored.
                ArrayList<LeagueRankingsEntity> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                if (arrayList != null) {
                    // Nullable integer columns are boxed only when not NULL, which keeps a missing
                    // value distinct from zero. team_id and league_id are read as primitives, and
                    // custom_id, team_name and promotion_name as nullable strings.
                    arrayList.add(new LeagueRankingsEntity(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)), cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7)), cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8)), cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9)), cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10)), cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11)), cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)), cursor.isNull(13) ? null : cursor.getString(13)));
                }
            }
        } finally {
            // The cursor is closed whether the loop finishes, returns early or throws.
            cursor.close();
        }
    }

    /**
     * Fills each list in the map with LeagueTable objects for rows whose competition_id equals the
     * key. Each object pairs a LeagueTableEntity with its rankings, which are loaded by a nested
     * batched query before the objects are built.
     */
    private void __fetchRelationshipLeagueTableEntityAscomTaltalinScoresDataFootballTournamentCacheLeagueTable(LongSparseArray<ArrayList<LeagueTable>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same chunking as the other helpers. Each chunk also runs its own nested
            // rankings query, so 2000 competitions lead to three table queries and up to three
            // rankings query rounds.
            LongSparseArray<ArrayList<LeagueTable>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipLeagueTableEntityAscomTaltalinScoresDataFootballTournamentCacheLeagueTable(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipLeagueTableEntityAscomTaltalinScoresDataFootballTournamentCacheLeagueTable(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `league_table_id`,`league_name`,`competition_id`,`season_id` FROM `LeagueTableEntity` WHERE `competition_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // The true flag lets Room copy the result into memory when it can. This cursor is walked
        // twice, once to gather table ids and once to build objects.
        Cursor cursor = DBUtil.query(this.__db, acquire, true, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "competition_id");
            if (columnIndex == -1) {
                return;
            }
            // Keyed by league_table_id (column 0). The rankings helper matches these ids against
            // LeagueRankingsEntity.league_id, so a table row with id 12 receives the rankings
            // whose league_id is 12.
            LongSparseArray<ArrayList<LeagueRankingsEntity>> rankingsMap = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                long key = cursor.getLong(0);
                // The null check means a table id seen twice keeps its first list. Calling put
                // again would replace that list and lose the shared reference.
                if (rankingsMap.get(key) == null) {
                    rankingsMap.put(key, new ArrayList<>());
                }
            }
            // Moves back to before the first row so the next moveToNext starts again at row 0.
            // Without it, the assembly loop would find the cursor already exhausted and add
            // nothing.
            cursor.moveToPosition(-1);
            // The nested fetch has to run before the assembly loop. Otherwise every LeagueTable
            // would be built with an empty rankings list.
            __fetchRelationshipLeagueRankingsEntityAscomTaltalinScoresDataFootballTournamentCacheLeagueRankingLeagueRankingsEntity(rankingsMap);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    // Rows with a NULL competition_id are skipped, and competition ids the caller
                    // did not ask for give a null list and are ignored.
                    ArrayList<LeagueTable> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList != null) {
                        // league_table_id is read as an int and league_name may be null. The two
                        // trailing ids are read as primitive longs.
                        LeagueTableEntity leagueTableEntity = new LeagueTableEntity(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getLong(2), cursor.getLong(3));
                        ArrayList<LeagueRankingsEntity> rankings = rankingsMap.get(cursor.getLong(0));
                        // Falls back to an empty list so every LeagueTable receives a non-null
                        // rankings collection.
                        if (rankings == null) {
                            rankings = new ArrayList<>();
                        }
                        arrayList.add(new LeagueTable(leagueTableEntity, rankings));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each list in the map with Lineup objects for LineupEntity rows whose match_id equals
     * the key. Each Lineup is paired with the set of PlayerEntity rows whose id equals the
     * lineup's player_id.
     */
    private void __fetchRelationshipLineupEntityAscomTaltalinScoresDataFootballMatchCacheLineup(LongSparseArray<ArrayList<Lineup>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same 999-key chunking. Each chunk runs its own nested player query.
            LongSparseArray<ArrayList<Lineup>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipLineupEntityAscomTaltalinScoresDataFootballMatchCacheLineup(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipLineupEntityAscomTaltalinScoresDataFootballMatchCacheLineup(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Column order: custom_id, match_id, player_id, position, is_home_lineup, is_bench. The
        // lineup reads and the player key reads at index 2 depend on this order.
        builder.append("SELECT `custom_id`,`match_id`,`player_id`,`position`,`is_home_lineup`,`is_bench` FROM `LineupEntity` WHERE `match_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // Passes true because the cursor is read twice: first for player ids, then to build Lineup
        // objects.
        Cursor cursor = DBUtil.query(this.__db, acquire, true, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "match_id");
            if (columnIndex == -1) {
                return;
            }
            // One HashSet per distinct player id. Lineup rows that name the same player share that
            // set object.
            LongSparseArray<HashSet<PlayerEntity>> playerMap = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                // Lineup rows with a NULL player_id add no key. Such rows later receive an empty
                // player set.
                if (!cursor.isNull(2)) {
                    long key = cursor.getLong(2);
                    if (playerMap.get(key) == null) {
                        playerMap.put(key, new HashSet<>());
                    }
                }
            }
            // Rewinding is required before the second pass; the first loop left the cursor after
            // the last row.
            cursor.moveToPosition(-1);
            // A single batched query loads the players for every lineup row in this chunk, instead
            // of one query per player.
            __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(playerMap);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    ArrayList<Lineup> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList != null) {
                        // The entity is null only when all six columns are NULL. Otherwise it is
                        // built with the two flag columns turned into booleans by comparing with
                        // zero.
                        LineupEntity lineupEntity = (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)) ? null : new LineupEntity(cursor.isNull(0) ? null : cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)), cursor.getInt(4) != 0, cursor.getInt(5) != 0);
                        // A NULL player_id skips the lookup. The fallback below then supplies an
                        // empty set, so Lineup never gets a null set.
                        HashSet<PlayerEntity> hashSet = cursor.isNull(2) ? null : playerMap.get(cursor.getLong(2));
                        if (hashSet == null) {
                            hashSet = new HashSet<>();
                        }
                        arrayList.add(new Lineup(lineupEntity, hashSet));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each list in the map with MatchEvent objects for MatchEventEntity rows whose match_id
     * equals the key. Each event carries two player sets, taken from player_id_primary (column 5)
     * and player_id_secondary (column 6).
     */
    private void __fetchRelationshipMatchEventEntityAscomTaltalinScoresDataFootballMatchCacheMatchEvent(LongSparseArray<ArrayList<MatchEvent>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same chunking. Each chunk resolves its own primary and secondary players.
            LongSparseArray<ArrayList<MatchEvent>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipMatchEventEntityAscomTaltalinScoresDataFootballMatchCacheMatchEvent(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipMatchEventEntityAscomTaltalinScoresDataFootballMatchCacheMatchEvent(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Column order: id, match_id, is_home_event, type, custom_event_type, the two player ids,
        // minute. Indices 5, 6 and 7 below rely on this order.
        builder.append("SELECT `id`,`match_id`,`is_home_event`,`type`,`custom_event_type`,`player_id_primary`,`player_id_secondary`,`minute` FROM `MatchEventEntity` WHERE `match_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // Passes true because the rows are scanned twice: once for player ids and once to build
        // events.
        Cursor cursor = DBUtil.query(this.__db, acquire, true, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "match_id");
            if (columnIndex == -1) {
                return;
            }
            // The two roles use separate maps. A player who appears as primary in one event and
            // secondary in another gets a separate set, and so separate PlayerEntity objects, in
            // each map.
            LongSparseArray<HashSet<PlayerEntity>> primaryPlayerMap = new LongSparseArray<>();
            LongSparseArray<HashSet<PlayerEntity>> secondaryPlayerMap = new LongSparseArray<>();
            // Either id may be NULL on its own. Only the non-null one adds a key, so an event with
            // a primary player and no secondary adds just the primary key.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(5)) {
                    long key = cursor.getLong(5);
                    if (primaryPlayerMap.get(key) == null) {
                        primaryPlayerMap.put(key, new HashSet<>());
                    }
                }
                if (!cursor.isNull(6)) {
                    long secondaryKey = cursor.getLong(6);
                    if (secondaryPlayerMap.get(secondaryKey) == null) {
                        secondaryPlayerMap.put(secondaryKey, new HashSet<>());
                    }
                }
            }
            cursor.moveToPosition(-1);
            // Two player queries run, one per role. Example: an event with primary id 7 and
            // secondary id 9 later takes its first set from key 7 in the primary map and its
            // second set from key 9 in the secondary map.
            __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(primaryPlayerMap);
            __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(secondaryPlayerMap);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    ArrayList<MatchEvent> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList != null) {
                        // The entity is null only when all eight columns are NULL. is_home_event
                        // becomes a boolean by comparing with zero, type and both player ids stay
                        // nullable Long, and minute is read as a double.
                        MatchEventEntity matchEventEntity = (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7)) ? null : new MatchEventEntity(cursor.getLong(0), cursor.getLong(1), cursor.getInt(2) != 0, cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3)), cursor.getInt(4), cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)), cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6)), cursor.getDouble(7));
                        // A NULL primary id skips the lookup and the fallback gives an empty set.
                        // The same rule is applied to the secondary id below.
                        HashSet<PlayerEntity> primaryPlayers = cursor.isNull(5) ? null : primaryPlayerMap.get(cursor.getLong(5));
                        if (primaryPlayers == null) {
                            primaryPlayers = new HashSet<>();
                        }
                        HashSet<PlayerEntity> secondaryPlayers = cursor.isNull(6) ? null : secondaryPlayerMap.get(cursor.getLong(6));
                        if (secondaryPlayers == null) {
                            secondaryPlayers = new HashSet<>();
                        }
                        arrayList.add(new MatchEvent(matchEventEntity, primaryPlayers, secondaryPlayers));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each list in the map with MatchStatsEntity rows whose match_id equals the key. These
     * rows have no further relation to load, so this helper needs no nested query.
     */
    private void __fetchRelationshipMatchStatsEntityAscomTaltalinScoresDataFootballMatchCacheMatchStatsMatchStatsEntity(LongSparseArray<ArrayList<MatchStatsEntity>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same 999-key chunking as the other helpers.
            LongSparseArray<ArrayList<MatchStatsEntity>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipMatchStatsEntityAscomTaltalinScoresDataFootballMatchCacheMatchStatsMatchStatsEntity(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipMatchStatsEntityAscomTaltalinScoresDataFootballMatchCacheMatchStatsMatchStatsEntity(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Thirteen columns. The constructor reads id and match_id at 0 and 1, ten nullable counts
        // at 2 to 11, and is_home_stats at 12.
        builder.append("SELECT `id`,`match_id`,`possession`,`shots_on_goal`,`shots_off_goal`,`free_kicks`,`corner_kicks`,`offsides`,`throw_ins`,`goalkeeper_saves`,`goal_kicks`,`fouls`,`is_home_stats` FROM `MatchStatsEntity` WHERE `match_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // The cursor is read in a single pass, so false is passed and no copy is requested.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "match_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    ArrayList<MatchStatsEntity> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList != null) {
                        // Each nullable count is boxed only when present, so a missing statistic
                        // is null rather than zero. is_home_stats becomes a boolean by comparing
                        // with zero.
                        arrayList.add(new MatchStatsEntity(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2)), cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)), cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)), cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7)), cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8)), cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9)), cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10)), cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11)), cursor.getInt(12) != 0));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each list in the map with Penalty objects for PenaltyEntity rows whose match_id equals
     * the key. Each Penalty is paired with the PlayerEntity set for its player_id, which is column
     * 3.
     */
    private void __fetchRelationshipPenaltyEntityAscomTaltalinScoresDataFootballMatchCachePenalty(LongSparseArray<ArrayList<Penalty>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same chunking; each chunk runs its own nested player query.
            LongSparseArray<ArrayList<Penalty>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipPenaltyEntityAscomTaltalinScoresDataFootballMatchCachePenalty(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipPenaltyEntityAscomTaltalinScoresDataFootballMatchCachePenalty(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Column order: id, match_id, scored, player_id, is_home. The player key reads at index 3
        // depend on this order.
        builder.append("SELECT `id`,`match_id`,`scored`,`player_id`,`is_home` FROM `PenaltyEntity` WHERE `match_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // Passes true so the cursor can be scanned twice, once for player ids and once to build
        // penalties.
        Cursor cursor = DBUtil.query(this.__db, acquire, true, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "match_id");
            if (columnIndex == -1) {
                return;
            }
            LongSparseArray<HashSet<PlayerEntity>> playerMap = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                // Only non-null player ids are collected; a penalty row with no player gets an
                // empty set later.
                if (!cursor.isNull(3)) {
                    long key = cursor.getLong(3);
                    if (playerMap.get(key) == null) {
                        playerMap.put(key, new HashSet<>());
                    }
                }
            }
            cursor.moveToPosition(-1);
            // Player rows for every penalty in the chunk arrive through a single batched query.
            __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(playerMap);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    ArrayList<Penalty> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList != null) {
                        // The entity is null only when all five columns are NULL. scored and
                        // is_home become booleans, and player_id is read as a primitive long.
                        PenaltyEntity penaltyEntity = (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)) ? null : new PenaltyEntity(cursor.getLong(0), cursor.getLong(1), cursor.getInt(2) != 0, cursor.getLong(3), cursor.getInt(4) != 0);
                        // The lookup is skipped for a NULL player_id, and the fallback below then
                        // supplies an empty set.
                        HashSet<PlayerEntity> hashSet = cursor.isNull(3) ? null : playerMap.get(cursor.getLong(3));
                        if (hashSet == null) {
                            hashSet = new HashSet<>();
                        }
                        arrayList.add(new Penalty(penaltyEntity, hashSet));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each HashSet in the map with PlayerEntity rows whose id equals that set's key. It is
     * called only from the lineup, match event and penalty helpers, each of which prepares the map
     * and then reads the filled sets.
     */
    private void __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(LongSparseArray<HashSet<PlayerEntity>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same chunking. A large lineup or event set with 1500 distinct players
            // becomes queries of 999 and 501 keys.
            LongSparseArray<HashSet<PlayerEntity>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Column order: id, team_id, name, role, shirtNumber, short_name. The constructor reads
        // positions 0 to 5 in this order.
        builder.append("SELECT `id`,`team_id`,`name`,`role`,`shirtNumber`,`short_name` FROM `PlayerEntity` WHERE `id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // Players have no nested relation, so one pass is enough and no copy is requested.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The key column here is the player's own id, not a foreign key. Each set therefore
            // receives the row or rows with that exact id.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    HashSet<PlayerEntity> hashSet = longSparseArray.get(cursor.getLong(columnIndex));
                    if (hashSet != null) {
                        // id and team_id are read as primitives; name, role and short_name may be
                        // null, and shirt number is boxed only when present.
                        hashSet.add(new PlayerEntity(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)), cursor.isNull(5) ? null : cursor.getString(5)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each list in the map with PreviousMeeting objects for PreviousMeetingEntity rows whose
     * match_id equals the key. Each meeting carries a home and an away TeamEntity set, taken from
     * home_team_id (column 7) and away_team_id (column 8).
     */
    private void __fetchRelationshipPreviousMeetingEntityAscomTaltalinScoresDataFootballMatchCachePreviousMeeting(LongSparseArray<ArrayList<PreviousMeeting>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same chunking; each chunk loads its own home and away teams.
            LongSparseArray<ArrayList<PreviousMeeting>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipPreviousMeetingEntityAscomTaltalinScoresDataFootballMatchCachePreviousMeeting(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipPreviousMeetingEntityAscomTaltalinScoresDataFootballMatchCachePreviousMeeting(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Ten columns. Indices 7 and 8 are the team ids used as keys, and 9 is match_result.
        builder.append("SELECT `id`,`match_id`,`kickoff`,`score_home`,`score_away`,`team_home`,`team_away`,`home_team_id`,`away_team_id`,`match_result` FROM `PreviousMeetingEntity` WHERE `match_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // The true flag allows Room to copy the rows, since the cursor is walked twice.
        Cursor cursor = DBUtil.query(this.__db, acquire, true, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "match_id");
            if (columnIndex == -1) {
                return;
            }
            // Home and away ids go into separate maps. A team that appears as home in one meeting
            // and away in another is therefore loaded into both maps.
            LongSparseArray<HashSet<TeamEntity>> homeTeamMap = new LongSparseArray<>();
            LongSparseArray<HashSet<TeamEntity>> awayTeamMap = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                // Each side is checked on its own. A meeting with a NULL away id still adds its
                // home key.
                if (!cursor.isNull(7)) {
                    long key = cursor.getLong(7);
                    if (homeTeamMap.get(key) == null) {
                        homeTeamMap.put(key, new HashSet<>());
                    }
                }
                if (!cursor.isNull(8)) {
                    long awayKey = cursor.getLong(8);
                    if (awayTeamMap.get(awayKey) == null) {
                        awayTeamMap.put(awayKey, new HashSet<>());
                    }
                }
            }
            cursor.moveToPosition(-1);
            // Two team queries run, one per side, both through the shared TeamEntity helper.
            __fetchRelationshipTeamEntityAscomTaltalinScoresDataFootballFootballFixtureCacheTeamTeamEntity(homeTeamMap);
            __fetchRelationshipTeamEntityAscomTaltalinScoresDataFootballFootballFixtureCacheTeamTeamEntity(awayTeamMap);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    ArrayList<PreviousMeeting> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList != null) {
                        // The entity is null only when all ten columns are NULL. Kickoff, both
                        // scores, both team names and both team ids stay nullable, while id,
                        // match_id and match_result are read as primitive longs.
                        PreviousMeetingEntity previousMeetingEntity = (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8) && cursor.isNull(9)) ? null : new PreviousMeetingEntity(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)), cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)), cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7)), cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8)), cursor.getLong(9));
                        // NULL team ids skip the lookup, and the fallbacks give empty sets, so
                        // PreviousMeeting never receives a null set.
                        HashSet<TeamEntity> homeTeams = cursor.isNull(7) ? null : homeTeamMap.get(cursor.getLong(7));
                        if (homeTeams == null) {
                            homeTeams = new HashSet<>();
                        }
                        HashSet<TeamEntity> awayTeams = cursor.isNull(8) ? null : awayTeamMap.get(cursor.getLong(8));
                        if (awayTeams == null) {
                            awayTeams = new HashSet<>();
                        }
                        arrayList.add(new PreviousMeeting(previousMeetingEntity, homeTeams, awayTeams));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each list in the map with ScoreEntity rows whose match_id equals the key. There is no
     * nested relation, so the cursor is read once.
     */
    private void __fetchRelationshipScoreEntityAscomTaltalinScoresDataFootballFootballFixtureCacheScoreScoreEntity(LongSparseArray<ArrayList<ScoreEntity>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same 999-key chunking as the other helpers.
            LongSparseArray<ArrayList<ScoreEntity>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipScoreEntityAscomTaltalinScoresDataFootballFootballFixtureCacheScoreScoreEntity(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipScoreEntityAscomTaltalinScoresDataFootballFootballFixtureCacheScoreScoreEntity(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Column order: id, match_id, type, value, expired_timestamp. The constructor reads them
        // by these positions.
        builder.append("SELECT `id`,`match_id`,`type`,`value`,`expired_timestamp` FROM `ScoreEntity` WHERE `match_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "match_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    ArrayList<ScoreEntity> arrayList = longSparseArray.get(cursor.getLong(columnIndex));
                    if (arrayList != null) {
                        // id, type and value are nullable strings, while match_id and
                        // expired_timestamp are read as primitive longs.
                        arrayList.add(new ScoreEntity(cursor.isNull(0) ? null : cursor.getString(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getLong(4)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each HashSet in the map with TeamEntity rows whose team_id equals that set's key.
     * getMatch uses it for the match's home and away teams, and the previous meeting helper uses
     * it for each meeting's teams.
     */
    private void __fetchRelationshipTeamEntityAscomTaltalinScoresDataFootballFootballFixtureCacheTeamTeamEntity(LongSparseArray<HashSet<TeamEntity>> longSparseArray) {
        int batchSize;
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Split large key sets into batches to stay below SQLite's bind parameter limit.
        if (longSparseArray.size() > 999) {
            // Uses the same chunking as the other helpers.
            LongSparseArray<HashSet<TeamEntity>> batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int index = 0;
            loop0:
            while (true) {
                batchSize = 0;
                while (index < size) {
                    batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                    index++;
                    batchSize++;
                    if (batchSize == 999) {
                        __fetchRelationshipTeamEntityAscomTaltalinScoresDataFootballFootballFixtureCacheTeamTeamEntity(batch);
                        batch = new LongSparseArray<>((int) RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        continue loop0;
                    }
                }
                break;
            }
            if (batchSize > 0) {
                __fetchRelationshipTeamEntityAscomTaltalinScoresDataFootballFootballFixtureCacheTeamTeamEntity(batch);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Column order: team_id, team_name, abbreviated_team_name, form, kit_color,
        // kit_stripe_color.
        builder.append("SELECT `team_id`,`team_name`,`abbreviated_team_name`,`form`,`kit_color`,`kit_stripe_color` FROM `TeamEntity` WHERE `team_id` IN (");
        int inputSize = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
            argIndex++;
        }
        // The cursor is read once, so no copy is requested.
        Cursor cursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "team_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    HashSet<TeamEntity> hashSet = longSparseArray.get(cursor.getLong(columnIndex));
                    if (hashSet != null) {
                        // team_id is read as a primitive, and the five text columns may each be
                        // null.
                        hashSet.add(new TeamEntity(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a Maybe that does nothing until subscribed. On each subscription it runs the match
     * query and every relation query in one transaction, then emits the assembled Match, or
     * completes empty when no row has this id, since Maybe.fromCallable treats a null result as
     * empty.
     */
    @Override
    public Maybe<Match> getMatch(long id) {
        // The query is acquired and bound once, outside the callable. Every subscription reuses
        // this same bound query object.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MatchEntity WHERE id = ?", 1);
        acquire.bindLong(1, id);
        return Maybe.fromCallable(new Callable<Match>() {
            @Override
            public Match call() throws Exception {
                // One transaction covers the match query and all nested relation queries, so they
                // read one consistent state of the database. An exception thrown inside ends the
                // transaction without marking it successful and reaches the subscriber through
                // onError.
                __db.beginTransaction();
                Match match;
                try {
                    // Passes true because the match cursor is walked more than once: once to
                    // collect keys and again from the first row to build the Match.
                    Cursor cursor = DBUtil.query(__db, acquire, true, null);
                    try {
                        // SELECT * leaves column positions to the table definition, so each column
                        // is found by name. getColumnIndexOrThrow throws if a column is missing,
                        // while the helpers' -1 check returns quietly.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int periodColumn = CursorUtil.getColumnIndexOrThrow(cursor, "period");
                        int periodStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "period_start");
                        int kickoffColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kickoff");
                        int homeTeamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_id");
                        int awayTeamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_id");
                        int formationHomeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "formation_home");
                        int formationAwayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "formation_away");
                        int tournamentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tournament_id");
                        int seasonIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "season_id");
                        int coverageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coverage_metadata");
                        // One map per relation. Match id keys lineups, previous meetings, stats,
                        // events, penalties, scores and betting stats; home_team_id and
                        // away_team_id key the two team sets; tournament_id keys league tables.
                        LongSparseArray<ArrayList<Lineup>> lineupMap = new LongSparseArray<>();
                        LongSparseArray<HashSet<TeamEntity>> homeTeamMap = new LongSparseArray<>();
                        LongSparseArray<HashSet<TeamEntity>> awayTeamMap = new LongSparseArray<>();
                        LongSparseArray<ArrayList<PreviousMeeting>> previousMeetingMap = new LongSparseArray<>();
                        LongSparseArray<ArrayList<MatchStatsEntity>> matchStatsMap = new LongSparseArray<>();
                        LongSparseArray<ArrayList<MatchEvent>> matchEventMap = new LongSparseArray<>();
                        LongSparseArray<ArrayList<Penalty>> penaltyMap = new LongSparseArray<>();
                        LongSparseArray<ArrayList<ScoreEntity>> scoreMap = new LongSparseArray<>();
                        LongSparseArray<ArrayList<BettingMarketStatsEntity>> bettingMarketStatsMap = new LongSparseArray<>();
                        LongSparseArray<ArrayList<LeagueTable>> leagueTableMap = new LongSparseArray<>();
                        // Collects keys from every row the query returns, even though only the
                        // first row is turned into a Match later.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(idColumn)) {
                                long key = cursor.getLong(idColumn);
                                if (lineupMap.get(key) == null) {
                                    lineupMap.put(key, new ArrayList<>());
                                }
                            }
                            // Team keys come from the match row's own team id columns. Example: a
                            // match with home_team_id 5 puts key 5 in homeTeamMap, and the
                            // TeamEntity with team_id 5 ends up in the home set.
                            if (!cursor.isNull(homeTeamIdColumn)) {
                                long key = cursor.getLong(homeTeamIdColumn);
                                if (homeTeamMap.get(key) == null) {
                                    homeTeamMap.put(key, new HashSet<>());
                                }
                            }
                            if (!cursor.isNull(awayTeamIdColumn)) {
                                long key = cursor.getLong(awayTeamIdColumn);
                                if (awayTeamMap.get(key) == null) {
                                    awayTeamMap.put(key, new HashSet<>());
                                }
                            }
                            if (!cursor.isNull(idColumn)) {
                                long key = cursor.getLong(idColumn);
                                if (previousMeetingMap.get(key) == null) {
                                    previousMeetingMap.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idColumn)) {
                                long key = cursor.getLong(idColumn);
                                if (matchStatsMap.get(key) == null) {
                                    matchStatsMap.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idColumn)) {
                                long key = cursor.getLong(idColumn);
                                if (matchEventMap.get(key) == null) {
                                    matchEventMap.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idColumn)) {
                                long key = cursor.getLong(idColumn);
                                if (penaltyMap.get(key) == null) {
                                    penaltyMap.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idColumn)) {
                                long key = cursor.getLong(idColumn);
                                if (scoreMap.get(key) == null) {
                                    scoreMap.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idColumn)) {
                                long key = cursor.getLong(idColumn);
                                if (bettingMarketStatsMap.get(key) == null) {
                                    bettingMarketStatsMap.put(key, new ArrayList<>());
                                }
                            }
                            // League tables are keyed by tournament_id, which the league table
                            // helper compares against competition_id. A match with a NULL
                            // tournament_id adds no key and gets an empty league table list.
                            if (!cursor.isNull(tournamentIdColumn)) {
                                long key = cursor.getLong(tournamentIdColumn);
                                if (leagueTableMap.get(key) == null) {
                                    leagueTableMap.put(key, new ArrayList<>());
                                }
                            }
                        }
                        cursor.moveToPosition(-1);
                        // Each call fills only its own map, and nested players, teams and rankings
                        // are loaded inside the helpers. All of these finish before any collection
                        // is read below.
                        __fetchRelationshipLineupEntityAscomTaltalinScoresDataFootballMatchCacheLineup(lineupMap);
                        __fetchRelationshipTeamEntityAscomTaltalinScoresDataFootballFootballFixtureCacheTeamTeamEntity(homeTeamMap);
                        __fetchRelationshipTeamEntityAscomTaltalinScoresDataFootballFootballFixtureCacheTeamTeamEntity(awayTeamMap);
                        __fetchRelationshipPreviousMeetingEntityAscomTaltalinScoresDataFootballMatchCachePreviousMeeting(previousMeetingMap);
                        __fetchRelationshipMatchStatsEntityAscomTaltalinScoresDataFootballMatchCacheMatchStatsMatchStatsEntity(matchStatsMap);
                        __fetchRelationshipMatchEventEntityAscomTaltalinScoresDataFootballMatchCacheMatchEvent(matchEventMap);
                        __fetchRelationshipPenaltyEntityAscomTaltalinScoresDataFootballMatchCachePenalty(penaltyMap);
                        __fetchRelationshipScoreEntityAscomTaltalinScoresDataFootballFootballFixtureCacheScoreScoreEntity(scoreMap);
                        __fetchRelationshipBettingMarketStatsEntityAscomTaltalinScoresDataFootballMatchCacheBettingMarketStatsBettingMarketStatsEntity(bettingMarketStatsMap);
                        __fetchRelationshipLeagueTableEntityAscomTaltalinScoresDataFootballTournamentCacheLeagueTable(leagueTableMap);
                        // Only the first row becomes a Match. When the query returns no row, match
                        // stays null and the returned Maybe completes without a value.
                        if (cursor.moveToFirst()) {
                            MatchEntity matchEntity;
                            // The MatchEntity is null only when every column is NULL. In that case
                            // a Match is still built, holding a null entity and empty collections.
                            if (cursor.isNull(idColumn) && cursor.isNull(periodColumn) && cursor.isNull(periodStartColumn)
                                    && cursor.isNull(kickoffColumn) && cursor.isNull(homeTeamIdColumn)
                                    && cursor.isNull(awayTeamIdColumn) && cursor.isNull(formationHomeColumn)
                                    && cursor.isNull(formationAwayColumn) && cursor.isNull(tournamentIdColumn)
                                    && cursor.isNull(seasonIdColumn) && cursor.isNull(coverageColumn)) {
                                matchEntity = null;
                            } else {
                                // Nullable columns become null, and home_team_id and away_team_id
                                // are read as primitive longs, mirroring how bind writes them.
                                matchEntity = new MatchEntity(
                                        cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)),
                                        cursor.isNull(periodColumn) ? null : Long.valueOf(cursor.getLong(periodColumn)),
                                        cursor.isNull(periodStartColumn) ? null : Long.valueOf(cursor.getLong(periodStartColumn)),
                                        cursor.isNull(kickoffColumn) ? null : Long.valueOf(cursor.getLong(kickoffColumn)),
                                        cursor.getLong(homeTeamIdColumn),
                                        cursor.getLong(awayTeamIdColumn),
                                        cursor.isNull(formationHomeColumn) ? null : cursor.getString(formationHomeColumn),
                                        cursor.isNull(formationAwayColumn) ? null : cursor.getString(formationAwayColumn),
                                        cursor.isNull(tournamentIdColumn) ? null : Long.valueOf(cursor.getLong(tournamentIdColumn)),
                                        cursor.isNull(seasonIdColumn) ? null : Long.valueOf(cursor.getLong(seasonIdColumn)),
                                        cursor.isNull(coverageColumn) ? null : cursor.getString(coverageColumn));
                            }
                            // A missing key or an unfilled relation falls back to a new empty
                            // list. The same fallback is used for each collection below, so none
                            // of the ten collections passed to Match is null.
                            ArrayList<Lineup> lineups = cursor.isNull(idColumn) ? null : lineupMap.get(cursor.getLong(idColumn));
                            if (lineups == null) {
                                lineups = new ArrayList<>();
                            }
                            // The team sets come from the maps keyed by the match's own team ids,
                            // not by match id.
                            HashSet<TeamEntity> homeTeams = cursor.isNull(homeTeamIdColumn) ? null : homeTeamMap.get(cursor.getLong(homeTeamIdColumn));
                            if (homeTeams == null) {
                                homeTeams = new HashSet<>();
                            }
                            HashSet<TeamEntity> awayTeams = cursor.isNull(awayTeamIdColumn) ? null : awayTeamMap.get(cursor.getLong(awayTeamIdColumn));
                            if (awayTeams == null) {
                                awayTeams = new HashSet<>();
                            }
                            ArrayList<PreviousMeeting> previousMeetings = cursor.isNull(idColumn) ? null : previousMeetingMap.get(cursor.getLong(idColumn));
                            if (previousMeetings == null) {
                                previousMeetings = new ArrayList<>();
                            }
                            ArrayList<MatchStatsEntity> matchStats = cursor.isNull(idColumn) ? null : matchStatsMap.get(cursor.getLong(idColumn));
                            if (matchStats == null) {
                                matchStats = new ArrayList<>();
                            }
                            ArrayList<MatchEvent> matchEvents = cursor.isNull(idColumn) ? null : matchEventMap.get(cursor.getLong(idColumn));
                            if (matchEvents == null) {
                                matchEvents = new ArrayList<>();
                            }
                            ArrayList<Penalty> penalties = cursor.isNull(idColumn) ? null : penaltyMap.get(cursor.getLong(idColumn));
                            if (penalties == null) {
                                penalties = new ArrayList<>();
                            }
                            ArrayList<ScoreEntity> scores = cursor.isNull(idColumn) ? null : scoreMap.get(cursor.getLong(idColumn));
                            if (scores == null) {
                                scores = new ArrayList<>();
                            }
                            ArrayList<BettingMarketStatsEntity> bettingMarketStats = cursor.isNull(idColumn) ? null : bettingMarketStatsMap.get(cursor.getLong(idColumn));
                            if (bettingMarketStats == null) {
                                bettingMarketStats = new ArrayList<>();
                            }
                            ArrayList<LeagueTable> leagueTables = cursor.isNull(tournamentIdColumn) ? null : leagueTableMap.get(cursor.getLong(tournamentIdColumn));
                            if (leagueTables == null) {
                                leagueTables = new ArrayList<>();
                            }
                            // The Match constructor receives the entity followed by ten
                            // collections. The argument order has to match that constructor's
                            // parameter order.
                            match = new Match(matchEntity, lineups, homeTeams, awayTeams, previousMeetings, matchStats,
                                    matchEvents, penalties, scores, bettingMarketStats, leagueTables);
                        } else {
                            match = null;
                        }
                        // The transaction is marked successful only after the Match is fully
                        // built, and the endTransaction call in the outer finally then commits it.
                        __db.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends, and it is closed even
                        // when building the Match throws.
                        cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
                // A null return here makes the Maybe complete empty instead of emitting a value.
                return match;
            }

            // Returns the pooled query to Room only when this callable is garbage-collected.
            // Releasing it earlier would break later subscriptions, which reuse the same bound
            // query.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Saves one MatchEntity synchronously in its own transaction and returns the SQLite row id of
     * the inserted row. Because of OR REPLACE, a conflicting existing row is replaced, not kept.
     */
    @Override
    public long insertMatch(final MatchEntity matchEntity) {
        // Room checks that this blocking call is not made from inside a suspending transaction
        // before it opens its own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds the entity and runs the insert. An exception here skips
            // setTransactionSuccessful, so endTransaction rolls the insert back.
            final long insertAndReturnId = this.__insertionAdapterOfMatchEntity.insertAndReturnId(matchEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Reports that no Room type converters are needed; every bound or read value here is a long,
     * int, double or String handled directly by SQLite.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
