/*
 * Saves match statistics through Room. The constructor prepares an insertion adapter whose SQL
 * inserts or replaces a MatchStatsEntity row and whose binder fills the thirteen parameters from
 * the entity's getters. insertMatchStats runs that adapter for a single entity inside a
 * transaction and returns its row id.
 */
package com.taltalin.scores.data.football.match.cache.matchStats;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchStatsDao_Impl implements MatchStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MatchStatsEntity> __insertionAdapterOfMatchStatsEntity;

  public MatchStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchStatsEntity = new EntityInsertionAdapter<MatchStatsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below: id is 1, match_id is 2, the ten
        // counters are 3 to 12 and is_home_stats is 13. A zero id is bound as NULL through nullif.
        return "INSERT OR REPLACE INTO `MatchStatsEntity` (`id`,`match_id`,`possession`,`shots_on_goal`,`shots_off_goal`,`free_kicks`,`corner_kicks`,`offsides`,`throw_ins`,`goalkeeper_saves`,`goal_kicks`,`fouls`,`is_home_stats`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchStatsEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        // Each counter is nullable, so a missing value is stored as SQL NULL rather than 0. For
        // example, a null possession with 5 shots on goal binds NULL at index 3 and 5 at index 4.
        if (value.getPossession() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPossession());
        }
        if (value.getShotsOnGoal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getShotsOnGoal());
        }
        if (value.getShotsOffGoal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getShotsOffGoal());
        }
        if (value.getFreeKicks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFreeKicks());
        }
        if (value.getCornerKicks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCornerKicks());
        }
        if (value.getOffsides() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOffsides());
        }
        if (value.getThrowIns() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getThrowIns());
        }
        if (value.getGoalKeeperSaves() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getGoalKeeperSaves());
        }
        if (value.getGoalKicks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGoalKicks());
        }
        if (value.getFouls() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFouls());
        }
        final int _tmp;
        // The home flag is stored as 1 for true and 0 for false.
        _tmp = value.isHomeStats() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
  }

  @Override
  public long insertMatchStats(final MatchStatsEntity matchStatsEntity) {
    // Room checks that no suspending transaction is in progress before this blocking insert opens
    // its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // A single entity is inserted, and one long is returned only after setTransactionSuccessful()
    // completes.
    try {
      // Because of OR REPLACE, an existing row with the same key is removed and the new one
      // inserted in its place.
      long _result = __insertionAdapterOfMatchStatsEntity.insertAndReturnId(matchStatsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
