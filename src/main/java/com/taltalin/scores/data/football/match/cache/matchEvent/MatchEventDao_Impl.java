/*
 * Writes match events to the database through Room. The constructor builds an insertion adapter
 * holding an INSERT OR REPLACE statement and a binder that maps each MatchEventEntity field to a
 * positional parameter. insertMatchEvents runs that adapter over a list inside one transaction and
 * returns the row ids.
 */
package com.taltalin.scores.data.football.match.cache.matchEvent;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchEventDao_Impl implements MatchEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MatchEventEntity> __insertionAdapterOfMatchEventEntity;

  public MatchEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchEventEntity = new EntityInsertionAdapter<MatchEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with no id set is not stored with
        // 0 as its key. A row whose key already exists is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `MatchEventEntity` (`id`,`match_id`,`is_home_event`,`type`,`custom_event_type`,`player_id_primary`,`player_id_secondary`,`minute`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchEventEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = value.isHomeEvent() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        stmt.bindLong(5, value.getCustomEventType());
        if (value.getPlayerIdPrimary() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlayerIdPrimary());
        }
        if (value.getPlayerIdSecondary() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPlayerIdSecondary());
        }
        // The minute is bound as a real number, so a fractional minute is kept as given.
        stmt.bindDouble(8, value.getMinute());
      }
    };
  }

  @Override
  public List<Long> insertMatchEvents(final List<MatchEventEntity> matchEventEntities) {
    // Room checks that no suspending transaction is in progress before this blocking insert opens
    // its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful() is skipped but endTransaction() still runs
    // in finally.
    try {
      List<Long> _result = __insertionAdapterOfMatchEventEntity.insertAndReturnIdsList(matchEventEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
