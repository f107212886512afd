/*
 * Room storage for favourite matches, kept as rows of match id and kickoff timestamp. Inserts and
 * both deletes each run in their own transaction on the calling thread. isMatchFavourite also
 * queries at once, while getFavouriteIds waits until its RxJava Maybe is subscribed. The two
 * delete statements are built once in the constructor, taken with acquire and handed back with
 * release around each use, so repeated calls reuse one compiled statement.
 */
package com.taltalin.scores.data.football.match.cache.favourite;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

public final class FavouriteMatchDao_Impl implements FavouriteMatchDao {
  private final RoomDatabase __db;

  /**
   * Insert-or-replace: a row that clashes on a unique or primary key overwrites the stored row
   * instead of being rejected.
   */
  private final EntityInsertionAdapter<FavouriteMatchEntity> __insertionAdapterOfFavouriteMatchEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFavouriteMatch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutOfDateMatches;

  public FavouriteMatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteMatchEntity = new EntityInsertionAdapter<FavouriteMatchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FavouriteMatchEntity` (`match_id`,`match_kickoff_timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteMatchEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKickoffTimestamp());
      }
    };
    this.__preparedStmtOfRemoveFavouriteMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavouriteMatchEntity WHERE match_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutOfDateMatches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavouriteMatchEntity WHERE match_kickoff_timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public long favouriteMatch(FavouriteMatchEntity favouriteMatch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavouriteMatchEntity.insertAndReturnId(favouriteMatch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeFavouriteMatch(long matchId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavouriteMatch.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, matchId);
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted; this is 0 when the match was not stored.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFavouriteMatch.release(_stmt);
    }
  }

  @Override
  public int deleteOutOfDateMatches(long maxTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutOfDateMatches.acquire();
    int _argIndex = 1;
    // The comparison is strict: with maxTimestamp 1000, a row with kickoff 999 is deleted but a
    // row at exactly 1000 is kept. The return value is the number of removed rows.
    _stmt.bindLong(_argIndex, maxTimestamp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutOfDateMatches.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Long>> getFavouriteIds() {
    final String _sql = "SELECT match_id FROM FavouriteMatchEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until subscription, and each subscription runs the query again. The callable
    // always returns a list, so an empty table gives a successful Maybe with an empty list rather
    // than an empty completion.
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL match_id becomes a null element rather than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is finalized, so the same Maybe can be
      // subscribed many times while the statement is still valid.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int isMatchFavourite(long matchId) {
    // Runs synchronously on the calling thread and returns the number of matching rows, not a
    // boolean.
    final String _sql = "SELECT COUNT(match_id) FROM FavouriteMatchEntity WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns a row even when nothing matches, so the 0 fallback only covers a cursor that
      // has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
