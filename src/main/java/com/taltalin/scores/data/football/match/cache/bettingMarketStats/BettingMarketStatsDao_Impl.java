/*
 * Writes BettingMarketStatsEntity rows to the Room database. The constructor builds an insertion
 * adapter whose SQL and bind step map the entity's six fields onto the table's columns in the same
 * order. insertBettingMarketStats runs that adapter over the whole list inside one transaction and
 * returns the row ids it reports.
 */
package com.taltalin.scores.data.football.match.cache.bettingMarketStats;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class BettingMarketStatsDao_Impl implements BettingMarketStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BettingMarketStatsEntity> __insertionAdapterOfBettingMarketStatsEntity;

  public BettingMarketStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBettingMarketStatsEntity = new EntityInsertionAdapter<BettingMarketStatsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0. OR REPLACE means a row that clashes
        // on a unique or primary key replaces the stored one rather than failing.
        return "INSERT OR REPLACE INTO `BettingMarketStatsEntity` (`id`,`match_id`,`goals`,`yellow_cards`,`red_cards`,`corners`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BettingMarketStatsEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        stmt.bindLong(3, value.getGoals());
        stmt.bindLong(4, value.getYellowCards());
        stmt.bindLong(5, value.getRedCards());
        stmt.bindLong(6, value.getCorners());
      }
    };
  }

  @Override
  public List<Long> insertBettingMarketStats(List<BettingMarketStatsEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list, and an empty list gives an empty result. If
      // any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      List<Long> _result = __insertionAdapterOfBettingMarketStatsEntity.insertAndReturnIdsList(list);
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
