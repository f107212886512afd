package com.taltalin.scores.data.football.match.cache.player;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl implements PlayerDao {
  private final k0_2 __db;

  private final i_2<PlayerEntity> __insertionAdapterOfPlayerEntity;

  public PlayerDao_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerEntity = new i_2<PlayerEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other match tables, id has no nullif here, so an id of 0 is written as 0.
        return "INSERT OR REPLACE INTO `PlayerEntity` (`id`,`team_id`,`name`,`role`,`shirtNumber`,`short_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, PlayerEntity value) {
        stmt.P(1, value.getId());
        stmt.P(2, value.getTeamId());
        // Name, role, shirt number and short name are optional; only id and team_id are always
        // bound directly.
        if (value.getName() == null) {
          stmt.s0(3);
        } else {
          stmt.r(3, value.getName());
        }
        if (value.getRole() == null) {
          stmt.s0(4);
        } else {
          stmt.r(4, value.getRole());
        }
        if (value.getShirtNumber() == null) {
          stmt.s0(5);
        } else {
          stmt.P(5, value.getShirtNumber());
        }
        if (value.getShortName() == null) {
          stmt.s0(6);
        } else {
          stmt.r(6, value.getShortName());
        }
      }
    };
  }

  @Override
  public List<Long> insertPlayer(final List<PlayerEntity> players) {
    __db.d();
    __db.e();
    // z() runs only if every player inserts; otherwise finally still calls i().
    try {
      List<Long> _result = __insertionAdapterOfPlayerEntity.insertAndReturnIdsList(players);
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
