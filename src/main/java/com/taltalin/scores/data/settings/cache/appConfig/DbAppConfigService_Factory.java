/*
 * Builds DbAppConfigService instances from an AppDatabase supplied through a javax.inject
 * Provider. get makes a new service on every call, fetching the database from the provider each
 * time. newDbAppConfigService does the same from a database passed in directly, and create wraps a
 * provider in a factory.
 */
package com.taltalin.scores.data.settings.cache.appConfig;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbAppConfigService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbAppConfigService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbAppConfigService get() {
    return provideInstance(dbProvider);
  }

  public static DbAppConfigService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbAppConfigService_Factory(dbProvider);
  }

  public static DbAppConfigService newDbAppConfigService(AppDatabase db) {
    return new DbAppConfigService(db);
  }

  public static DbAppConfigService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbAppConfigService(dbProvider.get());
  }
}
