/*
 * Builds a DbTennisVenueService from an AppDatabase obtained through an injected Provider. Each
 * get() goes through provideInstance, asks dbProvider for the database at that moment and
 * constructs a new service, while newDbTennisVenueService takes a database the caller already
 * holds.
 */
package com.taltalin.scores.data.tennis.match.cache.venue;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTennisVenueService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbTennisVenueService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTennisVenueService get() {
    return provideInstance(dbProvider);
  }

  public static DbTennisVenueService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbTennisVenueService_Factory(dbProvider);
  }

  public static DbTennisVenueService newDbTennisVenueService(AppDatabase db) {
    return new DbTennisVenueService(db);
  }

  public static DbTennisVenueService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbTennisVenueService(dbProvider.get());
  }
}
