/*
 * Writes one fastest-lap row into the MotorsportFastestLapEntity table through Room. The
 * constructor builds an insertion adapter whose SQL text and bind order must match: the entity's
 * fields fill placeholders 1 to 5 in column order. insertFastestLap runs that adapter inside a
 * transaction and returns the new row id.
 */
package com.taltalin.scores.data.motorsport.races.cache.fastestLap;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class MotorsportFastestLapDao_Impl implements MotorsportFastestLapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MotorsportFastestLapEntity> __insertionAdapterOfMotorsportFastestLapEntity;

  public MotorsportFastestLapDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotorsportFastestLapEntity = new EntityInsertionAdapter<MotorsportFastestLapEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so an entity with id 0 lets the database
        // choose the key, while one with id 7 is inserted as 7; OR ABORT makes a clashing row fail
        // the statement.
        return "INSERT OR ABORT INTO `MotorsportFastestLapEntity` (`id`,`driver_id`,`race_id`,`lap_time`,`category`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MotorsportFastestLapEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDriverId());
        // Race id and lap time may be null and must go through bindNull; driver id and category
        // are always bound as longs.
        if (entity.getRaceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRaceId());
        }
        if (entity.getLapTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLapTime());
        }
        statement.bindLong(5, entity.getCategory());
      }
    };
  }

  @Override
  public long insertFastestLap(final MotorsportFastestLapEntity entity) {
    // Fails fast when called inside a suspending transaction, which this blocking begin/end pair
    // must not nest into.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // write back instead of committing it.
      long _result = __insertionAdapterOfMotorsportFastestLapEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether the insert returns or throws; setTransactionSuccessful() runs only after a
      // normal return.
      __db.endTransaction();
    }
  }

  /**
   * Empty because every value bound above is a long, a string or null.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
