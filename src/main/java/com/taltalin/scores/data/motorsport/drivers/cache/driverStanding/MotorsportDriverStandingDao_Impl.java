/*
 * Room DAO that writes one driver standing row per call: the constructor builds an insertion
 * adapter holding the insert-or-replace SQL and the bind rules, and insertDriverStandings runs
 * that adapter inside its own transaction and returns the row id.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driverStanding;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class MotorsportDriverStandingDao_Impl implements MotorsportDriverStandingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MotorsportDriverStandingEntity> __insertionAdapterOfMotorsportDriverStandingEntity;

  public MotorsportDriverStandingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotorsportDriverStandingEntity = new EntityInsertionAdapter<MotorsportDriverStandingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key replaces the old row instead of
        // failing; the six placeholders follow the column order that bind() fills.
        return "INSERT OR REPLACE INTO `MotorsportDriverStandingEntity` (`id`,`driver_id`,`points`,`nationality`,`position`,`category`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotorsportDriverStandingEntity value) {
        // Indexes start at 1 and must match the column list; id and category are bound without
        // null checks, while each of the four nullable fields binds SQL NULL when absent, so a
        // null points leaves column 3 NULL.
        stmt.bindLong(1, value.getId());
        if (value.getDriverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDriverId());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPoints());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNationality());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPosition());
        }
        stmt.bindLong(6, value.getCategory());
      }
    };
  }

  @Override
  public long insertDriverStandings(MotorsportDriverStandingEntity standing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMotorsportDriverStandingEntity.insertAndReturnId(standing);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws; if setTransactionSuccessful was not reached, the
      // transaction is rolled back and nothing is written.
      __db.endTransaction();
    }
  }

  /**
   * Empty because the entity's columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
