/*
 * Creates DbSettingsService objects over an AppDatabase taken from a javax.inject Provider. get
 * builds a new service on every call and queries the provider each time, with no caching.
 * newDbSettingsService skips the provider and takes a database directly, and create wraps a
 * provider in a factory.
 */
package com.taltalin.scores.data.settings.cache.settings;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbSettingsService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbSettingsService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbSettingsService get() {
    return provideInstance(dbProvider);
  }

  public static DbSettingsService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbSettingsService_Factory(dbProvider);
  }

  public static DbSettingsService newDbSettingsService(AppDatabase db) {
    return new DbSettingsService(db);
  }

  public static DbSettingsService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbSettingsService(dbProvider.get());
  }
}
