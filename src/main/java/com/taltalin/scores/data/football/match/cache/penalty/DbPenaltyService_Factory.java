/*
 * Provides DbPenaltyService objects for injection. The factory keeps a Provider of AppDatabase,
 * and get() calls provideInstance, which fetches a database from it and builds a new service each
 * time. newDbPenaltyService builds one from a given database.
 */
package com.taltalin.scores.data.football.match.cache.penalty;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbPenaltyService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbPenaltyService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbPenaltyService get() {
    return provideInstance(dbProvider);
  }

  public static DbPenaltyService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbPenaltyService_Factory(dbProvider);
  }

  public static DbPenaltyService newDbPenaltyService(AppDatabase db) {
    return new DbPenaltyService(db);
  }

  public static DbPenaltyService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbPenaltyService(dbProvider.get());
  }
}
