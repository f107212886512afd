/*
 * Builds DbTennisTournamentCategoryService instances from an AppDatabase provider. create() wraps
 * the provider, get() goes through provideInstance and constructs a new service per call, and
 * newDbTennisTournamentCategoryService skips the provider for callers that already have the
 * database.
 */
package com.taltalin.scores.data.tennis.tournament.cache.categories;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTennisTournamentCategoryService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbTennisTournamentCategoryService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTennisTournamentCategoryService get() {
    return provideInstance(dbProvider);
  }

  public static DbTennisTournamentCategoryService_Factory create(
      Provider<AppDatabase> dbProvider) {
    return new DbTennisTournamentCategoryService_Factory(dbProvider);
  }

  public static DbTennisTournamentCategoryService newDbTennisTournamentCategoryService(
      AppDatabase db) {
    return new DbTennisTournamentCategoryService(db);
  }

  public static DbTennisTournamentCategoryService provideInstance(
      Provider<AppDatabase> dbProvider) {
    // The database is fetched from dbProvider here, at each call, not when the factory is built.
    return new DbTennisTournamentCategoryService(dbProvider.get());
  }
}
