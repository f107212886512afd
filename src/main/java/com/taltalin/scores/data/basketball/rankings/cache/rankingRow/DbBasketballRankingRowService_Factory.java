/*
 * Supplies DbBasketballRankingRowService instances through javax.inject.Provider. get() asks
 * dbProvider for an AppDatabase and builds a new service on each call. create wraps a database
 * provider in a factory, and newDbBasketballRankingRowService builds from a database the caller
 * already holds.
 */
package com.taltalin.scores.data.basketball.rankings.cache.rankingRow;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbBasketballRankingRowService_Factory implements Provider<DbBasketballRankingRowService> {
  private final Provider<AppDatabase> dbProvider;

  public DbBasketballRankingRowService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbBasketballRankingRowService get() {
    // Nothing is cached, so two get() calls return two separate services.
    return provideInstance(dbProvider);
  }

  public static DbBasketballRankingRowService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbBasketballRankingRowService_Factory(dbProvider);
  }

  public static DbBasketballRankingRowService newDbBasketballRankingRowService(AppDatabase db) {
    return new DbBasketballRankingRowService(db);
  }

  public static DbBasketballRankingRowService provideInstance(Provider<AppDatabase> dbProvider) {
    // The database is resolved at this moment, not when the factory is created.
    return new DbBasketballRankingRowService(dbProvider.get());
  }
}
