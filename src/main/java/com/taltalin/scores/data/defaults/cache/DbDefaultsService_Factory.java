/*
 * Builds a DbDefaultsService for javax.inject injection by getting an AppDatabase from the stored
 * provider each time get() runs.
 */
package com.taltalin.scores.data.defaults.cache;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbDefaultsService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbDefaultsService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbDefaultsService get() {
    return provideInstance(dbProvider);
  }

  public static DbDefaultsService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbDefaultsService_Factory(dbProvider);
  }

  public static DbDefaultsService newDbDefaultsService(AppDatabase db) {
    return new DbDefaultsService(db);
  }

  public static DbDefaultsService provideInstance(Provider<AppDatabase> dbProvider) {
    // Nothing is cached here. Every call asks dbProvider for a database and builds a new service,
    // so whether services share one AppDatabase depends on how dbProvider is scoped.
    return new DbDefaultsService(dbProvider.get());
  }
}
