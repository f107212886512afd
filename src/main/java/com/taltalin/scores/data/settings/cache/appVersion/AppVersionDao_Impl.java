/*
 * Reads and writes AppVersionEntity rows through Room, turning each field into a SQLite column.
 * The nullable version code is stored as an integer, blocked versions and download URL as text,
 * the seen-update flag as 0 or 1, and id and timestamp as integers. Inserts replace any row with
 * the same id, updates match on id, and each runs inside its own transaction. getAppVersion
 * returns a lazy Maybe that, on each subscription, turns the first row into an entity or completes
 * empty.
 */
package com.taltalin.scores.data.settings.cache.appVersion;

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

public final class AppVersionDao_Impl implements AppVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppVersionEntity> __insertionAdapterOfAppVersionEntity;

  private final EntityDeletionOrUpdateAdapter<AppVersionEntity> __updateAdapterOfAppVersionEntity;

  public AppVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppVersionEntity = new EntityInsertionAdapter<AppVersionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: writing an id that already exists swaps in the new row, so repeated inserts
        // with the same id leave one row.
        return "INSERT OR REPLACE INTO `AppVersionEntity` (`id`,`current_version`,`blocked_versions`,`has_seen_update`,`download_url`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionEntity value) {
        stmt.bindLong(1, value.getId());
        // getCurrentVersionCode is a boxed Integer; a null is stored as SQL NULL, otherwise it is
        // widened to long for bindLong.
        if (value.getCurrentVersionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCurrentVersionCode());
        }
        if (value.getBlockedVersions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlockedVersions());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1, false 0.
        _tmp = value.getHasSeenUpdate() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadUrl());
        }
        // Timestamp and id are bound with no null check; their getters feed bindLong directly.
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.__updateAdapterOfAppVersionEntity = new EntityDeletionOrUpdateAdapter<AppVersionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint failure, so updateAppVersion skips
        // setTransactionSuccessful and the transaction rolls back.
        return "UPDATE OR ABORT `AppVersionEntity` SET `id` = ?,`current_version` = ?,`blocked_versions` = ?,`has_seen_update` = ?,`download_url` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCurrentVersionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCurrentVersionCode());
        }
        if (value.getBlockedVersions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlockedVersions());
        }
        final int _tmp;
        _tmp = value.getHasSeenUpdate() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadUrl());
        }
        stmt.bindLong(6, value.getTimestamp());
        // Placeholder 7 is the WHERE id and reuses getId, so placeholder 1 rewrites the id to the
        // same value, and a missing id updates no rows.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public Maybe<AppVersionEntity> getAppVersion() {
    final String _sql = "SELECT * FROM AppVersionEntity";
    // Acquired once per getAppVersion call and reused by every subscription; it is released back
    // to Room's pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<AppVersionEntity>() {
      @Override
      public AppVersionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All six indexes are looked up before moveToFirst, so a schema lacking any of these
          // columns throws even on an empty table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_version");
          final int _cursorIndexOfBlockedVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked_versions");
          final int _cursorIndexOfHasSeenUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "has_seen_update");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final AppVersionEntity _result;
          // Only the first row is turned into an entity; extra rows are skipped.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpCurrentVersionCode;
            if (_cursor.isNull(_cursorIndexOfCurrentVersionCode)) {
              _tmpCurrentVersionCode = null;
            } else {
              // The isNull check keeps a NULL column as a null Integer instead of reading it with
              // getInt.
              _tmpCurrentVersionCode = _cursor.getInt(_cursorIndexOfCurrentVersionCode);
            }
            final String _tmpBlockedVersions;
            if (_cursor.isNull(_cursorIndexOfBlockedVersions)) {
              _tmpBlockedVersions = null;
            } else {
              _tmpBlockedVersions = _cursor.getString(_cursorIndexOfBlockedVersions);
            }
            final boolean _tmpHasSeenUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasSeenUpdate);
            // Any non-zero value reads as true, so 1 and 2 both give true; only 0 gives false.
            _tmpHasSeenUpdate = _tmp != 0;
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new AppVersionEntity(_tmpId,_tmpCurrentVersionCode,_tmpBlockedVersions,_tmpHasSeenUpdate,_tmpDownloadUrl,_tmpTimestamp);
          } else {
            // Null here makes the Maybe complete empty instead of emitting.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a throwing column read still releases the cursor.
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
  public long insertAppVersion(AppVersionEntity version) {
    // Room's guard that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the written row.
      long _result = __insertionAdapterOfAppVersionEntity.insertAndReturnId(version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful has not run, ending the transaction rolls back the insert.
      __db.endTransaction();
    }
  }

  @Override
  public int updateAppVersion(AppVersionEntity version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows changed: 1 if a row with this id existed, 0 otherwise.
      int _total = __updateAdapterOfAppVersionEntity.handle(version);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty: no type converters are needed, since every field maps to a plain integer or text
   * column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
