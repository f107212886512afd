package com.taltalin.scores.data.football.footballFixture.cache.team;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

public final class TeamDao_Impl implements TeamDao {
  private final k0_2 database;

  private final i_2<TeamEntity> insertionAdapter;

  public TeamDao_Impl(k0_2 __db) {
    this.database = __db;
    this.insertionAdapter = new i_2<TeamEntity>(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in the same order as the six bind slots below, so change them
        // together.
        return "INSERT OR REPLACE INTO `TeamEntity` (`team_id`,`team_name`,`abbreviated_team_name`,`form`,`kit_color`,`kit_stripe_color`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, TeamEntity value) {
        // Team id is bound unconditionally. Each of the five text fields takes the s0 branch when
        // it is null.
        stmt.P(1, value.getTeamId());
        if (value.getTeamName() == null) {
          stmt.s0(2);
        } else {
          stmt.r(2, value.getTeamName());
        }
        if (value.getAbbreviatedTeamName() == null) {
          stmt.s0(3);
        } else {
          stmt.r(3, value.getAbbreviatedTeamName());
        }
        if (value.getForm() == null) {
          stmt.s0(4);
        } else {
          stmt.r(4, value.getForm());
        }
        if (value.getKitColor() == null) {
          stmt.s0(5);
        } else {
          stmt.r(5, value.getKitColor());
        }
        if (value.getKitStripeColor() == null) {
          stmt.s0(6);
        } else {
          stmt.r(6, value.getKitStripeColor());
        }
      }
    };
  }

  @Override
  public List<Long> insertTeam(List<TeamEntity> teamEntities) {
    database.d();
    database.e();
    try {
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(teamEntities);
      // This is skipped if insertAndReturnIdsList throws, while the finally call to i() runs
      // either way.
      database.z();
      return _result;
    } finally {
      database.i();
    }
  }

  /**
   * No converter classes are required, so this returns an immutable empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
