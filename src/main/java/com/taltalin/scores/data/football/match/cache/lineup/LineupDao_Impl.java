/*
 * Stores lineup rows and reads a match's lineup back together with player details. insertLineup
 * writes a whole list in one transaction. getLineup runs two queries inside one transaction: first
 * the match's lineup rows ordered by position, then, through the private fetch helper, the
 * PlayerEntity rows whose ids occur in those lineup rows, collected into sets keyed by player id.
 * The first lineup row and the player set for its id make up the returned Lineup.
 */
package com.taltalin.scores.data.football.match.cache.lineup;

import android.database.Cursor;

import com.taltalin.scores.data.football.match.cache.Lineup;
import com.taltalin.scores.data.football.match.cache.player.PlayerEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;

import io.reactivex.Maybe;

public final class LineupDao_Impl implements LineupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LineupEntity> __insertionAdapterOfLineupEntity;

  public LineupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineupEntity = new EntityInsertionAdapter<LineupEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a new row overwrite any stored row that clashes with it on a unique or
        // primary key.
        return "INSERT OR REPLACE INTO `LineupEntity` (`custom_id`,`match_id`,`player_id`,`position`,`is_home_lineup`,`is_bench`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineupEntity value) {
        // custom_id and position may be null and are then bound as SQL NULL. The two flags are
        // stored as 1 for true and 0 for false.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getMatchId());
        stmt.bindLong(3, value.getPlayerId());
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPosition());
        }
        final int _tmp;
        _tmp = value.isHomeLineup() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBench() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
  }

  @Override
  public List<Long> insertLineup(List<LineupEntity> lineup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure part way through rolls back the
      // whole list. The ids come back in input order.
      List<Long> _result = __insertionAdapterOfLineupEntity.insertAndReturnIdsList(lineup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<Lineup> getLineup(long matchId) {
    // In ascending order SQLite puts NULL positions before any number, so a row without a position
    // comes first.
    final String _sql = "SELECT * FROM LineupEntity WHERE match_id = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    // The query runs only when the Maybe is subscribed, and again on each subscription. When the
    // match has no rows the result is null, so the Maybe completes without a value.
    return Maybe.fromCallable(new Callable<Lineup>() {
      @Override
      public Lineup call() throws Exception {
        // The transaction makes the lineup query and the player query that follows read the same
        // database state.
        __db.beginTransaction();
        try {
          final Lineup _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_id");
            final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
            final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsHomeLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_lineup");
            final int _cursorIndexOfIsBench = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bench");
            // First pass over every row: each distinct non-null player id gets one empty set, so
            // rows that share a player share an entry. These keys become the IN list of the player
            // query.
            final LongSparseArray<HashSet<PlayerEntity>> _collectionPlayer = new LongSparseArray<HashSet<PlayerEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPlayerId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfPlayerId);
                HashSet<PlayerEntity> _tmpPlayersCollection = _collectionPlayer.get(_tmpKey);
                if (_tmpPlayersCollection == null) {
                  _tmpPlayersCollection = new HashSet<PlayerEntity>();
                  _collectionPlayer.put(_tmpKey, _tmpPlayersCollection);
                }
              }
            }
            // Rewinds to before the first row so the rows can be read again once the players are
            // loaded.
            _cursor.moveToPosition(-1);
            __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(_collectionPlayer);
            // The result is built from the first row only, which has the lowest position. Later
            // rows only added their player ids to the player query.
            if (_cursor.moveToFirst()) {
              final LineupEntity _tmpLineup;
              // A row whose six columns are all NULL gives a null LineupEntity instead of one
              // filled with default values.
              if (! (_cursor.isNull(_cursorIndexOfCustomId) && _cursor.isNull(_cursorIndexOfMatchId) && _cursor.isNull(_cursorIndexOfPlayerId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfIsHomeLineup) && _cursor.isNull(_cursorIndexOfIsBench))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfCustomId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfCustomId);
                }
                final long _tmpMatchId;
                _tmpMatchId = _cursor.getLong(_cursorIndexOfMatchId);
                final long _tmpPlayerId;
                _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
                final Integer _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                  _tmpPosition = null;
                } else {
                  _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                }
                final boolean _tmpIsHomeLineup;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsHomeLineup);
                // Any non-zero stored value, such as 1 or 2, reads as true; only 0 reads as false.
                _tmpIsHomeLineup = _tmp != 0;
                final boolean _tmpIsBench;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBench);
                _tmpIsBench = _tmp_1 != 0;
                _tmpLineup = new LineupEntity(_tmpId,_tmpMatchId,_tmpPlayerId,_tmpPosition,_tmpIsHomeLineup,_tmpIsBench);
              } else {
                _tmpLineup = null;
              }
              // Falls back to an empty set when the player id is NULL or no PlayerEntity matched
              // it, so Lineup never gets a null set.
              HashSet<PlayerEntity> _tmpPlayersCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPlayerId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlayerId);
                _tmpPlayersCollection_1 = _collectionPlayer.get(_tmpKey_1);
              }
              if (_tmpPlayersCollection_1 == null) {
                _tmpPlayersCollection_1 = new HashSet<PlayerEntity>();
              }
              _result = new Lineup(_tmpLineup,_tmpPlayersCollection_1);
            } else {
              _result = null;
            }
            // The transaction only reads, but marking it successful lets endTransaction commit
            // instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each set in the map, in place, with the PlayerEntity rows whose id equals that set's
   * key, using the keys as the query input. Rows whose id is not a key are ignored, and an empty
   * map returns at once without querying.
   */
  private void __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(final LongSparseArray<HashSet<PlayerEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big for one query, split it into chunks
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds the same set objects as _map, so filling a chunk fills the caller's sets.
      // For example, if the limit were 999 and there were 2000 keys, the loop would recurse on two
      // chunks of 999, and the remaining 2 keys would be queried after the loop.
      LongSparseArray<HashSet<PlayerEntity>> _tmpInnerMap = new LongSparseArray<HashSet<PlayerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<PlayerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk; without it, keys after the last full chunk would never be
      // looked up.
      if(_tmpIndex > 0) {
        __fetchRelationshipPlayerEntityAscomTaltalinScoresDataFootballMatchCachePlayerPlayerEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`team_id`,`name`,`role`,`shirtNumber`,`short_name` FROM `PlayerEntity` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, and each is bound below in key order, so the statement needs
    // exactly as many arguments as the map has keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemIndexOfId is the cursor column that holds the key of each player
      final int _itemIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a set, so every set is left as it is.
      if (_itemIndexOfId == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT list built above, so reordering
      // that list means changing them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTeamId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfShirtNumber = 4;
      final int _cursorIndexOfShortName = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_itemIndexOfId);
          final HashSet<PlayerEntity> _tmpPlayersCollection = _map.get(_tmpKey);
          // A returned id that has no set in this map is skipped.
          if (_tmpPlayersCollection != null) {
            final PlayerEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTeamId;
            _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Integer _tmpShirtNumber;
            if (_cursor.isNull(_cursorIndexOfShirtNumber)) {
              _tmpShirtNumber = null;
            } else {
              _tmpShirtNumber = _cursor.getInt(_cursorIndexOfShirtNumber);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _item_1 = new PlayerEntity(_tmpId,_tmpTeamId,_tmpName,_tmpRole,_tmpShirtNumber,_tmpShortName);
            // The player goes into the caller's set, and that is how getLineup receives it.
            _tmpPlayersCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because every column maps to a primitive, a boxed number or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
