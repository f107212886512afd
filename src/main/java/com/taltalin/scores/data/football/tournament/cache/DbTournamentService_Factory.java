/*
 * Builds DbTournamentService for dependency injection from an AppDatabase provider. Every get()
 * looks up the database through dbProvider and constructs a new service around it.
 * newDbTournamentService accepts a database directly, and create only wraps the provider in a
 * factory.
 */
package com.taltalin.scores.data.football.tournament.cache;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTournamentService_Factory implements Provider<DbTournamentService> {
  private final Provider<AppDatabase> dbProvider;

  public DbTournamentService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTournamentService get() {
    return provideInstance(dbProvider);
  }

  public static DbTournamentService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbTournamentService_Factory(dbProvider);
  }

  public static DbTournamentService newDbTournamentService(AppDatabase db) {
    return new DbTournamentService(db);
  }

  public static DbTournamentService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbTournamentService(dbProvider.get());
  }
}
