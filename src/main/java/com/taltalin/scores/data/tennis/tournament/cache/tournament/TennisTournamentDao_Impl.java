package com.taltalin.scores.data.tennis.tournament.cache.tournament;

import f1.h_2;
import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TennisTournamentDao_Impl implements TennisTournamentDao {
  private final k0_2 __db;

  private final i_2<TennisTournamentEntity> __insertionAdapterOfTennisTournamentEntity;

  private final h_2<TennisTournamentEntity> __updateAdapterOfTennisTournamentEntity;

  public TennisTournamentDao_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTennisTournamentEntity = new i_2<TennisTournamentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a tournament whose id already exists is skipped, and the stored row stays
        // unchanged. Changing existing rows goes through updateTournaments or upsert.
        return "INSERT OR IGNORE INTO `TennisTournamentEntity` (`id`,`name`,`type`,`order`,`has_cup_tree`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, TennisTournamentEntity value) {
        stmt.P(1, value.getId());
        if (value.getName() == null) {
          stmt.s0(2);
        } else {
          stmt.r(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.s0(3);
        } else {
          stmt.r(3, value.getType());
        }
        // order is nullable. A null order takes the s0 branch instead of being bound as a number.
        if (value.getOrder() == null) {
          stmt.s0(4);
        } else {
          stmt.P(4, value.getOrder());
        }
        final int _tmp;
        // has_cup_tree is stored as 1 for true and 0 for false.
        _tmp = value.getHasCupTree() ? 1 : 0;
        stmt.P(5, _tmp);
      }
    };
    this.__updateAdapterOfTennisTournamentEntity = new h_2<TennisTournamentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a row whose update hits a constraint conflict is skipped, and the rest of the
        // list continues.
        return "UPDATE OR IGNORE `TennisTournamentEntity` SET `id` = ?,`name` = ?,`type` = ?,`order` = ?,`has_cup_tree` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(k_2 stmt, TennisTournamentEntity value) {
        stmt.P(1, value.getId());
        if (value.getName() == null) {
          stmt.s0(2);
        } else {
          stmt.r(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.s0(3);
        } else {
          stmt.r(3, value.getType());
        }
        if (value.getOrder() == null) {
          stmt.s0(4);
        } else {
          stmt.P(4, value.getOrder());
        }
        final int _tmp;
        _tmp = value.getHasCupTree() ? 1 : 0;
        stmt.P(5, _tmp);
        // The id is bound twice. Position 1 rewrites id and position 6 selects the row, both with
        // the same value, so the id itself never changes.
        stmt.P(6, value.getId());
      }
    };
  }

  @Override
  public List<Long> insertTournaments(List<TennisTournamentEntity> tournaments) {
    __db.d();
    __db.e();
    try {
      List<Long> _result = __insertionAdapterOfTennisTournamentEntity.insertAndReturnIdsList(tournaments);
      __db.z();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public int updateTournaments(List<TennisTournamentEntity> tournaments) {
    int _total = 0;
    __db.d();
    __db.e();
    try {
      // _total is the count that handleMultiple reports for the whole list.
      _total +=__updateAdapterOfTennisTournamentEntity.handleMultiple(tournaments);
      __db.z();
      return _total;
    } finally {
      __db.i();
    }
  }

  @Override
  public int upsert(List<TennisTournamentEntity> tournaments) {
    __db.e();
    try {
      // The default upsert runs between __db.e() and __db.i(), so its steps share that bracket.
      // z() is reached only if upsert returns without throwing.
      int _result = TennisTournamentDao.DefaultImpls.upsert(this, tournaments);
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
