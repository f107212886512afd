package com.taltalin.scores.data.tennis.tournament.cache.tournament;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTennisTournamentService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbTennisTournamentService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTennisTournamentService get() {
    return provideInstance(dbProvider);
  }

  public static DbTennisTournamentService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbTennisTournamentService_Factory(dbProvider);
  }

  /**
   * Takes an AppDatabase that is already resolved, so dbProvider is not used.
   */
  public static DbTennisTournamentService newDbTennisTournamentService(AppDatabase db) {
    return new DbTennisTournamentService(db);
  }

  public static DbTennisTournamentService provideInstance(Provider<AppDatabase> dbProvider) {
    // Each call builds a new DbTennisTournamentService from dbProvider.get(); nothing here caches
    // it.
    return new DbTennisTournamentService(dbProvider.get());
  }
}
