/*
 * Implements DefaultsDao with Room over a DefaultsEntity table that has two columns, id and
 * selected_sport_id. insertDefaults writes a row inside a transaction through an insertion
 * adapter. getDefaults wraps a SELECT in an RxJava Maybe whose callable runs the query each time
 * the Maybe is subscribed. The SELECT statement is pooled and is released only when the callable
 * object is finalized.
 */
package com.taltalin.scores.data.defaults.cache;

import android.database.Cursor;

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

public final class DefaultsDao_Impl implements DefaultsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DefaultsEntity> __insertionAdapterOfDefaultsEntity;

  public DefaultsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDefaultsEntity = new EntityInsertionAdapter<DefaultsEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that inserting a DefaultsEntity whose id already exists
        // overwrites that row instead of failing, so repeated saves keep one row per id.
        return "INSERT OR REPLACE INTO `DefaultsEntity` (`id`,`selected_sport_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultsEntity value) {
        // Bind positions 1 and 2 follow the column order in the statement above. Reordering either
        // side would store the sport in id and the id in selected_sport_id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSelectedSportId());
      }
    };
  }

  @Override
  public long insertDefaults(final DefaultsEntity defaults) {
    // Checks that the caller is not inside a suspending transaction before this blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. If the insert throws,
      // setTransactionSuccessful is skipped, so endTransaction in the finally block rolls the
      // write back.
      long _result = __insertionAdapterOfDefaultsEntity.insertAndReturnId(defaults);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<DefaultsEntity> getDefaults() {
    // The 0 is the number of bind arguments, since the query has none. The same pooled statement
    // is reused on every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DefaultsEntity", 0);
    return Maybe.fromCallable(new Callable<DefaultsEntity>() {
      @Override
      public DefaultsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSelectedSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_sport_id");
          final DefaultsEntity _result;
          // Only the first row is read. An empty table gives null, which Maybe.fromCallable turns
          // into completion with no value rather than an error.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpSelectedSportId;
            _tmpSelectedSportId = _cursor.getInt(_cursorIndexOfSelectedSportId);
            _result = new DefaultsEntity(_tmpId,_tmpSelectedSportId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column-index lookup throws.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
