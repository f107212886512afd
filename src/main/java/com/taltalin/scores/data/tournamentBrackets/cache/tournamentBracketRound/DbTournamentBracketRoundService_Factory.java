/*
 * Builds DbTournamentBracketRoundService objects for a javax.inject Provider. get hands the stored
 * AppDatabase provider to provideInstance, which resolves it and constructs a new service on every
 * call, so callers never share one instance through this factory.
 */
package com.taltalin.scores.data.tournamentBrackets.cache.tournamentBracketRound;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTournamentBracketRoundService_Factory implements Provider<DbTournamentBracketRoundService> {
  private final Provider<AppDatabase> dbProvider;

  public DbTournamentBracketRoundService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTournamentBracketRoundService get() {
    return provideInstance(dbProvider);
  }

  public static DbTournamentBracketRoundService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbTournamentBracketRoundService_Factory(dbProvider);
  }

  public static DbTournamentBracketRoundService newDbTournamentBracketRoundService(
      AppDatabase db) {
    // Takes a database that is already resolved, for callers that hold an AppDatabase rather than
    // a Provider of one.
    return new DbTournamentBracketRoundService(db);
  }

  public static DbTournamentBracketRoundService provideInstance(
      Provider<AppDatabase> dbProvider) {
    return new DbTournamentBracketRoundService(dbProvider.get());
  }
}
