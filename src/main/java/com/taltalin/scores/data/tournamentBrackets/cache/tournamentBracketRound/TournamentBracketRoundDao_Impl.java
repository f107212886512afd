/*
 * Caches tournament bracket rounds in a Room database and reads them back with their matches.
 * insertRounds writes a batch of round entities in one transaction using insert-or-replace.
 * getTournamentRounds returns a lazy Maybe that runs each time it is subscribed. It reads the
 * rounds for one tournament and sport in order, then loads every match whose round_id is among
 * those round ids with a second query, and pairs each round with its matches as a
 * TournamentBracketInfo. Both queries run in one transaction.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound;

import android.database.Cursor;

import com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch.TournamentBracketMatchEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

import io.reactivex.Maybe;

public final class TournamentBracketRoundDao_Impl implements TournamentBracketRoundDao {
  /**
   * The database shared by the insertion adapter and every query; each transaction in this class
   * is begun and ended on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TournamentBracketRoundEntity> __insertionAdapterOfTournamentBracketRoundEntity;

  public TournamentBracketRoundDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once here and reused for every insertRounds call. It compiles its
    // INSERT from createQuery and fills it for each entity through bind.
    this.__insertionAdapterOfTournamentBracketRoundEntity = new EntityInsertionAdapter<TournamentBracketRoundEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an entity that conflicts with an existing row overwrite that row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `TournamentBracketRoundEntity` (`id`,`tournament_id`,`name_id`,`sport_name`,`order`,`cached_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TournamentBracketRoundEntity value) {
        // Bind indexes 1 to 6 follow the column list in the query above, so reordering one means
        // reordering the other. Null strings go through bindNull because bindString is only ever
        // given non-null values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // tournamentId, order and cachedTimestamp are primitives, so they are bound directly with
        // no null branch; order is an int widened to long.
        stmt.bindLong(2, value.getTournamentId());
        if (value.getNameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameId());
        }
        if (value.getSportName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSportName());
        }
        stmt.bindLong(5, value.getOrder());
        stmt.bindLong(6, value.getCachedTimestamp());
      }
    };
  }

  /**
   * Writes all entities in one transaction, so either every row is committed or, if the insert
   * throws, none is. It returns the row ids the adapter reports for the inserted entities.
   */
  @Override
  public List<Long> insertRounds(List<TournamentBracketRoundEntity> tournamentBracketRoundEntities) {
    // setTransactionSuccessful is reached only after the insert returns without throwing. The
    // finally block makes endTransaction run on every path, including when the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTournamentBracketRoundEntity.insertAndReturnIdsList(tournamentBracketRoundEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds and binds the query once, eagerly, but runs it only when the returned Maybe is
   * subscribed, and again on each later subscription.
   */
  @Override
  public Maybe<List<TournamentBracketInfo>> getTournamentRounds(long tournamentId,
      String sportName) {
    // order is backquoted because ORDER is an SQL keyword; rounds come out ascending by it, and
    // the result list keeps that order.
    final String _sql = "SELECT * FROM TournamentBracketRoundEntity WHERE tournament_id = ? AND sport_name = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tournamentId);
    _argIndex = 2;
    // A null sportName is bound as NULL, and since sport_name = NULL is never true in SQL, such a
    // call yields an empty list.
    if (sportName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sportName);
    }
    // The callable never returns null, so the Maybe either succeeds with a list, possibly empty,
    // or fails with the thrown error; it never completes empty.
    return Maybe.fromCallable(new Callable<List<TournamentBracketInfo>>() {
      @Override
      public List<TournamentBracketInfo> call() throws Exception {
        // Round rows and their matches are read inside one transaction, so the match query sees
        // the same database state as the round query.
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
          final int _cursorIndexOfNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "name_id");
          final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCachedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_timestamp");
          // Maps each distinct non-null round id to the list its matches will be added to; this
          // first pass over the cursor only creates the keys with empty lists.
          final ArrayMap<String, ArrayList<TournamentBracketMatchEntity>> _collectionMatches = new ArrayMap<String, ArrayList<TournamentBracketMatchEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // A duplicate id keeps the first list, so rows sharing an id later share one list
              // object.
              if (_collectionMatches.get(_tmpKey) == null) {
                _collectionMatches.put(_tmpKey, new ArrayList<TournamentBracketMatchEntity>());
              }
            }
          }
          // Rewinds to before the first row so the second pass starts at row zero; without it
          // moveToNext would return false at once and the result would be empty.
          _cursor.moveToPosition(-1);
          // Fills the empty lists in place; the second pass then picks them up by round id.
          __fetchRelationshipTournamentBracketMatchEntityAscomTaltalinScoresDataTournamentBracketsCacheTournamentBracketMatchTournamentBracketMatchEntity(_collectionMatches);
          final List<TournamentBracketInfo> _result = new ArrayList<TournamentBracketInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TournamentBracketRoundEntity _item;
            // The entity is null only when every selected column is null; a row with, say, only a
            // null name_id still becomes an entity whose nameId is null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTournamentId) && _cursor.isNull(_cursorIndexOfNameId) && _cursor.isNull(_cursorIndexOfSportName) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfCachedTimestamp)) {
              _item = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpTournamentId;
              _tmpTournamentId = _cursor.getLong(_cursorIndexOfTournamentId);
              final String _tmpNameId;
              if (_cursor.isNull(_cursorIndexOfNameId)) {
                _tmpNameId = null;
              } else {
                _tmpNameId = _cursor.getString(_cursorIndexOfNameId);
              }
              final String _tmpSportName;
              if (_cursor.isNull(_cursorIndexOfSportName)) {
                _tmpSportName = null;
              } else {
                _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final long _tmpCachedTimestamp;
              _tmpCachedTimestamp = _cursor.getLong(_cursorIndexOfCachedTimestamp);
              _item = new TournamentBracketRoundEntity(_tmpId,_tmpTournamentId,_tmpNameId,_tmpSportName,_tmpOrder,_tmpCachedTimestamp);
            }
            // A row with a null id has no key in the map and gets a fresh empty list, so every
            // TournamentBracketInfo holds a non-null match list.
            ArrayList<TournamentBracketMatchEntity> _tmpMatchesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpMatchesCollection = _collectionMatches.get(_tmpKey_1);
            }
            if (_tmpMatchesCollection == null) {
              _tmpMatchesCollection = new ArrayList<TournamentBracketMatchEntity>();
            }
            _result.add(new TournamentBracketInfo(_item, _tmpMatchesCollection));
          }
          // Marked successful only after every row is mapped, so an exception while mapping leaves
          // the transaction unmarked when it ends.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The cursor is closed in the inner finally before endTransaction runs in the outer one,
          // whether or not mapping throws.
          _cursor.close();
        }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this callable is finalized, not after call, so the
      // same bound statement serves every subscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the matches for every round id key in _map and appends each to that key's list, changing
   * the lists in place and returning nothing.
   */
  private void __fetchRelationshipTournamentBracketMatchEntityAscomTaltalinScoresDataTournamentBracketsCacheTournamentBracketMatchTournamentBracketMatchEntity(
      final ArrayMap<String, ArrayList<TournamentBracketMatchEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fill, and no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Each batch map holds the same list objects as _map, so the recursive calls fill the
      // caller's lists; for example, 2100 keys go out as batches of 999, 999 and 102.
      ArrayMap<String, ArrayList<TournamentBracketMatchEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TournamentBracketMatchEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTournamentBracketMatchEntityAscomTaltalinScoresDataTournamentBracketsCacheTournamentBracketMatchTournamentBracketMatchEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TournamentBracketMatchEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; with exactly 1998 keys _tmpIndex is 0 here and no extra
      // query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipTournamentBracketMatchEntityAscomTaltalinScoresDataTournamentBracketsCacheTournamentBracketMatchTournamentBracketMatchEntity(_tmpInnerMap);
      }
      // The batches covered the full map, so the single-query path below must not also run.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`round_id`,`match_id`,`home_team_name`,`away_team_name`,`home_team_score`,`away_team_score`,`home_team_id`,`away_team_id`,`winner_id`,`match_start_time` FROM `TournamentBracketMatchEntity` WHERE `round_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the argument count below equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder, starting at index 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // When reached from getTournamentRounds, this query runs inside that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "round_id");
      // If the result has no round_id column, no match can be keyed, and every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT built above, so changing that
      // column list means changing them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRoundId = 1;
      final int _cursorIndexOfMatchId = 2;
      final int _cursorIndexOfHomeTeamName = 3;
      final int _cursorIndexOfAwayTeamName = 4;
      final int _cursorIndexOfHomeTeamScore = 5;
      final int _cursorIndexOfAwayTeamScore = 6;
      final int _cursorIndexOfHomeTeamId = 7;
      final int _cursorIndexOfAwayTeamId = 8;
      final int _cursorIndexOfWinnerId = 9;
      final int _cursorIndexOfMatchStartTime = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<TournamentBracketMatchEntity> _tmpRelation = _map.get(_tmpKey);
          // A match whose round_id is not a key in this map is skipped.
          if (_tmpRelation != null) {
            final TournamentBracketMatchEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRoundId;
            if (_cursor.isNull(_cursorIndexOfRoundId)) {
              _tmpRoundId = null;
            } else {
              _tmpRoundId = _cursor.getString(_cursorIndexOfRoundId);
            }
            final long _tmpMatchId;
            _tmpMatchId = _cursor.getLong(_cursorIndexOfMatchId);
            final String _tmpHomeTeamName;
            if (_cursor.isNull(_cursorIndexOfHomeTeamName)) {
              _tmpHomeTeamName = null;
            } else {
              _tmpHomeTeamName = _cursor.getString(_cursorIndexOfHomeTeamName);
            }
            final String _tmpAwayTeamName;
            if (_cursor.isNull(_cursorIndexOfAwayTeamName)) {
              _tmpAwayTeamName = null;
            } else {
              _tmpAwayTeamName = _cursor.getString(_cursorIndexOfAwayTeamName);
            }
            // The scores and winnerId are boxed so that a NULL column stays null instead of
            // becoming a number; the ids and start time are primitives read directly.
            final Integer _tmpHomeTeamScore;
            if (_cursor.isNull(_cursorIndexOfHomeTeamScore)) {
              _tmpHomeTeamScore = null;
            } else {
              _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamScore);
            }
            final Integer _tmpAwayTeamScore;
            if (_cursor.isNull(_cursorIndexOfAwayTeamScore)) {
              _tmpAwayTeamScore = null;
            } else {
              _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamScore);
            }
            final long _tmpHomeTeamId;
            _tmpHomeTeamId = _cursor.getLong(_cursorIndexOfHomeTeamId);
            final long _tmpAwayTeamId;
            _tmpAwayTeamId = _cursor.getLong(_cursorIndexOfAwayTeamId);
            final Long _tmpWinnerId;
            if (_cursor.isNull(_cursorIndexOfWinnerId)) {
              _tmpWinnerId = null;
            } else {
              _tmpWinnerId = _cursor.getLong(_cursorIndexOfWinnerId);
            }
            final long _tmpMatchStartTime;
            _tmpMatchStartTime = _cursor.getLong(_cursorIndexOfMatchStartTime);
            _item_1 = new TournamentBracketMatchEntity(_tmpId,_tmpRoundId,_tmpMatchId,_tmpHomeTeamName,_tmpAwayTeamName,_tmpHomeTeamScore,_tmpAwayTeamScore,_tmpHomeTeamId,_tmpAwayTeamId,_tmpWinnerId,_tmpMatchStartTime);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The empty list means this DAO declares no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
