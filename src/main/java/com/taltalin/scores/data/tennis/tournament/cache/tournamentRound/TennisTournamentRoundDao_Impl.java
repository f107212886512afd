package com.taltalin.scores.data.tennis.tournament.cache.tournamentRound;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

public final class TennisTournamentRoundDao_Impl implements TennisTournamentRoundDao {
  private final k0_2 db;

  private final i_2<TennisTournamentRoundEntity> __insertionAdapterOfTennisTournamentRoundEntity;

  public TennisTournamentRoundDao_Impl(final k0_2 _db) {
    this.db = _db;
    this.__insertionAdapterOfTennisTournamentRoundEntity = new i_2<TennisTournamentRoundEntity>(_db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique key is overwritten rather than
        // rejected, so inserting the same round again replaces it.
        return "INSERT OR REPLACE INTO `TennisTournamentRoundEntity` (`fixture_id`,`name`,`type`,`cup_round_match_number`,`cup_round_matches`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, TennisTournamentRoundEntity value) {
        // Bind indexes 1 to 5 follow the column order in the INSERT text. Reordering only one side
        // sends values to the wrong columns.
        stmt.P(1, value.getFixtureId());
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
        if (value.getCupRoundMatchNumber() == null) {
          stmt.s0(4);
        } else {
          stmt.P(4, value.getCupRoundMatchNumber());
        }
        // cup_round_matches has no null check, unlike cup_round_match_number.
        stmt.P(5, value.getCupRoundMatches());
      }
    };
  }

  @Override
  public long insertTournamentRound(final TennisTournamentRoundEntity tournamentRound) {
    db.d();
    db.e();
    // db.z() runs only if the insert returns normally. db.i() in finally runs whether it returns
    // or throws.
    try {
      long _result = __insertionAdapterOfTennisTournamentRoundEntity.insertAndReturnId(tournamentRound);
      db.z();
      return _result;
    } finally {
      db.i();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
