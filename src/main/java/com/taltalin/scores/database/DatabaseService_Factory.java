/*
 * Constructs a DatabaseService by passing an AppDatabase taken from dbProvider into its
 * constructor.
 */
package com.taltalin.scores.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseService_Factory implements Factory<DatabaseService> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DatabaseService get() {
    return provideInstance(dbProvider);
  }

  public static DatabaseService provideInstance(Provider<AppDatabase> dbProvider) {
    // Each call builds a new service, and whether the database is shared depends only on what
    // dbProvider returns.
    return new DatabaseService(dbProvider.get());
  }

  public static DatabaseService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseService_Factory(dbProvider);
  }

  /**
   * Skips the provider for callers that already hold an AppDatabase.
   */
  public static DatabaseService newDatabaseService(AppDatabase db) {
    return new DatabaseService(db);
  }
}
