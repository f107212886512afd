/*
 * Implements TennisTournamentDao on Room with two statement adapters over TennisTournamentEntity:
 * an insertion adapter that skips rows whose key already exists and an update adapter keyed on id.
 * insertTournaments and updateTournaments each wrap one adapter call in their own transaction.
 * upsert runs the interface's default upsert, passing this DAO, inside one transaction of its own.
 * The boolean has_cup_tree column is stored as 0 or 1.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournament;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TennisTournamentDao_Impl implements TennisTournamentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TennisTournamentEntity> __insertionAdapterOfTennisTournamentEntity;

  private final EntityDeletionOrUpdateAdapter<TennisTournamentEntity> __updateAdapterOfTennisTournamentEntity;

  public TennisTournamentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTennisTournamentEntity = new EntityInsertionAdapter<TennisTournamentEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE leaves an already stored id untouched, and that entity's slot in the returned ids
        // list is -1 instead of a row id.
        return "INSERT OR IGNORE INTO `TennisTournamentEntity` (`id`,`name`,`type`,`order`,`has_cup_tree`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TennisTournamentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // order is nullable. A null order takes the bindNull branch instead of being bound as a
        // number.
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        final int _tmp;
        // true binds 1 and false binds 0.
        _tmp = value.getHasCupTree() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfTennisTournamentEntity = new EntityDeletionOrUpdateAdapter<TennisTournamentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a constraint instead of aborting the whole batch.
        return "UPDATE OR IGNORE `TennisTournamentEntity` SET `id` = ?,`name` = ?,`type` = ?,`order` = ?,`has_cup_tree` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TennisTournamentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        final int _tmp;
        _tmp = value.getHasCupTree() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Slot 6 is the WHERE key; since slot 1 binds the same id, an entity with id 12 updates
        // only row 12 and keeps its id.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public List<Long> insertTournaments(List<TennisTournamentEntity> tournaments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each id lines up by position with the input list.
      List<Long> _result = __insertionAdapterOfTennisTournamentEntity.insertAndReturnIdsList(tournaments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTournaments(List<TennisTournamentEntity> tournaments) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the affected rows, so updating three tournaments of which two exist
      // returns 2.
      _total +=__updateAdapterOfTennisTournamentEntity.handleMultiple(tournaments);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upsert(List<TennisTournamentEntity> tournaments) {
    __db.beginTransaction();
    try {
      // The default upsert runs between __db.beginTransaction() and __db.endTransaction(), so its
      // steps share that bracket. setTransactionSuccessful() is reached only if upsert returns
      // without throwing.
      int _result = TennisTournamentDao.DefaultImpls.upsert(this, tournaments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the boolean column is mapped inline to 1/0 rather than by a converter.
    return Collections.emptyList();
  }
}
