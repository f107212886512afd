package com.taltalin.scores.data.basketball.rankings.cache.rankingGroup;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BasketballRankingGroupDao_Impl implements BasketballRankingGroupDao {
  private final k0_2 __db;

  private final i_2<BasketballRankingGroupEntity> __insertionAdapterOfBasketballRankingGroupEntity;

  public BasketballRankingGroupDao_Impl(k0_2 __db) {
    this.__db = __db;
    // Bind indices are 1-based and must follow the column list: id, name, category_key,
    // category_order, order. INSERT OR REPLACE overwrites a row with the same key instead of
    // failing.
    this.__insertionAdapterOfBasketballRankingGroupEntity = new i_2<BasketballRankingGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BasketballRankingGroupEntity` (`id`,`name`,`category_key`,`category_order`,`order`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, BasketballRankingGroupEntity value) {
        stmt.P(1, value.getId());
        // Name and category key may be null, so each is checked before r is called.
        if (value.getName() == null) {
          stmt.s0(2);
        } else {
          stmt.r(2, value.getName());
        }
        if (value.getCategoryKey() == null) {
          stmt.s0(3);
        } else {
          stmt.r(3, value.getCategoryKey());
        }
        stmt.P(4, value.getCategoryOrder());
        stmt.P(5, value.getOrder());
      }
    };
  }

  @Override
  public List<Long> insertRankingGroups(List<BasketballRankingGroupEntity> matches) {
    // The insert runs between e() and i(). z() is reached only if insertAndReturnIdsList returns
    // normally, while i() runs either way.
    __db.d();
    __db.e();
    try {
      List<Long> _result = __insertionAdapterOfBasketballRankingGroupEntity.insertAndReturnIdsList(matches);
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
