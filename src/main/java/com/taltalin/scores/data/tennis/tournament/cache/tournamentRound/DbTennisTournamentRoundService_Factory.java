/*
 * Builds a DbTennisTournamentRoundService from an AppDatabase supplied through a javax.inject
 * Provider. Both get() and the static provideInstance resolve the database at call time and
 * construct a new service on every call. create only wraps a provider in a factory, and
 * newDbTennisTournamentRoundService skips the provider when a database is already in hand.
 */
package com.taltalin.scores.data.tennis.tournament.cache.tournamentRound;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTennisTournamentRoundService_Factory implements Provider<DbTennisTournamentRoundService> {
  private final Provider<AppDatabase> dbProvider;

  public DbTennisTournamentRoundService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTennisTournamentRoundService get() {
    return provideInstance(dbProvider);
  }

  public static DbTennisTournamentRoundService_Factory create(
      Provider<AppDatabase> dbProvider) {
    return new DbTennisTournamentRoundService_Factory(dbProvider);
  }

  public static DbTennisTournamentRoundService newDbTennisTournamentRoundService(
      AppDatabase db) {
    return new DbTennisTournamentRoundService(db);
  }

  public static DbTennisTournamentRoundService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbTennisTournamentRoundService(dbProvider.get());
  }
}
