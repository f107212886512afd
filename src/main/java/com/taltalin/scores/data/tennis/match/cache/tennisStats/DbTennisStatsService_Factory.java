/*
 * Creates DbTennisStatsService around the AppDatabase, resolving the database provider and
 * constructing a new service on each get(). newDbTennisStatsService skips the provider when the
 * caller already holds the database.
 */
package com.taltalin.scores.data.tennis.match.cache.tennisStats;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTennisStatsService_Factory implements Provider<DbTennisStatsService> {
  private final Provider<AppDatabase> dbProvider;

  public DbTennisStatsService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTennisStatsService get() {
    return provideInstance(dbProvider);
  }

  public static DbTennisStatsService provideInstance(Provider<AppDatabase> dbProvider) {
    // dbProvider.get() runs on every call, so whether separate services share one database depends
    // on how that provider is scoped.
    return new DbTennisStatsService(dbProvider.get());
  }

  public static DbTennisStatsService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbTennisStatsService_Factory(dbProvider);
  }

  public static DbTennisStatsService newDbTennisStatsService(AppDatabase db) {
    return new DbTennisStatsService(db);
  }
}
