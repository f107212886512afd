/*
 * Supplies DbKeySportStatsService instances through javax.inject.Provider. get() asks dbProvider
 * for an AppDatabase and builds a new service each time. create wraps a database provider in a
 * factory, and newDbKeySportStatsService builds from a database the caller already holds.
 */
package com.taltalin.scores.data.keySportStats;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbKeySportStatsService_Factory implements Provider<DbKeySportStatsService> {
  private final Provider<AppDatabase> dbProvider;

  public DbKeySportStatsService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbKeySportStatsService get() {
    // Nothing is cached, so each get() returns a separate service.
    return provideInstance(dbProvider);
  }

  public static DbKeySportStatsService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbKeySportStatsService_Factory(dbProvider);
  }

  public static DbKeySportStatsService newDbKeySportStatsService(AppDatabase db) {
    return new DbKeySportStatsService(db);
  }

  public static DbKeySportStatsService provideInstance(Provider<AppDatabase> dbProvider) {
    // The database is resolved when the service is built, not when the factory is created.
    return new DbKeySportStatsService(dbProvider.get());
  }
}
