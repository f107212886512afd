/*
 * Supplies DbMotorsportScheduleRacesService instances for dependency injection. get() builds a new
 * service on every call, asking the stored AppDatabase provider for a database each time, while
 * newDbMotorsportScheduleRacesService skips the provider when the caller already has the database.
 */
package com.taltalin.scores.data.motorsport.races.cache.scheduleRaces;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbMotorsportScheduleRacesService_Factory implements Provider<DbMotorsportScheduleRacesService> {
  private final Provider<AppDatabase> dbProvider;

  public DbMotorsportScheduleRacesService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbMotorsportScheduleRacesService get() {
    return provideInstance(dbProvider);
  }

  public static DbMotorsportScheduleRacesService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbMotorsportScheduleRacesService_Factory(dbProvider);
  }

  public static DbMotorsportScheduleRacesService newDbMotorsportScheduleRacesService(AppDatabase db) {
    return new DbMotorsportScheduleRacesService(db);
  }

  public static DbMotorsportScheduleRacesService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbMotorsportScheduleRacesService(dbProvider.get());
  }
}
