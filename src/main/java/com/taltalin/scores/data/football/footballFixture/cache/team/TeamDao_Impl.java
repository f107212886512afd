/*
 * Writes team rows into the TeamEntity table with Room. The constructor builds one insertion
 * adapter whose statement upserts six columns. insertTeam runs that adapter over the whole list
 * inside a single transaction on the held RoomDatabase. If any insert throws, the transaction ends
 * without being marked successful, so none of the list is committed. Otherwise the call returns
 * the row ids that the adapter reports.
 */
package com.taltalin.scores.data.football.footballFixture.cache.team;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TeamDao_Impl implements TeamDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TeamEntity> insertionAdapter;

  public TeamDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<TeamEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflicting key the stored row is replaced, so inserting a team again overwrites
        // its name, form and kit colours instead of throwing.
        return "INSERT OR REPLACE INTO `TeamEntity` (`team_id`,`team_name`,`abbreviated_team_name`,`form`,`kit_color`,`kit_stripe_color`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamEntity value) {
        // Team id is bound unconditionally. Each of the five text fields takes the bindNull branch
        // when it is null.
        stmt.bindLong(1, value.getTeamId());
        if (value.getTeamName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeamName());
        }
        if (value.getAbbreviatedTeamName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbbreviatedTeamName());
        }
        if (value.getForm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getForm());
        }
        if (value.getKitColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKitColor());
        }
        if (value.getKitStripeColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKitStripeColor());
        }
      }
    };
  }

  @Override
  public List<Long> insertTeam(List<TeamEntity> teamEntities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(teamEntities);
      // This is skipped if insertAndReturnIdsList throws, while the finally call to
      // endTransaction() runs either way.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
