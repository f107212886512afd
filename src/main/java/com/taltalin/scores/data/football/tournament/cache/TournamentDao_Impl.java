/*
 * Reads and writes tournament rows in the TournamentEntity table through Room. The constructor
 * prepares an insertion adapter and an update adapter that bind the same ten columns in the same
 * way. insertTournaments and updateTournament run these adapters synchronously inside a
 * transaction. getTournaments and getOriginalOrder bind their SQL up front and return RxJava types
 * whose query runs only when subscribed. Each query object is released from the callable's
 * finalize rather than after a run, so the bound statement outlives a single subscription.
 */
package com.taltalin.scores.data.football.tournament.cache;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Single;

public final class TournamentDao_Impl implements TournamentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TournamentEntity> __insertionAdapterOfTournamentEntity;

  private final EntityDeletionOrUpdateAdapter<TournamentEntity> __updateAdapterOfTournamentEntity;

  public TournamentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a tournament whose key conflicts with a stored row replaces that row
    // rather than failing. Bind indexes follow the order of the column list.
    this.__insertionAdapterOfTournamentEntity = new EntityInsertionAdapter<TournamentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TournamentEntity` (`tournament_id`,`name`,`category_name`,`order`,`fixtures_count`,`coverage`,`activated`,`has_league_tables`,`season_id`,`created_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TournamentEntity value) {
        stmt.bindLong(1, value.getTournamentId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getFixturesCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFixturesCount());
        }
        if (value.getCoverage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCoverage());
        }
        // Booleans are stored as integers, 1 for true and 0 for false. getTournaments reads any
        // nonzero value back as true.
        final int _tmp;
        _tmp = value.getActivated() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasLeagueTables() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getSeasonId());
        stmt.bindLong(10, value.getCreateTimestamp());
      }
    };
    // UPDATE OR ABORT matches the row by tournament_id. If no stored row has that id, nothing
    // changes and updateTournament returns 0.
    this.__updateAdapterOfTournamentEntity = new EntityDeletionOrUpdateAdapter<TournamentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TournamentEntity` SET `tournament_id` = ?,`name` = ?,`category_name` = ?,`order` = ?,`fixtures_count` = ?,`coverage` = ?,`activated` = ?,`has_league_tables` = ?,`season_id` = ?,`created_timestamp` = ? WHERE `tournament_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TournamentEntity value) {
        stmt.bindLong(1, value.getTournamentId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getFixturesCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFixturesCount());
        }
        if (value.getCoverage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCoverage());
        }
        final int _tmp;
        _tmp = value.getActivated() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasLeagueTables() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getSeasonId());
        stmt.bindLong(10, value.getCreateTimestamp());
        // Index 11 binds the WHERE key. Index 1 also writes tournament_id, so the key is rewritten
        // to the same value it is matched on.
        stmt.bindLong(11, value.getTournamentId());
      }
    };
  }

  @Override
  public Maybe<List<TournamentEntity>> getTournaments() {
    // Sorted by category_name descending. SQLite treats NULL as the smallest value, so tournaments
    // without a category come last.
    final String _sql = "SELECT * FROM TournamentEntity ORDER BY category_name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, never null, so an empty table makes the Maybe emit an
    // empty list rather than complete without a value.
    return Maybe.fromCallable(new Callable<List<TournamentEntity>>() {
      @Override
      public List<TournamentEntity> call() throws Exception {
        // Column indexes are looked up by name, so the order of columns returned by SELECT * does
        // not matter, but a missing column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfFixturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fixtures_count");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfHasLeagueTables = CursorUtil.getColumnIndexOrThrow(_cursor, "has_league_tables");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_timestamp");
          // The list is pre-sized to the cursor's row count.
          final List<TournamentEntity> _result = new ArrayList<TournamentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TournamentEntity _item;
            final long _tmpTournamentId;
            _tmpTournamentId = _cursor.getLong(_cursorIndexOfTournamentId);
            final String _tmpName;
            // Text and boxed integer columns check isNull first, so a stored NULL becomes null in
            // the entity rather than a default value.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpFixturesCount;
            if (_cursor.isNull(_cursorIndexOfFixturesCount)) {
              _tmpFixturesCount = null;
            } else {
              _tmpFixturesCount = _cursor.getInt(_cursorIndexOfFixturesCount);
            }
            final Integer _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
            }
            final boolean _tmpActivated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActivated);
            _tmpActivated = _tmp != 0;
            final boolean _tmpHasLeagueTables;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasLeagueTables);
            _tmpHasLeagueTables = _tmp_1 != 0;
            final long _tmpSeasonId;
            _tmpSeasonId = _cursor.getLong(_cursorIndexOfSeasonId);
            final long _tmpCreateTimestamp;
            _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            _item = new TournamentEntity(_tmpTournamentId,_tmpName,_tmpCategoryName,_tmpOrder,_tmpFixturesCount,_tmpCoverage,_tmpActivated,_tmpHasLeagueTables,_tmpSeasonId,_tmpCreateTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is returned to Room only when the callable is garbage collected, so the bound
        // statement stays usable for every subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertTournaments(ArrayList<TournamentEntity> tournaments) {
    List<Long> _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row ID per input entity, in list order. The surrounding transaction makes the
      // batch all-or-nothing.
      _result = __insertionAdapterOfTournamentEntity.insertAndReturnIdsList(tournaments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Single<Integer> getOriginalOrder(long tournamentId) {
    // Only the order column is read. The argument is bound now, when the Single is created, so
    // every subscription queries the same tournamentId.
    final String _sql = "SELECT `order` FROM TournamentEntity WHERE tournament_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tournamentId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read. For example, a row with order 3 emits 3. No matching row,
          // or a matching row whose order is NULL, leaves _result null, and the Single fails with
          // EmptyResultSetException because it cannot emit null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public int updateTournament(TournamentEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and _total carries that count out of the
      // transaction.
      _total += __updateAdapterOfTournamentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * This DAO declares no TypeConverter classes it depends on, since its columns use only types
   * bound directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
