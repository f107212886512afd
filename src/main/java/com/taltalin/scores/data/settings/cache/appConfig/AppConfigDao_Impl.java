/*
 * Maps AppConfigEntity rows to and from SQLite through Room's RoomDatabase. Writes go through two
 * adapters built once in the constructor: an insert that replaces any row with the same id, and an
 * update keyed on id. Each write runs in its own transaction. The read returns a lazy Maybe that
 * queries on subscription, builds an entity from the first row only, and completes empty when the
 * table has no rows.
 */
package com.taltalin.scores.data.settings.cache.appConfig;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class AppConfigDao_Impl implements AppConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppConfigEntity> __insertionAdapterOfAppConfigEntity;

  private final EntityDeletionOrUpdateAdapter<AppConfigEntity> __updateAdapterOfAppConfigEntity;

  /**
   * Both adapters share this __db and are created eagerly, so their SQL stays fixed for the life
   * of this DAO.
   */
  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigEntity = new EntityInsertionAdapter<AppConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a config whose id already exists overwrites that row, so
        // repeated inserts with id 1 leave a single row.
        return "INSERT OR REPLACE INTO `AppConfigEntity` (`id`,`refresh_second`,`refresh_minutes_before_start`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigEntity value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL; placeholder indexes 1 to 3 follow the column order
        // in createQuery.
        if (value.getRefresh_second() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefresh_second());
        }
        if (value.getRefresh_minutes_before_start() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefresh_minutes_before_start());
        }
      }
    };
    this.__updateAdapterOfAppConfigEntity = new EntityDeletionOrUpdateAdapter<AppConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement, so updateAppConfig
        // then skips setTransactionSuccessful.
        return "UPDATE OR ABORT `AppConfigEntity` SET `id` = ?,`refresh_second` = ?,`refresh_minutes_before_start` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getRefresh_second() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefresh_second());
        }
        if (value.getRefresh_minutes_before_start() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefresh_minutes_before_start());
        }
        // The fourth placeholder is the WHERE id and reuses getId, so the SET id clause never
        // moves a row to another id, and an id with no row matches nothing.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public Maybe<AppConfigEntity> getAppConfig() {
    final String _sql = "SELECT * FROM AppConfigEntity";
    // The statement is acquired once here and shared by every subscription; it returns to Room's
    // pool only when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<AppConfigEntity>() {
      @Override
      public AppConfigEntity call() throws Exception {
        // The query runs each time the Maybe is subscribed, not when getAppConfig is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups happen before moveToFirst, so a missing column throws even when the
          // table is empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRefreshSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_second");
          final int _cursorIndexOfRefreshMinutesBeforeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_minutes_before_start");
          final AppConfigEntity _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRefresh_second;
            if (_cursor.isNull(_cursorIndexOfRefreshSecond)) {
              _tmpRefresh_second = null;
            } else {
              _tmpRefresh_second = _cursor.getString(_cursorIndexOfRefreshSecond);
            }
            final String _tmpRefresh_minutes_before_start;
            if (_cursor.isNull(_cursorIndexOfRefreshMinutesBeforeStart)) {
              _tmpRefresh_minutes_before_start = null;
            } else {
              _tmpRefresh_minutes_before_start = _cursor.getString(_cursorIndexOfRefreshMinutesBeforeStart);
            }
            _result = new AppConfigEntity(_tmpId,_tmpRefresh_second,_tmpRefresh_minutes_before_start);
          } else {
            // A null result makes Maybe.fromCallable complete without a value rather than emit
            // one.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insertAppConfig(AppConfigEntity config) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row.
      long _result = __insertionAdapterOfAppConfigEntity.insertAndReturnId(config);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If insertAndReturnId threw, the transaction ends without being marked successful and is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public int updateAppConfig(AppConfigEntity config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated: 1 when the id exists, 0 when it does not.
      int _total = __updateAdapterOfAppConfigEntity.handle(config);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every field binds directly to a SQLite integer or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
