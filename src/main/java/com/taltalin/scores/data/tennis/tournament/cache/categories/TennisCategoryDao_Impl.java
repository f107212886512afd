package com.taltalin.scores.data.tennis.tournament.cache.categories;

import android.database.Cursor;

import f1.i_2;
import f1.k0_2;
import f1.n0_2;

import h1.a_2;
import h1.b_2;

import j1.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ze.h_2;

@SuppressWarnings("unchecked")
public final class TennisCategoryDao_Impl implements TennisCategoryDao {
  private final k0_2 __db;

  private final i_2<TennisCategoryEntity> __insertionAdapterOfTennisCategoryEntity;

  public TennisCategoryDao_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTennisCategoryEntity = new i_2<TennisCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when a category id already exists, the stored row is overwritten, name
        // included, so a later null name clears the old one.
        return "INSERT OR REPLACE INTO `TennisCategoryEntity` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(k_2 stmt, TennisCategoryEntity value) {
        stmt.P(1, value.getId());
        // name is nullable and takes the s0 branch when it is null. id is always bound.
        if (value.getName() == null) {
          stmt.s0(2);
        } else {
          stmt.r(2, value.getName());
        }
      }
    };
  }

  @Override
  public List<Long> insertTennisCategories(List<TennisCategoryEntity> cat) {
    __db.d();
    __db.e();
    try {
      // The ids list is returned only after __db.z() has run. If the insert throws, z() is
      // skipped, and __db.i() still runs in finally.
      List<Long> _result = __insertionAdapterOfTennisCategoryEntity.insertAndReturnIdsList(cat);
      __db.z();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public h_2<List<TennisCategoryEntity>> getCategories() {
    final String _sql = "SELECT * FROM TennisCategoryEntity";
    // The query has no bind arguments, hence 0.
    final n0_2 _statement = n0_2.f(_sql, 0);
    return h_2.j(new Callable<List<TennisCategoryEntity>>() {
      @Override
      @SuppressWarnings("try")
      public List<TennisCategoryEntity> call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<TennisCategoryEntity> _result = new ArrayList<TennisCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // A NULL name column stays null in the entity instead of being read as a string.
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
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // t() on the statement runs only when the garbage collector finalizes this Callable.
        _statement.t();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
