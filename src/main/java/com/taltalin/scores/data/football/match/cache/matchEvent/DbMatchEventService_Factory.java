/*
 * Creates DbMatchEventService objects for injection. create() wraps an AppDatabase provider in
 * this factory, and each get() calls provideInstance, which fetches the database from that
 * provider and passes it to a new service.
 */
package com.taltalin.scores.data.football.match.cache.matchEvent;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbMatchEventService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbMatchEventService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbMatchEventService get() {
    return provideInstance(dbProvider);
  }

  public static DbMatchEventService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbMatchEventService_Factory(dbProvider);
  }

  public static DbMatchEventService newDbMatchEventService(AppDatabase db) {
    return new DbMatchEventService(db);
  }

  public static DbMatchEventService provideInstance(Provider<AppDatabase> dbProvider) {
    // The provider is asked for a database on every call, and the factory keeps no reference to
    // the result.
    return new DbMatchEventService(dbProvider.get());
  }
}
