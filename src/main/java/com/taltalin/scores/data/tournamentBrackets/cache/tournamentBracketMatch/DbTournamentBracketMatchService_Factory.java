/*
 * Builds a DbTournamentBracketMatchService from an AppDatabase. The database is fetched from the
 * provider inside provideInstance, so nothing is resolved until get() is called, and each call
 * constructs a new service. newDbTournamentBracketMatchService serves callers that already hold
 * the database.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketMatch;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTournamentBracketMatchService_Factory implements Provider<DbTournamentBracketMatchService> {
  private final Provider<AppDatabase> dbProvider;

  public DbTournamentBracketMatchService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTournamentBracketMatchService get() {
    return provideInstance(dbProvider);
  }

  public static DbTournamentBracketMatchService_Factory create(
      Provider<AppDatabase> dbProvider) {
    return new DbTournamentBracketMatchService_Factory(dbProvider);
  }

  public static DbTournamentBracketMatchService newDbTournamentBracketMatchService(AppDatabase db) {
    return new DbTournamentBracketMatchService(db);
  }

  public static DbTournamentBracketMatchService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbTournamentBracketMatchService(dbProvider.get());
  }
}
