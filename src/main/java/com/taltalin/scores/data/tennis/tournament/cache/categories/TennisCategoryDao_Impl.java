/*
 * Implements TennisCategoryDao on Room over the TennisCategoryEntity table. Writes go through an
 * EntityInsertionAdapter that replaces rows with a matching id, running synchronously inside a
 * transaction on the calling thread. Reads return a Maybe built with Maybe.fromCallable, so the
 * table is queried only when the Maybe is subscribed. Both paths use the single RoomDatabase
 * passed to the constructor.
 */
package com.taltalin.scores.data.tennis.tournament.cache.categories;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

@SuppressWarnings("unchecked")
public final class TennisCategoryDao_Impl implements TennisCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TennisCategoryEntity> __insertionAdapterOfTennisCategoryEntity;

  public TennisCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTennisCategoryEntity = new EntityInsertionAdapter<TennisCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites a category whose id already exists: inserting (7, "Clay") over a
        // stored (7, "Hard") leaves one row, (7, "Clay").
        return "INSERT OR REPLACE INTO `TennisCategoryEntity` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TennisCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        // name is nullable and takes the bindNull branch when it is null. id is always bound.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public List<Long> insertTennisCategories(List<TennisCategoryEntity> cat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids list is returned only after __db.setTransactionSuccessful() has run. If the insert
      // throws, setTransactionSuccessful() is skipped, and __db.endTransaction() still runs in
      // finally.
      List<Long> _result = __insertionAdapterOfTennisCategoryEntity.insertAndReturnIdsList(cat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<TennisCategoryEntity>> getCategories() {
    final String _sql = "SELECT * FROM TennisCategoryEntity";
    // The query has no placeholders, hence 0 bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<TennisCategoryEntity>>() {
      @Override
      @SuppressWarnings("try")
      public List<TennisCategoryEntity> call() throws Exception {
        // Runs on whichever thread subscribes; the Maybe itself picks no scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty table yields an empty list, which is non-null, so the Maybe emits [] instead
          // of completing without a value.
          final List<TennisCategoryEntity> _result = new ArrayList<TennisCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // A NULL name column becomes a null name, matching the bindNull branch used on insert.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new TennisCategoryEntity(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // release() on the statement runs only when the garbage collector finalizes this Callable.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns map directly to long and String.
    return Collections.emptyList();
  }
}
