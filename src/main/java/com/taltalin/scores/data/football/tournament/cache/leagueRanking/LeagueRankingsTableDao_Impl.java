/*
 * Saves league ranking rows into the LeagueRankingsEntity table. The constructor builds one
 * insertion adapter whose bind() copies an entity's fourteen fields onto the fourteen placeholders
 * of an INSERT OR REPLACE statement, in the column order that createQuery lists. addLeagueTable
 * hands a whole list to that adapter inside one transaction and returns the row ids. Nullable
 * fields become SQL NULL, while team and league ids are always written as numbers.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueRanking;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class LeagueRankingsTableDao_Impl implements LeagueRankingsTableDao {
    private final RoomDatabase db;
    /**
     * Created once in the constructor and reused by every addLeagueTable call.
     */
    private final EntityInsertionAdapter<LeagueRankingsEntity> leagueRankingsEntityInsertionAdapter;

    public LeagueRankingsTableDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.leagueRankingsEntityInsertionAdapter = new EntityInsertionAdapter<LeagueRankingsEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LeagueRankingsEntity leagueRankingsEntity) {
                // Bind positions must stay in step with the column list in createQuery: position 1
                // is custom_id, 5 is rank and 14 is promotion_name, so reordering either side
                // writes values into the wrong columns.
                if (leagueRankingsEntity.getCustomId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, leagueRankingsEntity.getCustomId());
                }
                // Team and league ids are bound directly with no null branch, unlike the other
                // fields, so columns 2 and 3 always receive a number from this adapter.
                supportSQLiteStatement.bindLong(2, leagueRankingsEntity.getTeamId());
                supportSQLiteStatement.bindLong(3, leagueRankingsEntity.getLeagueId());
                if (leagueRankingsEntity.getTeamName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, leagueRankingsEntity.getTeamName());
                }
                if (leagueRankingsEntity.getRank() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // The Integer is unboxed only after the null check and widened to long, so a
                    // rank of 3 binds as 3 and a missing rank binds NULL instead of throwing.
                    supportSQLiteStatement.bindLong(5, leagueRankingsEntity.getRank().intValue());
                }
                if (leagueRankingsEntity.getPlayed() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, leagueRankingsEntity.getPlayed().intValue());
                }
                if (leagueRankingsEntity.getWon() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, leagueRankingsEntity.getWon().intValue());
                }
                if (leagueRankingsEntity.getDrawn() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, leagueRankingsEntity.getDrawn().intValue());
                }
                if (leagueRankingsEntity.getLost() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, leagueRankingsEntity.getLost().intValue());
                }
                if (leagueRankingsEntity.getGoalsFor() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, leagueRankingsEntity.getGoalsFor().intValue());
                }
                if (leagueRankingsEntity.getGoalsAgainst() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, leagueRankingsEntity.getGoalsAgainst().intValue());
                }
                if (leagueRankingsEntity.getGoalDifference() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, leagueRankingsEntity.getGoalDifference().intValue());
                }
                if (leagueRankingsEntity.getPoints() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, leagueRankingsEntity.getPoints().intValue());
                }
                if (leagueRankingsEntity.getPromotionName() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, leagueRankingsEntity.getPromotionName());
                }
            }

            @Override 
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key overwrite the stored
                // row instead of failing the insert, so saving the same standings again updates
                // them.
                return "INSERT OR REPLACE INTO `LeagueRankingsEntity` (`custom_id`,`team_id`,`league_id`,`team_name`,`rank`,`played`,`won`,`drawn`,`lost`,`goals_for`,`goals_against`,`goal_difference`,`points`,`promotion_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public List<Long> addLeagueTable(List<LeagueRankingsEntity> list) {
        // Room's guard against running this blocking insert inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        // The whole list is committed as one unit: if the third of five rows fails, none of the
        // five are kept.
        this.db.beginTransaction();
        try {
            // Ids come back in the same order as the input list, so an empty list yields an empty
            // id list.
            List<Long> insertAndReturnIdsList = this.leagueRankingsEntityInsertionAdapter.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            // This call sits in finally, so it runs even when the insert throws.
            // setTransactionSuccessful() is reached only after a successful insert.
            this.db.endTransaction();
        }
    }

    /**
     * No type converters are needed because every stored field is a string or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
