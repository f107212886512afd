/*
 * Supplies DbMatchService objects for dependency injection. get() routes through provideInstance,
 * which pulls an AppDatabase from the held provider and wraps it in a fresh service, while
 * newDbMatchService skips the provider and takes a database directly.
 */
package com.taltalin.scores.data.football.match.cache.match;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbMatchService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbMatchService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbMatchService get() {
    // No caching: each call builds a new service.
    return provideInstance(dbProvider);
  }

  public static DbMatchService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbMatchService_Factory(dbProvider);
  }

  public static DbMatchService newDbMatchService(AppDatabase db) {
    return new DbMatchService(db);
  }

  public static DbMatchService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbMatchService(dbProvider.get());
  }
}
