/*
 * Creates DbBasketballRankingGroupService objects from an AppDatabase provider. provideInstance,
 * used by get(), resolves the database just before calling the service constructor, and
 * newDbBasketballRankingGroupService takes a database already in hand.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingGroup;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbBasketballRankingGroupService_Factory implements Provider<DbBasketballRankingGroupService> {
  private final Provider<AppDatabase> dbProvider;

  public DbBasketballRankingGroupService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbBasketballRankingGroupService get() {
    return provideInstance(dbProvider);
  }

  public static DbBasketballRankingGroupService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbBasketballRankingGroupService_Factory(dbProvider);
  }

  public static DbBasketballRankingGroupService newDbBasketballRankingGroupService(
      AppDatabase db) {
    return new DbBasketballRankingGroupService(db);
  }

  public static DbBasketballRankingGroupService provideInstance(Provider<AppDatabase> dbProvider) {
    // A new service is made on every call, and whether the database is shared depends on the
    // provider.
    return new DbBasketballRankingGroupService(dbProvider.get());
  }
}
