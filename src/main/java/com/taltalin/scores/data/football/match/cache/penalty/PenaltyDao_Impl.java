/*
 * Stores penalty records through Room. The constructor prepares an insert-or-replace statement
 * with a binder that maps each PenaltyEntity to five parameters. insertPenalties applies it to a
 * whole list in one transaction and returns the row ids in list order.
 */
package com.taltalin.scores.data.football.match.cache.penalty;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PenaltyDao_Impl implements PenaltyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PenaltyEntity> __insertionAdapterOfPenaltyEntity;

  public PenaltyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPenaltyEntity = new EntityInsertionAdapter<PenaltyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an unset id of 0 as NULL instead of 0.
        return "INSERT OR REPLACE INTO `PenaltyEntity` (`id`,`match_id`,`scored`,`player_id`,`is_home`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PenaltyEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        final int _tmp;
        // Both flags, scored and is_home, become 1 or 0 because SQLite has no boolean type. A
        // scored home penalty binds 1 at index 3 and 1 at index 5.
        _tmp = value.getScored() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The player id is bound as a plain long with no null branch.
        stmt.bindLong(4, value.getPlayerId());
        final int _tmp_1;
        _tmp_1 = value.isHome() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
  }

  @Override
  public List<Long> insertPenalties(final List<PenaltyEntity> penaltyEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // finally runs endTransaction() whether or not the insert or setTransactionSuccessful() throws.
    try {
      List<Long> _result = __insertionAdapterOfPenaltyEntity.insertAndReturnIdsList(penaltyEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
