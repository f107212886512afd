/*
 * Implements MotorsportConstructorDao over Room: it inserts constructor rows, deletes them by
 * context and category, and loads constructors together with their drivers and standings. The
 * insert and the read are wrapped in RxJava Single and Maybe, so their database work runs only
 * when subscribed, while removeConstructors runs at once on the calling thread. The read makes two
 * passes over one cursor. The first pass gathers each constructor id into two LongSparseArray
 * maps, the two private fetch methods fill those maps from the driver and standing tables by
 * constructor_id, and the second pass builds one ConstructorInfo per row from the filled maps. All
 * of these read steps share one transaction on __db.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructor;

import android.database.Cursor;

import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.MotorsportConstructorStandingEntity;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.MotorsportDriverEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;

import io.reactivex.Maybe;
import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MotorsportConstructorDao_Impl implements MotorsportConstructorDao {
  // Every query, insert and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // Binds a MotorsportConstructorEntity to the six placeholders of its INSERT in column order; it
  // is built once and reused for each insert.
  private final EntityInsertionAdapter<MotorsportConstructorEntity> __insertionAdapterOfMotorsportConstructorEntity;

  // Reusable DELETE statement that is acquired and released around each removeConstructors call
  // instead of being compiled per call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveConstructors;

  public MotorsportConstructorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotorsportConstructorEntity = new EntityInsertionAdapter<MotorsportConstructorEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 inserts as if no id were
        // given; OR ABORT makes a constraint conflict fail the insert with an exception.
        return "INSERT OR ABORT INTO `MotorsportConstructorEntity` (`id`,`name`,`color`,`context`,`category`,`text_color`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotorsportConstructorEntity value) {
        stmt.bindLong(1, value.getId());
        // Each nullable field is bound as SQL NULL when it is null, because bindString and
        // bindLong take no null value; the id is a primitive and is bound directly.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getContext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getContext());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCategory());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextColor());
        }
      }
    };
    this.__preparedStmtOfRemoveConstructors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes context and placeholder 2 takes category, matching the bind order in
        // removeConstructors.
        final String _query = "DELETE FROM MotorsportConstructorEntity WHERE context = ? AND category = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertFormulaOneConstructor(final MotorsportConstructorEntity constructor) {
    // Nothing touches the database until the Single is subscribed; it emits the row id returned by
    // the insert, and an insert failure reaches the subscriber as an error.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMotorsportConstructorEntity.insertAndReturnId(constructor);
          // setTransactionSuccessful() is reached only after the insert returns normally.
          // endTransaction() in the finally block runs whether or not the insert throws.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<List<ConstructorInfo>> getConstructorStandings(int category) {
    // Context is fixed at 0 and only category is a parameter; for example,
    // getConstructorStandings(2) reads the rows with context 0 and category 2.
    final String _sql = "SELECT * FROM MotorsportConstructorEntity WHERE context = 0 AND category = ?";
    // The category is bound here once, and every run of the callable reuses this statement; it is
    // released only in finalize, so repeated subscriptions query the same category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category);
    // A query with no matching rows gives an empty list, which the Maybe emits as a value rather
    // than completing empty.
    return Maybe.fromCallable(new Callable<List<ConstructorInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ConstructorInfo> call() throws Exception {
        // The transaction makes the constructor rows and the related driver and standing rows come
        // from one consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name, and a missing column throws, so a table lacking any
            // of these six columns fails before any row is read.
            final int _cursorIndexOfMotorsportConstructorEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMotorsportConstructorEntityName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMotorsportConstructorEntityColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfMotorsportConstructorEntityContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
            final int _cursorIndexOfMotorsportConstructorEntityCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfMotorsportConstructorEntityTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
            // Keyed by constructor id, each value starts empty and the fetch methods fill it in
            // place, which is why the second pass reads these same collection objects back per
            // row.
            final LongSparseArray<ArrayList<MotorsportDriverEntity>> _collectionMotorsportDriverEntity = new LongSparseArray<ArrayList<MotorsportDriverEntity>>();
            final LongSparseArray<HashSet<MotorsportConstructorStandingEntity>> _collectionMotorsportConstructorStandingEntity = new LongSparseArray<HashSet<MotorsportConstructorStandingEntity>>();
            // First pass: every non-null id is registered in both maps, and an id seen twice keeps
            // one shared list and one shared set.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfMotorsportConstructorEntityId);
                ArrayList<MotorsportDriverEntity> _tmpMotorsportDriverEntityCollection = _collectionMotorsportDriverEntity.get(_tmpKey);
                if (_tmpMotorsportDriverEntityCollection == null) {
                  _tmpMotorsportDriverEntityCollection = new ArrayList<MotorsportDriverEntity>();
                  _collectionMotorsportDriverEntity.put(_tmpKey, _tmpMotorsportDriverEntityCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMotorsportConstructorEntityId);
                HashSet<MotorsportConstructorStandingEntity> _tmpMotorsportConstructorStandingEntityCollection = _collectionMotorsportConstructorStandingEntity.get(_tmpKey_1);
                if (_tmpMotorsportConstructorStandingEntityCollection == null) {
                  _tmpMotorsportConstructorStandingEntityCollection = new HashSet<MotorsportConstructorStandingEntity>();
                  _collectionMotorsportConstructorStandingEntity.put(_tmpKey_1, _tmpMotorsportConstructorStandingEntityCollection);
                }
              }
            }
            // Rewinds to before the first row; without this, the second loop's moveToNext would
            // fail at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Both fetches must finish before the second pass, because that pass only reads the
            // collections they fill.
            __fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverMotorsportDriverEntity(_collectionMotorsportDriverEntity);
            __fetchRelationshipMotorsportConstructorStandingEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorStandingMotorsportConstructorStandingEntity(_collectionMotorsportConstructorStandingEntity);
            // Sized to the row count, since each row yields exactly one ConstructorInfo.
            final List<ConstructorInfo> _result = new ArrayList<ConstructorInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MotorsportConstructorEntity _tmpMotorsportConstructorEntity;
              // The entity is null only when all six columns are NULL; a row with any non-null
              // column becomes an entity.
              if (! (_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityId) && _cursor.isNull(_cursorIndexOfMotorsportConstructorEntityName) && _cursor.isNull(_cursorIndexOfMotorsportConstructorEntityColor) && _cursor.isNull(_cursorIndexOfMotorsportConstructorEntityContext) && _cursor.isNull(_cursorIndexOfMotorsportConstructorEntityCategory) && _cursor.isNull(_cursorIndexOfMotorsportConstructorEntityTextColor))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfMotorsportConstructorEntityId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfMotorsportConstructorEntityName);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfMotorsportConstructorEntityColor);
                }
                final Integer _tmpContext;
                if (_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityContext)) {
                  _tmpContext = null;
                } else {
                  _tmpContext = _cursor.getInt(_cursorIndexOfMotorsportConstructorEntityContext);
                }
                final Integer _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getInt(_cursorIndexOfMotorsportConstructorEntityCategory);
                }
                final String _tmpTextColor;
                if (_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityTextColor)) {
                  _tmpTextColor = null;
                } else {
                  _tmpTextColor = _cursor.getString(_cursorIndexOfMotorsportConstructorEntityTextColor);
                }
                _tmpMotorsportConstructorEntity = new MotorsportConstructorEntity(_tmpId,_tmpName,_tmpColor,_tmpContext,_tmpCategory,_tmpTextColor);
              }  else  {
                _tmpMotorsportConstructorEntity = null;
              }
              // A NULL id has no map entry, so a fresh empty list is used and ConstructorInfo
              // never receives a null drivers list.
              ArrayList<MotorsportDriverEntity> _tmpDriversCollection = null;
              if (!_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMotorsportConstructorEntityId);
                _tmpDriversCollection = _collectionMotorsportDriverEntity.get(_tmpKey_2);
              }
              if (_tmpDriversCollection == null) {
                _tmpDriversCollection = new ArrayList<MotorsportDriverEntity>();
              }
              // The same lookup is made for standings, with an empty HashSet when the id is NULL.
              HashSet<MotorsportConstructorStandingEntity> _tmpStandingsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfMotorsportConstructorEntityId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfMotorsportConstructorEntityId);
                _tmpStandingsCollection = _collectionMotorsportConstructorStandingEntity.get(_tmpKey_3);
              }
              if (_tmpStandingsCollection == null) {
                _tmpStandingsCollection = new HashSet<MotorsportConstructorStandingEntity>();
              }
              final ConstructorInfo _item;
              _item = new ConstructorInfo(_tmpMotorsportConstructorEntity,_tmpDriversCollection,_tmpStandingsCollection);
              _result.add(_item);
            }
            // setTransactionSuccessful() is reached only after every row has been read. If anything
            // before this throws, only endTransaction() in the finally block runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, on a normal return and on an
            // exception alike.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int removeConstructors(int context, int category) {
    // Room's check that this blocking delete is not run inside a suspending transaction; it runs
    // before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveConstructors.acquire();
    int _argIndex = 1;
    // The bind order matches the DELETE: context goes to placeholder 1 and category to placeholder
    // 2.
    _stmt.bindLong(_argIndex, context);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, category);
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, which is 0 when no row has that context and category.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the finally block, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfRemoveConstructors.release(_stmt);
    }
  }

  // Adds to each list in _map the MotorsportDriverEntity rows whose constructor_id equals that
  // list's key; it returns nothing and modifies the lists themselves.
  private void __fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverMotorsportDriverEntity(
      final LongSparseArray<ArrayList<MotorsportDriverEntity>> _map) {
    // No keys means no query, so an empty IN () list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches reuse the caller's list objects, so rows fetched per batch still land in _map;
      // with the limit at 999, 2500 keys go out as recursive calls of 999, 999 and 502 keys.
      LongSparseArray<ArrayList<MotorsportDriverEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MotorsportDriverEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverMotorsportDriverEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MotorsportDriverEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not fill a whole batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipMotorsportDriverEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverMotorsportDriverEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`constructor_id`,`name`,`nationality`,`context`,`category`,`short_name` FROM `MotorsportDriverEntity` WHERE `constructor_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma separated; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Keys are bound in LongSparseArray index order, which matches the placeholder order, and SQL
    // placeholders start at 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query runs inside the caller's transaction, because getConstructorStandings calls this
    // method between beginTransaction and endTransaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "constructor_id");
      // If the result has no constructor_id column, every list stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT column list above, so changing that list means
      // changing these indices.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfConstructorId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfNationality = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfCategory = 5;
      final int _cursorIndexOfShortName = 6;
      while(_cursor.moveToNext()) {
        // Rows with a NULL constructor_id, or with a key absent from _map, are skipped, so only
        // the requested constructors receive drivers.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<MotorsportDriverEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MotorsportDriverEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpConstructorId;
            _tmpConstructorId = _cursor.getLong(_cursorIndexOfConstructorId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final Integer _tmpContext;
            if (_cursor.isNull(_cursorIndexOfContext)) {
              _tmpContext = null;
            } else {
              _tmpContext = _cursor.getInt(_cursorIndexOfContext);
            }
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            // Several drivers of one constructor are appended to the same list in cursor order.
            _item_1 = new MotorsportDriverEntity(_tmpId,_tmpConstructorId,_tmpName,_tmpNationality,_tmpContext,_tmpCategory,_tmpShortName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Follows the same scheme as the driver fetch, but adds MotorsportConstructorStandingEntity rows
  // to per-constructor HashSets, where insertion follows the entity's own equals and hashCode.
  private void __fetchRelationshipMotorsportConstructorStandingEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorStandingMotorsportConstructorStandingEntity(
      final LongSparseArray<HashSet<MotorsportConstructorStandingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // As with drivers, batches share the caller's sets, so each recursive call fills _map
      // directly.
      LongSparseArray<HashSet<MotorsportConstructorStandingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<MotorsportConstructorStandingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMotorsportConstructorStandingEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorStandingMotorsportConstructorStandingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<MotorsportConstructorStandingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipMotorsportConstructorStandingEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorStandingMotorsportConstructorStandingEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, so the fixed indices below hold whatever the table's
    // column order.
    _stringBuilder.append("SELECT `id`,`constructor_id`,`points`,`position`,`logo`,`nationality`,`category` FROM `MotorsportConstructorStandingEntity` WHERE `constructor_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing constructor_id column leaves every set unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "constructor_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices follow the SELECT list order, from id through category.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfConstructorId = 1;
      final int _cursorIndexOfPoints = 2;
      final int _cursorIndexOfPosition = 3;
      final int _cursorIndexOfLogo = 4;
      final int _cursorIndexOfNationality = 5;
      final int _cursorIndexOfCategory = 6;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          HashSet<MotorsportConstructorStandingEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MotorsportConstructorStandingEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpConstructorId;
            _tmpConstructorId = _cursor.getLong(_cursorIndexOfConstructorId);
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            // Category is read as a primitive int, unlike points and position, which keep NULL as
            // a null Integer.
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            _item_1 = new MotorsportConstructorStandingEntity(_tmpId,_tmpConstructorId,_tmpPoints,_tmpPosition,_tmpLogo,_tmpNationality,_tmpCategory);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
