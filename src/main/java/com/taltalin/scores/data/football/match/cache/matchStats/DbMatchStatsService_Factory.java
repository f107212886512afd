/*
 * Builds DbMatchStatsService objects for injection from a Provider of AppDatabase. get() defers to
 * the static provideInstance, which reads a database from the provider and constructs a new
 * service around it. newDbMatchStatsService does the same from a database already in hand.
 */
package com.taltalin.scores.data.football.match.cache.matchStats;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbMatchStatsService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbMatchStatsService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbMatchStatsService get() {
    return provideInstance(dbProvider);
  }

  public static DbMatchStatsService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbMatchStatsService_Factory(dbProvider);
  }

  public static DbMatchStatsService newDbMatchStatsService(AppDatabase db) {
    return new DbMatchStatsService(db);
  }

  public static DbMatchStatsService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbMatchStatsService(dbProvider.get());
  }
}
