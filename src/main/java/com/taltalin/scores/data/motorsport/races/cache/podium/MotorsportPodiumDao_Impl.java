/*
 * Writes one podium row into the MotorsportPodiumEntity table through Room. The constructor builds
 * an insertion adapter whose SQL text and bind calls must stay in the same order: id, race id,
 * driver id, position, race time, category fill placeholders 1 to 6. insertPodiums runs the
 * adapter inside a transaction and returns the new row id.
 */
package com.taltalin.scores.data.motorsport.races.cache.podium;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class MotorsportPodiumDao_Impl implements MotorsportPodiumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MotorsportPodiumEntity> __insertionAdapterOfMotorsportPodiumEntity;

  public MotorsportPodiumDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotorsportPodiumEntity = new EntityInsertionAdapter<MotorsportPodiumEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database picks the key; an id of 4 is
        // stored as 4, and a clash aborts the statement.
        return "INSERT OR ABORT INTO `MotorsportPodiumEntity` (`id`,`race_id`,`driver_id`,`position`,`race_time`,`category`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MotorsportPodiumEntity entity) {
        statement.bindLong(1, entity.getId());
        // Race id and race time are nullable strings and need bindNull; the three numeric fields
        // are always bound as longs.
        if (entity.getRaceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRaceId());
        }
        statement.bindLong(3, entity.getDriverId());
        statement.bindLong(4, entity.getPosition());
        if (entity.getRaceTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRaceTime());
        }
        statement.bindLong(6, entity.getCategory());
      }
    };
  }

  @Override
  public long insertPodiums(final MotorsportPodiumEntity podium) {
    // Fails fast if a suspending transaction is already open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfMotorsportPodiumEntity.insertAndReturnId(podium);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether the insert returns or throws; setTransactionSuccessful() runs only after a
      // normal return.
      __db.endTransaction();
    }
  }

  /**
   * Empty because only longs, strings and nulls are bound.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
