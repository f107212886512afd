/*
 * Stores score rows in the ScoreEntity table through Room and deletes rows whose expiry has
 * passed. The constructor prepares an insertion adapter that upserts by replacement and a reusable
 * delete statement, both tied to the same RoomDatabase. Each public method wraps its write in a
 * transaction on that database. Before starting, it asserts that it is not inside a suspending
 * transaction, so both writes run as blocking calls.
 */
package com.taltalin.scores.data.football.footballFixture.cache.score;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class ScoreDao_Impl implements ScoreDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ScoreEntity> insertionAdapter;

  private final SharedSQLiteStatement removeOutOfDateScoresStatement;

  public ScoreDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // When a row conflicts with an existing key, INSERT OR REPLACE overwrites the stored row
        // instead of failing, so re-inserting a score updates it.
        return "INSERT OR REPLACE INTO `ScoreEntity` (`id`,`match_id`,`type`,`value`,`expired_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreEntity value) {
        if (value.getCustomId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomId());
        }
        stmt.bindLong(2, value.getMatchId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        stmt.bindLong(5, value.getExpiredTimestamp());
      }
    };
    this.removeOutOfDateScoresStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is <=, so a row whose expired_timestamp equals the argument is also
        // removed: with an argument of 1000, a row at 1000 is deleted and a row at 1001 stays.
        final String _query = "DELETE FROM ScoreEntity WHERE expired_timestamp <= ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertScores(List<ScoreEntity> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
      // This is reached only when the insert does not throw. The call to endTransaction() in
      // finally runs on both paths.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int removeOutOfDateScores(long expiredTimestamp) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeOutOfDateScoresStatement.acquire();
    // The shared statement is bound only after acquire(), so each call sets its own cutoff before
    // executing.
    _stmt.bindLong(1, expiredTimestamp);
    database.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // The statement is released after endTransaction(), and this happens even when execution
      // throws.
      removeOutOfDateScoresStatement.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
