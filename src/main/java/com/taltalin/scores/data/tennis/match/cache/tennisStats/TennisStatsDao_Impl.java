/*
 * Writes TennisStatsEntity rows to SQLite through Room. The constructor prepares an insertion
 * adapter holding an INSERT OR REPLACE statement and a binder. insertStats runs that adapter over
 * a whole list inside one transaction and returns the new row ids.
 */
package com.taltalin.scores.data.tennis.match.cache.tennisStats;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TennisStatsDao_Impl implements TennisStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TennisStatsEntity> __insertionAdapterOfTennisStatsEntity;

  public TennisStatsDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfTennisStatsEntity = new EntityInsertionAdapter<TennisStatsEntity>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a key or unique constraint
        // replace that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `TennisStatsEntity` (`id`,`fixture_id`,`stat_id`,`home_value`,`away_value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TennisStatsEntity value) {
        // A null id is bound as SQL NULL, while the four numeric fields are always bound as
        // integers through bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getFixtureId());
        stmt.bindLong(3, value.getStatId());
        stmt.bindLong(4, value.getHomeValue());
        stmt.bindLong(5, value.getAwayValue());
      }
    };
  }

  @Override
  public List<Long> insertStats(List<TennisStatsEntity> cs) {
    // Room throws here if this blocking call is made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids follow the order of cs, and an empty list inserts nothing and returns an empty
      // list.
      List<Long> _result = __insertionAdapterOfTennisStatsEntity.insertAndReturnIdsList(cs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO declares no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
