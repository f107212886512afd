/*
 * Supplies DbAppVersionService objects backed by an AppDatabase from a javax.inject Provider. Each
 * get call builds a fresh service and asks the provider for the database again.
 * newDbAppVersionService builds one from a database given directly, and create wraps a provider in
 * this factory.
 */
package com.taltalin.scores.data.settings.cache.appVersion;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbAppVersionService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbAppVersionService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbAppVersionService get() {
    return provideInstance(dbProvider);
  }

  public static DbAppVersionService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbAppVersionService_Factory(dbProvider);
  }

  public static DbAppVersionService newDbAppVersionService(AppDatabase db) {
    return new DbAppVersionService(db);
  }

  public static DbAppVersionService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbAppVersionService(dbProvider.get());
  }
}
