package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

public final class TournamentBracketMatchDao_Impl implements TournamentBracketMatchDao {
  private final k0_2 db;

  private final i_2<TournamentBracketMatchEntity> __insertionAdapterOfTournamentBracketMatchEntity;

  public TournamentBracketMatchDao_Impl(final k0_2 _db) {
    this.db = _db;
    this.__insertionAdapterOfTournamentBracketMatchEntity = new i_2<TournamentBracketMatchEntity>(_db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit id. OR ABORT makes a key clash fail the statement instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `TournamentBracketMatchEntity` (`id`,`round_id`,`match_id`,`home_team_name`,`away_team_name`,`home_team_score`,`away_team_score`,`home_team_id`,`away_team_id`,`winner_id`,`match_start_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, TournamentBracketMatchEntity value) {
        // Bind indexes 1 to 11 follow the column order in the INSERT text. Index 1 is the value
        // nullif checks against 0.
        stmt.P(1, value.getId());
        if (value.getRoundId() == null) {
          stmt.s0(2);
        } else {
          stmt.r(2, value.getRoundId());
        }
        stmt.P(3, value.getMatchId());
        if (value.getHomeTeamName() == null) {
          stmt.s0(4);
        } else {
          stmt.r(4, value.getHomeTeamName());
        }
        if (value.getAwayTeamName() == null) {
          stmt.s0(5);
        } else {
          stmt.r(5, value.getAwayTeamName());
        }
        if (value.getHomeTeamScore() == null) {
          stmt.s0(6);
        } else {
          stmt.P(6, value.getHomeTeamScore());
        }
        if (value.getAwayTeamScore() == null) {
          stmt.s0(7);
        } else {
          stmt.P(7, value.getAwayTeamScore());
        }
        // The team ids, match_id and match_start_time have no null check, unlike the names, scores
        // and winner_id.
        stmt.P(8, value.getHomeTeamId());
        stmt.P(9, value.getAwayTeamId());
        if (value.getWinnerId() == null) {
          stmt.s0(10);
        } else {
          stmt.P(10, value.getWinnerId());
        }
        stmt.P(11, value.getMatchStartTime());
      }
    };
  }

  @Override
  public List<Long> insertMatches(final List<TournamentBracketMatchEntity> matches) {
    db.d();
    db.e();
    try {
      // The whole list is inserted in one call. If it throws, db.z() is skipped, but db.i() in
      // finally still runs.
      List<Long> _result = __insertionAdapterOfTournamentBracketMatchEntity.insertAndReturnIdsList(matches);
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
