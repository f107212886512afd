/*
 * Builds DbDriverStandingService objects for injection: get() and provideInstance take an
 * AppDatabase from the stored provider and pass it to the service constructor, while
 * newDbDriverStandingService takes a database the caller already has.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driverStanding;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbDriverStandingService_Factory implements Provider<DbDriverStandingService> {
  /**
   * Queried on every get(); the factory keeps neither the database nor any service it has built.
   */
  private final Provider<AppDatabase> dbProvider;

  public DbDriverStandingService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbDriverStandingService get() {
    return provideInstance(dbProvider);
  }

  public static DbDriverStandingService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbDriverStandingService_Factory(dbProvider);
  }

  public static DbDriverStandingService newDbDriverStandingService(AppDatabase db) {
    return new DbDriverStandingService(db);
  }

  public static DbDriverStandingService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbDriverStandingService(dbProvider.get());
  }
}
