/*
 * Supplies DbMotorsportPodiumService instances for dependency injection. Each get() builds a new
 * service around the AppDatabase the stored provider returns at that moment;
 * newDbMotorsportPodiumService does the same from a database the caller already holds.
 */
package com.taltalin.scores.data.motorsport.races.cache.podium;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbMotorsportPodiumService_Factory implements Provider<DbMotorsportPodiumService> {
  private final Provider<AppDatabase> dbProvider;

  public DbMotorsportPodiumService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbMotorsportPodiumService get() {
    return provideInstance(dbProvider);
  }

  public static DbMotorsportPodiumService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbMotorsportPodiumService_Factory(dbProvider);
  }

  public static DbMotorsportPodiumService newDbMotorsportPodiumService(AppDatabase db) {
    return new DbMotorsportPodiumService(db);
  }

  public static DbMotorsportPodiumService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbMotorsportPodiumService(dbProvider.get());
  }
}
