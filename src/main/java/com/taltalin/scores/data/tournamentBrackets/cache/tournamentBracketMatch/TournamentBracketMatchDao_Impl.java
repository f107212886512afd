/*
 * Inserts lists of TournamentBracketMatchEntity rows into SQLite through Room. The constructor
 * prepares one insertion adapter holding the INSERT statement and the mapping of entity fields
 * onto its eleven placeholders. insertMatches hands the whole list to that adapter inside a single
 * transaction and returns the row ids it produced.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TournamentBracketMatchDao_Impl implements TournamentBracketMatchDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TournamentBracketMatchEntity> __insertionAdapterOfTournamentBracketMatchEntity;

  public TournamentBracketMatchDao_Impl(final RoomDatabase _db) {
    this.db = _db;
    this.__insertionAdapterOfTournamentBracketMatchEntity = new EntityInsertionAdapter<TournamentBracketMatchEntity>(_db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to the table as NULL rather than 0, and OR ABORT makes a
        // constraint conflict fail the statement instead of replacing an existing row.
        return "INSERT OR ABORT INTO `TournamentBracketMatchEntity` (`id`,`round_id`,`match_id`,`home_team_name`,`away_team_name`,`home_team_score`,`away_team_score`,`home_team_id`,`away_team_id`,`winner_id`,`match_start_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TournamentBracketMatchEntity value) {
        // id, match_id, both team ids and match_start_time are bound as longs without null checks,
        // and every other field becomes SQL NULL when missing.
        stmt.bindLong(1, value.getId());
        if (value.getRoundId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoundId());
        }
        stmt.bindLong(3, value.getMatchId());
        if (value.getHomeTeamName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHomeTeamName());
        }
        if (value.getAwayTeamName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAwayTeamName());
        }
        if (value.getHomeTeamScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHomeTeamScore());
        }
        if (value.getAwayTeamScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAwayTeamScore());
        }
        stmt.bindLong(8, value.getHomeTeamId());
        stmt.bindLong(9, value.getAwayTeamId());
        if (value.getWinnerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getWinnerId());
        }
        stmt.bindLong(11, value.getMatchStartTime());
      }
    };
  }

  @Override
  public List<Long> insertMatches(final List<TournamentBracketMatchEntity> matches) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is inserted in one call. If it throws, db.setTransactionSuccessful() is
      // skipped, but db.endTransaction() in finally still runs.
      List<Long> _result = __insertionAdapterOfTournamentBracketMatchEntity.insertAndReturnIdsList(matches);
      db.setTransactionSuccessful();
      // Room returns one id per entity, in the order of the input list. An empty input list
      // commits an empty transaction and returns an empty list.
      return _result;
    } finally {
      // When the insert threw, the transaction ends without the success mark, so its work is
      // rolled back and a conflict on one match also undoes the matches inserted before it.
      db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
