/*
 * Creates DbPlayerService objects for dependency injection. get() goes through provideInstance,
 * which takes an AppDatabase from the stored provider and hands it to a new service.
 * newDbPlayerService does the same from a database passed in directly.
 */
package com.taltalin.scores.data.football.match.cache.player;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbPlayerService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbPlayerService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbPlayerService get() {
    return provideInstance(dbProvider);
  }

  public static DbPlayerService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbPlayerService_Factory(dbProvider);
  }

  public static DbPlayerService newDbPlayerService(AppDatabase db) {
    return new DbPlayerService(db);
  }

  public static DbPlayerService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbPlayerService(dbProvider.get());
  }
}
