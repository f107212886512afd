package com.taltalin.scores.data.football.match.cache.matchStats;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchStatsDao_Impl implements MatchStatsDao {
  private final k0_2 __db;

  private final i_2<MatchStatsEntity> __insertionAdapterOfMatchStatsEntity;

  public MatchStatsDao_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchStatsEntity = new i_2<MatchStatsEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, leaving the key to the table; an existing row
        // with a clashing key is replaced.
        return "INSERT OR REPLACE INTO `MatchStatsEntity` (`id`,`match_id`,`possession`,`shots_on_goal`,`shots_off_goal`,`free_kicks`,`corner_kicks`,`offsides`,`throw_ins`,`goalkeeper_saves`,`goal_kicks`,`fouls`,`is_home_stats`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, MatchStatsEntity value) {
        // Slot numbers match the thirteen columns in query order; is_home_stats comes last, at 13,
        // after all the counts.
        stmt.P(1, value.getId());
        stmt.P(2, value.getMatchId());
        // Each nullable count takes its own branch, so a missing statistic never reaches the value
        // call.
        if (value.getPossession() == null) {
          stmt.s0(3);
        } else {
          stmt.P(3, value.getPossession());
        }
        if (value.getShotsOnGoal() == null) {
          stmt.s0(4);
        } else {
          stmt.P(4, value.getShotsOnGoal());
        }
        if (value.getShotsOffGoal() == null) {
          stmt.s0(5);
        } else {
          stmt.P(5, value.getShotsOffGoal());
        }
        if (value.getFreeKicks() == null) {
          stmt.s0(6);
        } else {
          stmt.P(6, value.getFreeKicks());
        }
        if (value.getCornerKicks() == null) {
          stmt.s0(7);
        } else {
          stmt.P(7, value.getCornerKicks());
        }
        if (value.getOffsides() == null) {
          stmt.s0(8);
        } else {
          stmt.P(8, value.getOffsides());
        }
        if (value.getThrowIns() == null) {
          stmt.s0(9);
        } else {
          stmt.P(9, value.getThrowIns());
        }
        if (value.getGoalKeeperSaves() == null) {
          stmt.s0(10);
        } else {
          stmt.P(10, value.getGoalKeeperSaves());
        }
        if (value.getGoalKicks() == null) {
          stmt.s0(11);
        } else {
          stmt.P(11, value.getGoalKicks());
        }
        if (value.getFouls() == null) {
          stmt.s0(12);
        } else {
          stmt.P(12, value.getFouls());
        }
        final int _tmp;
        // The home flag is stored as 1 for true and 0 for false.
        _tmp = value.isHomeStats() ? 1 : 0;
        stmt.P(13, _tmp);
      }
    };
  }

  @Override
  public long insertMatchStats(final MatchStatsEntity matchStatsEntity) {
    __db.d();
    __db.e();
    // A single entity is inserted, and one long is returned only after z() completes.
    try {
      long _result = __insertionAdapterOfMatchStatsEntity.insertAndReturnId(matchStatsEntity);
      __db.z();
      return _result;
    } finally {
      __db.i();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
