/*
 * Builds DbPreviousMeetingService objects for dependency injection from a provider of AppDatabase.
 * Each get() call resolves the database from dbProvider at that moment and constructs a fresh
 * service. create wraps a provider in a factory, while newDbPreviousMeetingService skips the
 * provider when a database is already at hand.
 */
package com.taltalin.scores.data.football.match.cache.previousMeetings;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbPreviousMeetingService_Factory implements Provider<DbPreviousMeetingService> {
  private final Provider<AppDatabase> dbProvider;

  public DbPreviousMeetingService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbPreviousMeetingService get() {
    return provideInstance(dbProvider);
  }

  public static DbPreviousMeetingService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbPreviousMeetingService_Factory(dbProvider);
  }

  public static DbPreviousMeetingService newDbPreviousMeetingService(AppDatabase db) {
    return new DbPreviousMeetingService(db);
  }

  public static DbPreviousMeetingService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbPreviousMeetingService(dbProvider.get());
  }
}
