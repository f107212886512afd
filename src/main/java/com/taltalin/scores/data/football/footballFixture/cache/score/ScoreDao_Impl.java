package com.taltalin.scores.data.football.footballFixture.cache.score;

import f1.i_2;
import f1.k0_2;
import f1.r0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

public final class ScoreDao_Impl implements ScoreDao {
  private final k0_2 database;

  private final i_2<ScoreEntity> insertionAdapter;

  private final r0_2 removeOutOfDateScoresStatement;

  public ScoreDao_Impl(k0_2 __db) {
    this.database = __db;
    this.insertionAdapter = new i_2<ScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 5 follow this column order, so bind() must change together
        // with it.
        return "INSERT OR REPLACE INTO `ScoreEntity` (`id`,`match_id`,`type`,`value`,`expired_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, ScoreEntity value) {
        // Text columns branch on null, while match id and expiry are bound without any null check.
        if (value.getCustomId() == null) {
          stmt.s0(1);
        } else {
          stmt.r(1, value.getCustomId());
        }
        stmt.P(2, value.getMatchId());
        if (value.getType() == null) {
          stmt.s0(3);
        } else {
          stmt.r(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.s0(4);
        } else {
          stmt.r(4, value.getValue());
        }
        stmt.P(5, value.getExpiredTimestamp());
      }
    };
    this.removeOutOfDateScoresStatement = new r0_2(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive. With 1000, rows expiring at 999 or 1000 are deleted and rows at
        // 1001 stay.
        final String _query = "DELETE FROM ScoreEntity WHERE expired_timestamp <= ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertScores(List<ScoreEntity> entities) {
    database.d();
    database.e();
    try {
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
      // This is reached only when the insert does not throw. The call to i() in finally runs on
      // both paths.
      database.z();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public int removeOutOfDateScores(long expiredTimestamp) {
    database.d();
    final k_2 _stmt = removeOutOfDateScoresStatement.acquire();
    _stmt.P(1, expiredTimestamp);
    database.e();
    try {
      int _result = _stmt.v();
      database.z();
      return _result;
    } finally {
      database.i();
      // The statement is released after i(), and this happens even when execution throws.
      removeOutOfDateScoresStatement.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
