/*
 * Writes ranking group entities to the Room database. The constructor sets up an insertion adapter
 * that holds the SQL and the column binding. insertRankingGroups runs that adapter over a list
 * inside one transaction and returns the new row ids.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingGroup;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BasketballRankingGroupDao_Impl implements BasketballRankingGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BasketballRankingGroupEntity> __insertionAdapterOfBasketballRankingGroupEntity;

  public BasketballRankingGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasketballRankingGroupEntity = new EntityInsertionAdapter<BasketballRankingGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing key replace it instead of
        // failing, and bind() fills the five placeholders in column order.
        return "INSERT OR REPLACE INTO `BasketballRankingGroupEntity` (`id`,`name`,`category_key`,`category_order`,`order`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketballRankingGroupEntity value) {
        stmt.bindLong(1, value.getId());
        // Name and category key may be null, so each is checked before bindString is called.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCategoryKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryKey());
        }
        // Category order and order are bound with bindLong, with no null check.
        stmt.bindLong(4, value.getCategoryOrder());
        stmt.bindLong(5, value.getOrder());
      }
    };
  }

  @Override
  public List<Long> insertRankingGroups(List<BasketballRankingGroupEntity> matches) {
    // The insert runs between beginTransaction() and endTransaction(). setTransactionSuccessful()
    // is reached only if insertAndReturnIdsList returns normally, while endTransaction() runs
    // either way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back one per entity, in the order of the input list, and an empty list
      // inserts nothing.
      List<Long> _result = __insertionAdapterOfBasketballRankingGroupEntity.insertAndReturnIdsList(matches);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, meaning this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
