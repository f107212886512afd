/*
 * Keeps an order value per tournament in TournamentOrderEntity and reads the lowest-ordered row.
 * insertOrderedTournaments writes a batch in one transaction, replacing rows that conflict.
 * updateOrder reuses one shared prepared UPDATE and reports how many rows changed.
 * getPinnedTournament returns a deferred Maybe that skips rows whose order equals
 * Integer.MAX_VALUE and emits the row with the smallest order, or completes empty if there is
 * none.
 */
package com.taltalin.scores.data.football.tournament.cache.tournamentOrder;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Stores one order value per tournament, updates it by tournament id, and reads the pinned
 * tournament. `order` is backticked because ORDER is an SQL keyword.
 */
public final class TournamentOrderDao_Impl implements TournamentOrderDao {
  private final RoomDatabase __db;

  /**
   * Because of REPLACE, inserting a row that conflicts with a stored one overwrites it instead of
   * failing the batch.
   */
  private final EntityInsertionAdapter<TournamentOrderEntity> __insertionAdapterOfTournamentOrderEntity;

  /**
   * A single compiled UPDATE, borrowed with acquire and handed back with release on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  public TournamentOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTournamentOrderEntity = new EntityInsertionAdapter<TournamentOrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TournamentOrderEntity` (`tournament_id`,`order`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TournamentOrderEntity value) {
        // The bind order matches the column list: 1 tournament_id, 2 order.
        stmt.bindLong(1, value.getTournamentId());
        stmt.bindLong(2, value.getOrder());
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update TournamentOrderEntity Set `order`=? where tournament_id=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertOrderedTournaments(final List<TournamentOrderEntity> orderedTournaments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order. A thrown error leaves the transaction
      // unmarked, so the batch rolls back.
      List<Long> _result = __insertionAdapterOfTournamentOrderEntity.insertAndReturnIdsList(orderedTournaments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows updated, which is 0 when no row has this tournament id.
   */
  @Override
  public int updateOrder(final int order, final long tournamentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    int _argIndex = 1;
    // The order goes to slot 1 and the tournament id to slot 2, matching "Set `order`=? where
    // tournament_id=?".
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tournamentId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends. The finally block runs this
      // even when the update throws, so the shared statement is always returned.
      __preparedStmtOfUpdateOrder.release(_stmt);
    }
  }

  /**
   * Nothing is read until subscription. Rows are sorted by ascending order, so the smallest order
   * wins.
   */
  @Override
  public Maybe<TournamentOrderEntity> getPinnedTournament() {
    // 2147483647 is Integer.MAX_VALUE. Rows holding that order are excluded before sorting.
    final String _sql = "Select * from TournamentOrderEntity where `order` != 2147483647 Order By `order` ASC limit 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<TournamentOrderEntity>() {
      @Override
      public TournamentOrderEntity call() throws Exception {
        // A single read, with no explicit transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final TournamentOrderEntity _result;
          // Only the first row is read; no row gives null, so the Maybe completes empty.
          if(_cursor.moveToFirst()) {
            final long _tmpTournamentId;
            _tmpTournamentId = _cursor.getLong(_cursorIndexOfTournamentId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result = new TournamentOrderEntity(_tmpTournamentId,_tmpOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the callable is garbage collected, not after each
      // subscription.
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
