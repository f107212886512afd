/*
 * Supplies DbMotorsportFastestLapService instances for dependency injection. Each get() call
 * builds a new service around whatever AppDatabase the stored provider returns at that moment, so
 * whether services share one database depends on that provider's scoping.
 */
package com.taltalin.scores.data.motorsport.races.cache.fastestLap;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbMotorsportFastestLapService_Factory implements Provider<DbMotorsportFastestLapService> {
  private final Provider<AppDatabase> dbProvider;

  public DbMotorsportFastestLapService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbMotorsportFastestLapService get() {
    return provideInstance(dbProvider);
  }

  public static DbMotorsportFastestLapService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbMotorsportFastestLapService_Factory(dbProvider);
  }

  /**
   * Builds a service from a database the caller already holds, without going through any provider.
   */
  public static DbMotorsportFastestLapService newDbMotorsportFastestLapService(AppDatabase db) {
    return new DbMotorsportFastestLapService(db);
  }

  public static DbMotorsportFastestLapService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbMotorsportFastestLapService(dbProvider.get());
  }
}
