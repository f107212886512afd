/*
 * Creates a DbScoreService around an AppDatabase. get() resolves the database from its provider at
 * call time and builds a new service on every call. newDbScoreService does the same for a database
 * the caller already holds, and create only stores the provider.
 */
package com.taltalin.scores.data.football.footballFixture.cache.score;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbScoreService_Factory implements Provider<DbScoreService> {
  private final Provider<AppDatabase> dbProvider;

  public DbScoreService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbScoreService get() {
    return provideInstance(dbProvider);
  }

  public static DbScoreService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbScoreService_Factory(dbProvider);
  }

  public static DbScoreService newDbScoreService(AppDatabase db) {
    return new DbScoreService(db);
  }

  public static DbScoreService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbScoreService(dbProvider.get());
  }
}
