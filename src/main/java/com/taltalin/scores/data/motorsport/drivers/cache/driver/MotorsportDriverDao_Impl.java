/*
 * Stores and reads motorsport driver rows in a RoomDatabase. Drivers are written through a
 * reusable insertion adapter and deleted by context and category through a shared prepared
 * statement. The read path returns a Maybe whose callable first queries drivers for one category
 * and collects their driver ids and constructor ids as keys of empty sets. It then fills those
 * sets with standing rows and constructor rows using batched IN queries, and walks the cursor
 * again to build one DriverWithStanding per row. The two relation helpers fill the sets in place,
 * so the second pass only sees related rows because the helpers run before it.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driver;

import android.database.Cursor;

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.MotorsportConstructorEntity;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.MotorsportDriverStandingEntity;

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

/**
 * All methods share the one database reference and the two statement helpers, which the
 * constructor builds once and which are reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MotorsportDriverDao_Impl implements MotorsportDriverDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding logic for MotorsportDriverEntity, and is shared by
  // insertDriver and insertDrivers.
  private final EntityInsertionAdapter<MotorsportDriverEntity> __insertionAdapterOfMotorsportDriverEntity;

  // The delete statement is compiled once and lent out through acquire and release, so two callers
  // cannot hold the same bound instance at the same time.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMotorsportDrivers;

  public MotorsportDriverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotorsportDriverEntity = new EntityInsertionAdapter<MotorsportDriverEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid: an entity
        // with id 0 gets a fresh id, while id 7 is stored as 7. OR ABORT means an id that already
        // exists fails the statement with a constraint exception instead of replacing the row.
        return "INSERT OR ABORT INTO `MotorsportDriverEntity` (`id`,`constructor_id`,`name`,`nationality`,`context`,`category`,`short_name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotorsportDriverEntity value) {
        // Bind indexes follow the column order in createQuery, with id at 1, constructor_id at 2
        // and short_name at 7, so reordering either side shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getConstructorId());
        // Each nullable field is tested before binding, and a null value takes the bindNull branch.
        // id and constructor_id are bound by value unconditionally.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNationality());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContext());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategory());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShortName());
        }
      }
    };
    this.__preparedStmtOfRemoveMotorsportDrivers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows matching both values are deleted. A row whose context or category is NULL
        // never matches, because a comparison with NULL in SQL is never true.
        final String _query = "DELETE FROM MotorsportDriverEntity WHERE context = ? AND category = ?";
        return _query;
      }
    };
  }

  // Nothing runs until the Single is subscribed, and each subscription inserts again. The emitted
  // value is the row id, which is the new SQLite rowid when the entity's id was 0.
  @Override
  public Single<Long> insertDriver(final MotorsportDriverEntity driver) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // setTransactionSuccessful() is reached only if the insert returns without throwing,
          // while endTransaction() runs on every path.
          final Long _result = __insertionAdapterOfMotorsportDriverEntity.insertAndReturnId(driver);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Unlike insertDriver, this runs on the calling thread and calls assertNotSuspendingTransaction()
  // before beginTransaction().
  @Override
  public List<Long> insertDrivers(final List<MotorsportDriverEntity> drivers) {
    __db.assertNotSuspendingTransaction();
    // insertAndReturnIdsList yields one row id per entity, in the order of the input list.
    __db.beginTransaction();
    try {
      // If any entity in the list throws, the exception leaves this method before
      // setTransactionSuccessful() and no id list is returned.
      List<Long> _result = __insertionAdapterOfMotorsportDriverEntity.insertAndReturnIdsList(drivers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The result is the count reported by executeUpdateDelete, which is 0 when no row matches the
  // pair.
  @Override
  public int removeMotorsportDrivers(int context, int category) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so every acquire must be matched by the release in finally,
    // including when executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMotorsportDrivers.acquire();
    int _argIndex = 1;
    // Both arguments are bound before beginTransaction(), so a binding failure skips the
    // beginTransaction()/endTransaction() pair entirely.
    _stmt.bindLong(_argIndex, context);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, category);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMotorsportDrivers.release(_stmt);
    }
  }

  @Override
  public Maybe<List<DriverWithStanding>> getDriverStandings(int category) {
    // context is fixed at 1 in the SQL, and only category is a parameter. It is bound here, when
    // getDriverStandings is called, so every subscription queries the category passed at that
    // time.
    final String _sql = "SELECT * FROM MotorsportDriverEntity WHERE context = 1 AND category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category);
    return Maybe.fromCallable(new Callable<List<DriverWithStanding>>() {
      @Override
      public List<DriverWithStanding> call() throws Exception {
        // The driver query and both relation queries run inside this single transaction, and it is
        // committed only after the whole list has been built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These lookups throw when a column is absent from the SELECT * result, so a change to
            // the table's columns surfaces here rather than as misread data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConstructorId = CursorUtil.getColumnIndexOrThrow(_cursor, "constructor_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            // The first pass registers each distinct key once with an empty set. Drivers that
            // share a key also share its set: three drivers with constructor_id 5 produce one key
            // 5, and all three results end up holding the same HashSet instance.
            final LongSparseArray<HashSet<MotorsportDriverStandingEntity>> _collectionMotorsportStanding = new LongSparseArray<HashSet<MotorsportDriverStandingEntity>>();
            final LongSparseArray<HashSet<MotorsportConstructorEntity>> _collectionMotorsportConstructor = new LongSparseArray<HashSet<MotorsportConstructorEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                HashSet<MotorsportDriverStandingEntity> _tmpMotorsportStandingCollection = _collectionMotorsportStanding.get(_tmpKey);
                if (_tmpMotorsportStandingCollection == null) {
                  _tmpMotorsportStandingCollection = new HashSet<MotorsportDriverStandingEntity>();
                  _collectionMotorsportStanding.put(_tmpKey, _tmpMotorsportStandingCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfConstructorId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfConstructorId);
                HashSet<MotorsportConstructorEntity> _tmpMotorsportConstructorCollection = _collectionMotorsportConstructor.get(_tmpKey_1);
                if (_tmpMotorsportConstructorCollection == null) {
                  _tmpMotorsportConstructorCollection = new HashSet<MotorsportConstructorEntity>();
                  _collectionMotorsportConstructor.put(_tmpKey_1, _tmpMotorsportConstructorCollection);
                }
              }
            }
            // Moving back to position -1 lets the second moveToNext loop start again at the first
            // row.
            _cursor.moveToPosition(-1);
            // Both calls fill the sets already stored in the two maps. They must finish before the
            // assembly loop below reads those sets.
            __fetchRelationshipMotorsportDriverStandingEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverStandingMotorsportDriverStandingEntity(_collectionMotorsportStanding);
            __fetchRelationshipMotorsportConstructorEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorMotorsportConstructorEntity(_collectionMotorsportConstructor);
            // The cursor's row count is used as the initial capacity, since the loop adds exactly
            // one item per row.
            final List<DriverWithStanding> _result = new ArrayList<DriverWithStanding>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DriverWithStanding _item;
              final MotorsportDriverEntity _tmpDriver;
              // The driver becomes null only when all seven columns are NULL. If any one column
              // has a value, a full entity is built, and the nullable columns keep their nulls.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfConstructorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfContext) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfShortName)) {
                _tmpDriver = null;
              } else {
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
                _tmpDriver = new MotorsportDriverEntity(_tmpId,_tmpConstructorId,_tmpName,_tmpNationality,_tmpContext,_tmpCategory,_tmpShortName);
              }
              // The standings set is looked up by the row's driver id. A NULL id yields no set,
              // and an empty HashSet is substituted below, so DriverWithStanding never receives a
              // null collection.
              final HashSet<MotorsportDriverStandingEntity> _tmpStandingsCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpStandingsCollection = _collectionMotorsportStanding.get(_tmpKey_2);
              } else {
                _tmpStandingsCollection = null;
              }
              HashSet<MotorsportDriverStandingEntity> _tmpStandingsCollectionReturn = _tmpStandingsCollection;
              if(_tmpStandingsCollectionReturn == null) {
                _tmpStandingsCollectionReturn = new HashSet<MotorsportDriverStandingEntity>();
              }
              // The constructor set is found the same way through constructor_id. A driver whose
              // constructor has no row still gets the key's empty set from the first pass.
              final HashSet<MotorsportConstructorEntity> _tmpConstructorsCollection;
              if (!_cursor.isNull(_cursorIndexOfConstructorId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfConstructorId);
                _tmpConstructorsCollection = _collectionMotorsportConstructor.get(_tmpKey_3);
              } else {
                _tmpConstructorsCollection = null;
              }
              HashSet<MotorsportConstructorEntity> _tmpConstructorsCollectionReturn = _tmpConstructorsCollection;
              if(_tmpConstructorsCollectionReturn == null) {
                _tmpConstructorsCollectionReturn = new HashSet<MotorsportConstructorEntity>();
              }
              _item = new DriverWithStanding(_tmpDriver,_tmpStandingsCollectionReturn,_tmpConstructorsCollectionReturn);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // _statement is built once outside call(), so every invocation of call() reuses the same
      // bound query. Its release() is left to finalize, which the JVM may run once the callable
      // becomes unreachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each set in the map with the standing rows whose driver_id equals that set's key. The
  // map's keys and sets are left in place, and only the sets' contents change.
  private void __fetchRelationshipMotorsportDriverStandingEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverStandingMotorsportDriverStandingEntity(
      final LongSparseArray<HashSet<MotorsportDriverStandingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks of 999 keys to stay within SQLite's bind parameter limit
    if (_map.size() > 999) {
      LongSparseArray<HashSet<MotorsportDriverStandingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<MotorsportDriverStandingEntity>>(999);
      // Example: with 2500 keys, the loop sends chunks of 999, 999 and 502 to recursive calls, and
      // each chunk takes the branch below. The chunk maps hold the same HashSet objects as _map,
      // so filling a chunk fills the caller's sets.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipMotorsportDriverStandingEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverStandingMotorsportDriverStandingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<MotorsportDriverStandingEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMotorsportDriverStandingEntityAscomTaltalinScoresDataMotorsportDriversCacheDriverStandingMotorsportDriverStandingEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per key, so three keys give IN (?,?,?), and the keys are bound
    // in map order starting at index 1.
    _stringBuilder.append("SELECT `id`,`driver_id`,`points`,`nationality`,`position`,`category` FROM `MotorsportDriverStandingEntity` WHERE `driver_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is missing, the method returns early, and every set
      // stays as it was, which leaves it empty here.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "driver_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indexes 0 to 5 match the column order written in the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDriverId = 1;
      final int _cursorIndexOfPoints = 2;
      final int _cursorIndexOfNationality = 3;
      final int _cursorIndexOfPosition = 4;
      final int _cursorIndexOfCategory = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row is added only when its driver_id maps to a requested set. Adding to a HashSet
          // keeps just one of any entries that MotorsportDriverStandingEntity.equals treats as
          // equal.
          final HashSet<MotorsportDriverStandingEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MotorsportDriverStandingEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            }
            final Long _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getLong(_cursorIndexOfPoints);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            _item_1 = new MotorsportDriverStandingEntity(_tmpId,_tmpDriverId,_tmpPoints,_tmpNationality,_tmpPosition,_tmpCategory);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each set in the map with the constructor rows whose id equals that set's key. It uses
  // the same empty check, the same 999-key chunking and the same IN query pattern as the standings
  // helper.
  private void __fetchRelationshipMotorsportConstructorEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorMotorsportConstructorEntity(
      final LongSparseArray<HashSet<MotorsportConstructorEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks of 999 keys to stay within SQLite's bind parameter limit
    if (_map.size() > 999) {
      LongSparseArray<HashSet<MotorsportConstructorEntity>> _tmpInnerMap = new LongSparseArray<HashSet<MotorsportConstructorEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipMotorsportConstructorEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorMotorsportConstructorEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<MotorsportConstructorEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMotorsportConstructorEntityAscomTaltalinScoresDataMotorsportConstructorsCacheConstructorMotorsportConstructorEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is matched against the constructor table's own id column, so the keys here are
    // the constructor_id values collected from the driver rows.
    _stringBuilder.append("SELECT `id`,`name`,`color`,`context`,`category`,`text_color` FROM `MotorsportConstructorEntity` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returning when id is absent leaves all constructor sets empty, and each driver still gets
      // its empty set.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfContext = 3;
      final int _cursorIndexOfCategory = 4;
      final int _cursorIndexOfTextColor = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Constructor rows are added to the set of their id. Because drivers share that set by
          // key, each of those drivers sees the same added entity.
          final HashSet<MotorsportConstructorEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MotorsportConstructorEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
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
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            _item_1 = new MotorsportConstructorEntity(_tmpId,_tmpName,_tmpColor,_tmpContext,_tmpCategory,_tmpTextColor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // An empty list means this DAO needs no type converter instances to be built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
