/*
 * Reads and writes league tables together with their rankings. insertLeagueTable stores
 * LeagueTableEntity rows with INSERT OR REPLACE in one transaction. getLeagueTable returns a Maybe
 * that, when subscribed, selects the tables for one competition and season and collects their
 * league_table_id values as keys. It then calls fetchLeagueRankings, which loads the ranking rows
 * whose league_id matches one of those keys, and finally pairs each table with its list in a
 * LeagueTable. Both reads share one transaction, so tables and rankings reflect the same database
 * state.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueTable;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltalin.scores.data.football.tournament.cache.LeagueTable;
import com.taltalin.scores.data.football.tournament.cache.leagueRanking.LeagueRankingsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class LeagueTableDao_Impl implements LeagueTableDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<LeagueTableEntity> leagueTableEntityInsertionAdapter;

    public LeagueTableDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.leagueTableEntityInsertionAdapter = new EntityInsertionAdapter<LeagueTableEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LeagueTableEntity leagueTableEntity) {
                supportSQLiteStatement.bindLong(1, leagueTableEntity.getLeagueTableId());
                if (leagueTableEntity.getLeagueName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, leagueTableEntity.getLeagueName());
                }
                supportSQLiteStatement.bindLong(3, leagueTableEntity.getCompetitionId());
                supportSQLiteStatement.bindLong(4, leagueTableEntity.getSeasonId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LeagueTableEntity` (`league_table_id`,`league_name`,`competition_id`,`season_id`) VALUES (?,?,?,?)";
            }
        };
    }

    /**
     * Fills the caller's lists in place and returns nothing; keys are table ids, and each value is
     * the list that collects ranking rows whose league_id equals that key.
     */
    private void fetchLeagueRankings(LongSparseArray<ArrayList<LeagueRankingsEntity>> longSparseArray) {
        int i;
        // An empty key set runs no query at all.
        if (!longSparseArray.isEmpty()) {
            // Large key sets are queried in batches of at most 999 keys
            if (longSparseArray.size() > 999) {
                // 999 matches SQLite's long-standing default limit on bound parameters per
                // statement. For example, 2500 keys are split into recursive calls of 999, 999 and
                // 502 keys.
                LongSparseArray<ArrayList<LeagueRankingsEntity>> batch = new LongSparseArray<>(999);
                int size = longSparseArray.size();
                int batchCount = 0;
                for (i = 0; i < size; i++) {
                    // The batch holds the very same list objects, so rows added during a batch
                    // land in the caller's map.
                    batch.put(longSparseArray.keyAt(i), longSparseArray.valueAt(i));
                    batchCount++;
                    if (batchCount == 999) {
                        fetchLeagueRankings(batch);
                        batch = new LongSparseArray<>(999);
                        batchCount = 0;
                    }
                }
                // This covers the leftover keys; with exactly 1998 keys both batches are full,
                // batchCount ends at 0 and no extra call is made.
                if (batchCount > 0) {
                    fetchLeagueRankings(batch);
                    return;
                }
                return;
            }
            StringBuilder builder = StringUtil.newStringBuilder();
            builder.append("SELECT `custom_id`,`team_id`,`league_id`,`team_name`,`rank`,`played`,`won`,`drawn`,`lost`,`goals_for`,`goals_against`,`goal_difference`,`points`,`promotion_name` FROM `LeagueRankingsEntity` WHERE `league_id` IN (");
            int keyCount = longSparseArray.size();
            // Writes one placeholder per key, so three keys give IN (?,?,?).
            StringUtil.appendPlaceholders(builder, keyCount);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
            int argIndex = 1;
            // Arguments are 1-based and bound in key order, matching the placeholders one to one.
            for (int keyIndex = 0; keyIndex < longSparseArray.size(); keyIndex++) {
                query.bindLong(argIndex, longSparseArray.keyAt(keyIndex));
                argIndex++;
            }
            Cursor cursor = DBUtil.query(this.db, query, false, null);
            try {
                int leagueIdIndex = CursorUtil.getColumnIndex(cursor, "league_id");
                // If the league_id column cannot be found, no rows are attached and every list
                // stays empty.
                if (leagueIdIndex != -1) {
                    while (cursor.moveToNext()) {
                        // Rows whose league_id has no list in the map are skipped.
                        ArrayList<LeagueRankingsEntity> arrayList = longSparseArray.get(cursor.getLong(leagueIdIndex));
                        if (arrayList != null) {
                            // Fixed positions 0 to 13 are valid here because the SELECT names its
                            // columns explicitly, unlike the SELECT * query, which looks its
                            // columns up by name.
                            String customId = cursor.isNull(0) ? null : cursor.getString(0);
                            int teamId = cursor.getInt(1);
                            int leagueId = cursor.getInt(2);
                            String teamName = cursor.isNull(3) ? null : cursor.getString(3);
                            // A NULL column stays null rather than becoming 0, mirroring how the
                            // insert adapter writes missing values.
                            Integer rank = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                            Integer played = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                            Integer won = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                            Integer drawn = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                            Integer lost = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                            Integer goalsFor = cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9));
                            Integer goalsAgainst = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                            Integer goalDifference = cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11));
                            Integer points = cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12));
                            String promotionName = cursor.isNull(13) ? null : cursor.getString(13);
                            // Rows are appended in cursor order; the query has no ORDER BY, so the
                            // order of rankings within a table is not set by this code.
                            arrayList.add(new LeagueRankingsEntity(customId, teamId, leagueId, teamName, rank, played, won, drawn, lost, goalsFor, goalsAgainst, goalDifference, points, promotionName));
                        }
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a row throws.
                cursor.close();
            }
        }
    }

    @Override
    public Maybe<List<LeagueTable>> getLeagueTable(long competitionId, long seasonId) {
        // The statement is built and bound when getLeagueTable is called, but it runs only when
        // the Maybe is subscribed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LeagueTableEntity WHERE competition_id = ? AND season_id = ?", 2);
        statement.bindLong(1, competitionId);
        statement.bindLong(2, seasonId);
        // The callable always returns a list, possibly empty, so the Maybe emits that list or an
        // error, never an empty completion.
        return Maybe.fromCallable(new Callable<List<LeagueTable>>() {
            @Override
            public List<LeagueTable> call() throws Exception {
                List<LeagueTable> list;
                // The table query and the rankings query run inside one transaction, so both see
                // the same data.
                LeagueTableDao_Impl.this.db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(LeagueTableDao_Impl.this.db, statement, true, null);
                    try {
                        // A missing column throws here instead of returning -1 as the rankings
                        // lookup does.
                        int leagueTableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "league_table_id");
                        int leagueNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "league_name");
                        int competitionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "competition_id");
                        int seasonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season_id");
                        LongSparseArray<ArrayList<LeagueRankingsEntity>> longSparseArray = new LongSparseArray<>();
                        // The first pass only gathers distinct table ids; two rows with the same
                        // id share one rankings list.
                        while (cursor.moveToNext()) {
                            long leagueTableId = cursor.getLong(leagueTableIdIndex);
                            if (longSparseArray.get(leagueTableId) == null) {
                                longSparseArray.put(leagueTableId, new ArrayList<LeagueRankingsEntity>());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        cursor.moveToPosition(-1);
                        // Must run before the second pass, because the lists it fills are the ones
                        // attached to each LeagueTable below.
                        LeagueTableDao_Impl.this.fetchLeagueRankings(longSparseArray);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            LeagueTableEntity leagueTableEntity = new LeagueTableEntity(cursor.getInt(leagueTableIdIndex), cursor.isNull(leagueNameIndex) ? null : cursor.getString(leagueNameIndex), cursor.getLong(competitionIdIndex), cursor.getLong(seasonIdIndex));
                            ArrayList<LeagueRankingsEntity> arrayList = longSparseArray.get(cursor.getLong(leagueTableIdIndex));
                            // The first pass created a list for every id it saw, so this fallback
                            // only guarantees that LeagueTable never receives a null list.
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                            }
                            list.add(new LeagueTable(leagueTableEntity, arrayList));
                        }
                        // Marking success lets endTransaction commit; without it the transaction
                        // is rolled back.
                        LeagueTableDao_Impl.this.db.setTransactionSuccessful();
                        return list;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    LeagueTableDao_Impl.this.db.endTransaction();
                }
            }

            @Override 
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public List<Long> insertLeagueTable(List<LeagueTableEntity> list) {
        // Same structure as the rankings insert: the finally call always runs, and
        // setTransactionSuccessful() only follows a successful insert.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Ids are returned in input order, one per entity.
            List<Long> insertAndReturnIdsList = this.leagueTableEntityInsertionAdapter.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * No type converters are required because the table entity holds only numbers and a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
