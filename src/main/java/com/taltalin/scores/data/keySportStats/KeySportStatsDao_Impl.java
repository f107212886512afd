/*
 * Writes key sport statistic rows into KeySportStatsEntity with INSERT OR REPLACE. The insertion
 * adapter binds each entity's custom id, stat id, fixture id and text value. insertKeySportStats
 * runs the whole list in one transaction and returns the row ids.
 */
package com.taltalin.scores.data.keySportStats;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeySportStatsDao_Impl implements KeySportStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeySportStatsEntity> __insertionAdapterOfKeySportStatsEntity;

  public KeySportStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeySportStatsEntity = new EntityInsertionAdapter<KeySportStatsEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes a row that conflicts with a stored one overwrite it instead of aborting
        // the batch.
        return "INSERT OR REPLACE INTO `KeySportStatsEntity` (`custom_id`,`key_stat_id`,`fixture_id`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySportStatsEntity value) {
        // A null custom id is bound as SQL NULL, not as text.
        if (value.getCustomId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomId());
        }
        stmt.bindLong(2, value.getKeyStatId());
        stmt.bindLong(3, value.getFixtureId());
        // The value column is text. A null value becomes SQL NULL.
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
  }

  /**
   * Returns one row id per entity, in list order. A failure on any row skips
   * setTransactionSuccessful, so endTransaction rolls back the batch.
   */
  @Override
  public List<Long> insertKeySportStats(final ArrayList<KeySportStatsEntity> stats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfKeySportStatsEntity.insertAndReturnIdsList(stats);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No converters need to be supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
