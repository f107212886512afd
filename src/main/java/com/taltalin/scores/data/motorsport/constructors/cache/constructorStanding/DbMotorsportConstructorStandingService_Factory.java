/*
 * Supplies DbMotorsportConstructorStandingService instances for a javax.inject graph. get and
 * provideInstance build a new service from the database that the stored provider yields, create
 * wraps a provider, and newDbMotorsportConstructorStandingService takes a database the caller
 * already has.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbMotorsportConstructorStandingService_Factory implements Provider<DbMotorsportConstructorStandingService> {
  private final Provider<AppDatabase> dbProvider;

  public DbMotorsportConstructorStandingService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbMotorsportConstructorStandingService get() {
    return provideInstance(dbProvider);
  }

  public static DbMotorsportConstructorStandingService_Factory create(
      Provider<AppDatabase> dbProvider) {
    return new DbMotorsportConstructorStandingService_Factory(dbProvider);
  }

  public static DbMotorsportConstructorStandingService newDbMotorsportConstructorStandingService(
      AppDatabase db) {
    return new DbMotorsportConstructorStandingService(db);
  }

  public static DbMotorsportConstructorStandingService provideInstance(
      Provider<AppDatabase> dbProvider) {
    // Asks dbProvider for the database on every call, so each get returns a new service instance;
    // this factory keeps no instance of its own.
    return new DbMotorsportConstructorStandingService(dbProvider.get());
  }
}
