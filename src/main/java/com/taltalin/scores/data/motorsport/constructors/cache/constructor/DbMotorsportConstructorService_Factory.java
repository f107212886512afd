/*
 * Supplies DbMotorsportConstructorService instances for dependency injection, each built around an
 * AppDatabase. get() and provideInstance() take the database from the wrapped provider on every
 * call, while newDbMotorsportConstructorService takes a database directly.
 */
package com.taltalin.scores.data.motorsport.constructors.cache.constructor;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DbMotorsportConstructorService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbMotorsportConstructorService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbMotorsportConstructorService get() {
    return provideInstance(dbProvider);
  }

  public static DbMotorsportConstructorService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbMotorsportConstructorService_Factory(dbProvider);
  }

  public static DbMotorsportConstructorService newDbMotorsportConstructorService(AppDatabase db) {
    return new DbMotorsportConstructorService(db);
  }

  public static DbMotorsportConstructorService provideInstance(
      Provider<AppDatabase> dbProvider) {
    // Each call constructs a new service, and this class keeps no instance of its own.
    return new DbMotorsportConstructorService(dbProvider.get());
  }
}
