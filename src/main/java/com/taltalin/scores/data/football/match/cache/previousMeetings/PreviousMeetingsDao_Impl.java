/*
 * Writes previous-meeting rows to the PreviousMeetingEntity table through Room. The constructor
 * prepares one insertion adapter whose SQL and bind step are reused for every insert.
 * insertPreviousMeetings runs that adapter over a whole list inside a single transaction and
 * returns the row IDs it produced.
 */
package com.taltalin.scores.data.football.match.cache.previousMeetings;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class PreviousMeetingsDao_Impl implements PreviousMeetingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PreviousMeetingEntity> __insertionAdapterOfPreviousMeetingEntity;

  public PreviousMeetingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered from 1 in the same order as the column list in the SQL, so adding
    // or moving a column means changing both the query string and every bind index. INSERT OR
    // REPLACE means a row that conflicts on a unique key is removed and the new one written in its
    // place.
    this.__insertionAdapterOfPreviousMeetingEntity = new EntityInsertionAdapter<PreviousMeetingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PreviousMeetingEntity` (`id`,`match_id`,`kickoff`,`score_home`,`score_away`,`team_home`,`team_away`,`home_team_id`,`away_team_id`,`match_result`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreviousMeetingEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        // Nullable boxed fields are bound as SQL NULL, because unboxing a null would throw. id,
        // matchId and matchResult are bound directly.
        if (value.getKickOff() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getKickOff());
        }
        if (value.getScoreHome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getScoreHome());
        }
        if (value.getScoreAway() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScoreAway());
        }
        if (value.getTeamHome() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeamHome());
        }
        if (value.getTeamAway() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeamAway());
        }
        if (value.getHomeTeamId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHomeTeamId());
        }
        if (value.getAwayTeamId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAwayTeamId());
        }
        stmt.bindLong(10, value.getMatchResult());
      }
    };
  }

  @Override
  public List<Long> insertPreviousMeetings(List<PreviousMeetingEntity> previousMeetings) {
    List<Long> _result;
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row from this call.
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfPreviousMeetingEntity.insertAndReturnIdsList(previousMeetings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
