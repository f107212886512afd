/*
 * Stores and reads SettingsEntity rows through Room, saving the setup flag as a 0 or 1 integer
 * next to the id. insertSettings writes inside its own transaction and replaces any row sharing
 * the id. getSettings returns a lazy Maybe that reads the first row on subscription or completes
 * empty. Changing a saved row means inserting it again with the same id.
 */
package com.taltalin.scores.data.settings.cache.settings;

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

public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingsEntity> __insertionAdapterOfSettingsEntity;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsEntity = new EntityInsertionAdapter<SettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a second insert with the same id into an overwrite of that row.
        return "INSERT OR REPLACE INTO `SettingsEntity` (`id`,`has_seen_setup`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // true is bound as 1, false as 0.
        _tmp = value.getHasSeenSetup() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public Maybe<SettingsEntity> getSettings() {
    final String _sql = "SELECT * FROM SettingsEntity";
    // One statement per getSettings call, shared by all its subscriptions and released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<SettingsEntity>() {
      @Override
      public SettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Both indexes are looked up before moveToFirst, so a missing column throws even on an
          // empty table.
          final int _cursorIndexOfHasSeenSetup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_seen_setup");
          final SettingsEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpHasSeenSetup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasSeenSetup);
            // Any non-zero integer reads back as true.
            _tmpHasSeenSetup = _tmp != 0;
            _result = new SettingsEntity(_tmpId,_tmpHasSeenSetup);
          } else {
            // Null makes the Maybe complete without a value.
            _result = null;
          }
          return _result;
        } finally {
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
  public long insertSettings(SettingsEntity settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSettingsEntity.insertAndReturnId(settings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Rolls back if insertAndReturnId threw before setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
