package com.taltalin.scores.data.football.match.cache.penalty;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PenaltyDao_Impl implements PenaltyDao {
  private final k0_2 __db;

  private final i_2<PenaltyEntity> __insertionAdapterOfPenaltyEntity;

  public PenaltyDao_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPenaltyEntity = new i_2<PenaltyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL; OR REPLACE overwrites a row with a clashing key.
        return "INSERT OR REPLACE INTO `PenaltyEntity` (`id`,`match_id`,`scored`,`player_id`,`is_home`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, PenaltyEntity value) {
        stmt.P(1, value.getId());
        stmt.P(2, value.getMatchId());
        final int _tmp;
        // scored and is_home are both written as 1 or 0; player_id at slot 4 has no null branch.
        _tmp = value.getScored() ? 1 : 0;
        stmt.P(3, _tmp);
        stmt.P(4, value.getPlayerId());
        final int _tmp_1;
        _tmp_1 = value.isHome() ? 1 : 0;
        stmt.P(5, _tmp_1);
      }
    };
  }

  @Override
  public List<Long> insertPenalties(final List<PenaltyEntity> penaltyEntities) {
    __db.d();
    __db.e();
    // finally runs i() whether or not the insert or z() throws.
    try {
      List<Long> _result = __insertionAdapterOfPenaltyEntity.insertAndReturnIdsList(penaltyEntities);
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
