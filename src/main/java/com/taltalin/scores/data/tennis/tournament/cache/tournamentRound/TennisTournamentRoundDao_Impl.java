/*
 * Writes TennisTournamentRoundEntity rows into SQLite through Room. The constructor builds one
 * insertion adapter tied to the given database, holding the INSERT statement and the code that
 * maps entity fields onto its five placeholders. insertTournamentRound runs that adapter inside a
 * transaction and returns the row id the insert reports.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournamentRound;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TennisTournamentRoundDao_Impl implements TennisTournamentRoundDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TennisTournamentRoundEntity> __insertionAdapterOfTennisTournamentRoundEntity;

  public TennisTournamentRoundDao_Impl(final RoomDatabase _db) {
    this.db = _db;
    this.__insertionAdapterOfTennisTournamentRoundEntity = new EntityInsertionAdapter<TennisTournamentRoundEntity>(_db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique or primary key
        // constraint replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `TennisTournamentRoundEntity` (`fixture_id`,`name`,`type`,`cup_round_match_number`,`cup_round_matches`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TennisTournamentRoundEntity value) {
        stmt.bindLong(1, value.getFixtureId());
        // Name, type and cup round match number are each checked for null and bound as SQL NULL
        // when missing, while fixture_id and cup_round_matches are bound as longs with no check.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getCupRoundMatchNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCupRoundMatchNumber());
        }
        stmt.bindLong(5, value.getCupRoundMatches());
      }
    };
  }

  @Override
  public long insertTournamentRound(final TennisTournamentRoundEntity tournamentRound) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    // db.setTransactionSuccessful() runs only if the insert returns normally. db.endTransaction()
    // in finally runs whether it returns or throws.
    try {
      long _result = __insertionAdapterOfTennisTournamentRoundEntity.insertAndReturnId(tournamentRound);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The empty list means none of this DAO's column bindings needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
