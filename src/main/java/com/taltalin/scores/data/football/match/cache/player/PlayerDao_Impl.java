/*
 * Saves players through Room. The constructor sets up an insertion adapter whose statement inserts
 * or replaces PlayerEntity rows and whose binder copies six fields into parameters. insertPlayer
 * runs it over a list inside one transaction and returns the row ids.
 */
package com.taltalin.scores.data.football.match.cache.player;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl implements PlayerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayerEntity> __insertionAdapterOfPlayerEntity;

  public PlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerEntity = new EntityInsertionAdapter<PlayerEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other insert statements here, the id has no nullif wrapper, so it is written
        // exactly as given, including 0. A player whose id already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `PlayerEntity` (`id`,`team_id`,`name`,`role`,`shirtNumber`,`short_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTeamId());
        // Name, role, shirt number and short name may each be null and are then stored as SQL
        // NULL. Name, role and short name bind as text, and shirt number as an integer.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getShirtNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getShirtNumber());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortName());
        }
      }
    };
  }

  @Override
  public List<Long> insertPlayer(final List<PlayerEntity> players) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful() runs only if every player inserts; otherwise finally still calls
    // endTransaction().
    try {
      List<Long> _result = __insertionAdapterOfPlayerEntity.insertAndReturnIdsList(players);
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
