/*
 * Implements TennisVenueDao over a Room database. insertVenue writes one TennisVenueEntity through
 * an insertion adapter whose statement is INSERT OR REPLACE, so a venue whose id already exists
 * replaces the old row. The adapter binds the entity's fields to the five placeholders in the
 * SQL's column order.
 */
package com.taltalin.scores.data.tennis.match.cache.venue;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TennisVenueDao_Impl implements TennisVenueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TennisVenueEntity> __insertionAdapterOfTennisVenueEntity;

  public TennisVenueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTennisVenueEntity = new EntityInsertionAdapter<TennisVenueEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TennisVenueEntity` (`id`,`name`,`country_code`,`country`,`city`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TennisVenueEntity value) {
        // The venue id is always bound as a long. Each of the four text columns is bound as SQL
        // NULL when its field is null.
        stmt.bindLong(1, value.getVenueId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
      }
    };
  }

  @Override
  public long insertVenue(final TennisVenueEntity venueEntity) {
    // Fails fast when called inside a suspending transaction. The insert runs in its own
    // transaction, committed only if setTransactionSuccessful is reached; endTransaction in
    // finally rolls it back if the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTennisVenueEntity.insertAndReturnId(venueEntity);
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
