/*
 * Persists basketball ranking rows and loads one tournament's rows, each joined in memory with its
 * ranking group and its team. insertRankingRows binds every entity through the insertion adapter,
 * turning the items value into text with RankingItemTypeConverter, and writes the whole list in
 * one transaction. getRankings returns a deferred Maybe. When it is subscribed, it reads the rows
 * ordered by group id and collects the distinct group and team ids. The two private fetch methods
 * then fill one set per id, and each row is wrapped with its sets. The fetch methods split key
 * lists longer than the bind argument limit into chunks.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow;

import android.database.Cursor;

import com.taltalin.scores.data.basketball.fixtures.cache.team.BasketballTeamEntity;
import com.taltalin.scores.data.basketball.rankings.cache.rankingGroup.BasketballRankingGroupEntity;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Writes basketball ranking rows and reads them back per tournament, each with its ranking group
 * and team attached by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BasketballRankingRowDao_Impl implements BasketballRankingRowDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertRankingRows call.
  private final EntityInsertionAdapter<BasketballRankingRowEntity> __insertionAdapterOfBasketballRankingRowEntity;

  // The same instance turns items into text on insert and back into RankingItems on read, so the
  // stored format only has to agree with itself.
  private final RankingItemTypeConverter __rankingItemTypeConverter = new RankingItemTypeConverter();

  public BasketballRankingRowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasketballRankingRowEntity = new EntityInsertionAdapter<BasketballRankingRowEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT is Room's default strategy: a row whose id is already stored fails the insert.
        return "INSERT OR ABORT INTO `BasketballRankingRowEntity` (`id`,`tournament_id`,`group_id`,`team_id`,`position`,`items`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketballRankingRowEntity value) {
        // The bind indexes follow the column list in createQuery: 1 id, 2 tournament_id, 3
        // group_id, 4 team_id, 5 position, 6 items.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTournamentId());
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getTeamId());
        stmt.bindLong(5, value.getPosition());
        // items is stored as text through the same converter that reads it back.
        final String _tmp = __rankingItemTypeConverter.rankingItemToString(value.getItems());
        // A null from the converter is stored as SQL NULL, and getRankings passes a NULL column
        // back to stringToRankingItem as null.
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
  }

  // Returns the new row ids in the same order as rows, so an empty list gives an empty result.
  @Override
  public List<Long> insertRankingRows(final List<BasketballRankingRowEntity> rows) {
    // This call blocks, so it refuses to run on a thread that is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, for example on a repeated id, the exception skips
      // setTransactionSuccessful, and endTransaction rolls back every row of the batch.
      List<Long> _result = __insertionAdapterOfBasketballRankingRowEntity.insertAndReturnIdsList(rows);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Yields an empty list, not an empty Maybe, when the tournament has no rows, because the
  // callable never returns null.
  @Override
  public Maybe<List<BasketballTeamRanking>> getRankings(final long tournamentId) {
    final String _sql = " SELECT * FROM BasketballRankingRowEntity where tournament_id = ? order by group_id";
    // One bind slot, for tournament_id. The statement is bound here once and reused by every
    // subscription until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tournamentId);
    // Nothing touches the database until the Maybe is subscribed, and each subscription runs
    // call() again.
    return Maybe.fromCallable(new Callable<List<BasketballTeamRanking>>() {
      @Override
      public List<BasketballTeamRanking> call() throws Exception {
        // The rows and their group and team lookups run in one transaction, so they come from the
        // same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
            // Keyed by the id found in the row. Each value is the single set shared by every row
            // with that id, so group 7 is fetched once even if ten rows point at it.
            final LongSparseArray<HashSet<BasketballRankingGroupEntity>> _collectionRankingGroup = new LongSparseArray<HashSet<BasketballRankingGroupEntity>>();
            final LongSparseArray<HashSet<BasketballTeamEntity>> _collectionTeam = new LongSparseArray<HashSet<BasketballTeamEntity>>();
            // First pass: register each group id and team id so each related table is queried
            // once.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
              HashSet<BasketballRankingGroupEntity> _tmpRelation = _collectionRankingGroup.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new HashSet<BasketballRankingGroupEntity>();
                _collectionRankingGroup.put(_tmpKey, _tmpRelation);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTeamId);
              HashSet<BasketballTeamEntity> _tmpRelation_1 = _collectionTeam.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new HashSet<BasketballTeamEntity>();
                _collectionTeam.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            // Rewinds to before the first row, because the first pass left the cursor at the end.
            // Without this, the second loop would add nothing.
            _cursor.moveToPosition(-1);
            // Both lookups run inside the transaction opened above, so the groups and teams match
            // the rows already read.
            __fetchRelationshipBasketballRankingGroupEntityAscomTaltalinScoresDataBasketballRankingsCacheRankingGroupBasketballRankingGroupEntity(_collectionRankingGroup);
            __fetchRelationshipBasketballTeamEntityAscomTaltalinScoresDataBasketballFixturesCacheTeamBasketballTeamEntity(_collectionTeam);
            // Sized to the row count, because each cursor row yields exactly one ranking.
            final List<BasketballTeamRanking> _result = new ArrayList<BasketballTeamRanking>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BasketballTeamRanking _item;
              final BasketballRankingRowEntity _tmpRankingRow;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpTournamentId;
              _tmpTournamentId = _cursor.getLong(_cursorIndexOfTournamentId);
              final long _tmpGroupId;
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
              final long _tmpTeamId;
              _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final RankingItems _tmpItems;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfItems);
              }
              // The converter turns the text back into RankingItems, or gets null when the column
              // is NULL.
              _tmpItems = __rankingItemTypeConverter.stringToRankingItem(_tmp);
              _tmpRankingRow = new BasketballRankingRowEntity(_tmpId,_tmpTournamentId,_tmpGroupId,_tmpTeamId,_tmpPosition,_tmpItems);
              // Looks up the set for this row's group id, which the first pass registered. The
              // empty-set fallback keeps the constructor argument non-null.
              final HashSet<BasketballRankingGroupEntity> _tmpRankingGroupCollection = _collectionRankingGroup.get(_cursor.getLong(_cursorIndexOfGroupId));
              final HashSet<BasketballRankingGroupEntity> _tmpRankingGroup = _tmpRankingGroupCollection != null ? _tmpRankingGroupCollection : new HashSet<BasketballRankingGroupEntity>();
              final HashSet<BasketballTeamEntity> _tmpTeamCollection = _collectionTeam.get(_cursor.getLong(_cursorIndexOfTeamId));
              // A team id with no stored team leaves this set empty rather than failing the row.
              final HashSet<BasketballTeamEntity> _tmpTeam = _tmpTeamCollection != null ? _tmpTeamCollection : new HashSet<BasketballTeamEntity>();
              // Rows from the same group share one group set instance, so changing one ranking's
              // set changes the others too.
              _item = new BasketballTeamRanking(_tmpRankingRow,_tmpRankingGroup,_tmpTeam);
              _result.add(_item);
            }
            // Marks the read transaction successful just before returning, so endTransaction
            // commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the statement to the shared pool once the callable itself is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills ranking group sets by group id; sets without a matching row stay empty.
   */
  private void __fetchRelationshipBasketballRankingGroupEntityAscomTaltalinScoresDataBasketballRankingsCacheRankingGroupBasketballRankingGroupEntity(
      final LongSparseArray<HashSet<BasketballRankingGroupEntity>> _map) {
    // No rows means no ids, so no query is built.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of the bind argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds at most MAX_BIND_PARAMETER_CNT keys. For example, 2,100 keys against a
      // limit of 999 run as 999, 999, and then 102 in the leftover call below.
      LongSparseArray<HashSet<BasketballRankingGroupEntity>> _tmpInnerMap = new LongSparseArray<HashSet<BasketballRankingGroupEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own set objects, so when a recursive call fills a chunk it
        // fills the caller's sets.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBasketballRankingGroupEntityAscomTaltalinScoresDataBasketballRankingsCacheRankingGroupBasketballRankingGroupEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<BasketballRankingGroupEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of the limit, the loop
      // has already sent every key.
      if (_tmpIndex > 0) {
        __fetchRelationshipBasketballRankingGroupEntityAscomTaltalinScoresDataBasketballRankingsCacheRankingGroupBasketballRankingGroupEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`category_key`,`category_order`,`order` FROM `BasketballRankingGroupEntity` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key, separated by commas, so 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The keys are bound in the map's key order, at slots 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs without its own transaction, and so inside the one getRankings holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, the sets cannot be matched and stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the SELECT list order: id, name, category_key, category_order,
      // order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCategoryKey = 2;
      final int _cursorIndexOfCategoryOrder = 3;
      final int _cursorIndexOfOrder = 4;
      while (_cursor.moveToNext()) {
        // A returned id with no set in this map is skipped.
        final HashSet<BasketballRankingGroupEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final BasketballRankingGroupEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCategoryKey;
          if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
            _tmpCategoryKey = null;
          } else {
            _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
          }
          final int _tmpCategoryOrder;
          _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item_1 = new BasketballRankingGroupEntity(_tmpId,_tmpName,_tmpCategoryKey,_tmpCategoryOrder,_tmpOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills team sets by team id; sets without a matching row stay empty.
   */
  private void __fetchRelationshipBasketballTeamEntityAscomTaltalinScoresDataBasketballFixturesCacheTeamBasketballTeamEntity(
      final LongSparseArray<HashSet<BasketballTeamEntity>> _map) {
    // An empty map needs no query.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of the bind argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<BasketballTeamEntity>> _tmpInnerMap = new LongSparseArray<HashSet<BasketballTeamEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBasketballTeamEntityAscomTaltalinScoresDataBasketballFixturesCacheTeamBasketballTeamEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<BasketballTeamEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBasketballTeamEntityAscomTaltalinScoresDataBasketballFixturesCacheTeamBasketballTeamEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each id in the map gets one placeholder below.
    _stringBuilder.append("SELECT `id`,`name`,`abbreviated_name`,`logo_url` FROM `BasketballTeamEntity` WHERE `id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column, the team sets stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes follow the SELECT list: id, name, abbreviated_name, logo_url.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAbbreviatedName = 2;
      final int _cursorIndexOfLogoUrl = 3;
      while (_cursor.moveToNext()) {
        // Matches each team row to its set by id. Ids not in the map are ignored.
        final HashSet<BasketballTeamEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final BasketballTeamEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAbbreviatedName;
          if (_cursor.isNull(_cursorIndexOfAbbreviatedName)) {
            _tmpAbbreviatedName = null;
          } else {
            _tmpAbbreviatedName = _cursor.getString(_cursorIndexOfAbbreviatedName);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _item_1 = new BasketballTeamEntity(_tmpId,_tmpName,_tmpAbbreviatedName,_tmpLogoUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No converter needs to be supplied from outside, because RankingItemTypeConverter is created
  // directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
