/*
 * Creates a DbTeamService around an AppDatabase. get() resolves the database from the provider
 * when it is called and builds a fresh service each time. newDbTeamService takes an
 * already-resolved database, and create only stores the provider.
 */
package com.taltalin.scores.data.football.footballFixture.cache.team;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbTeamService_Factory implements Provider<DbTeamService> {
  private final Provider<AppDatabase> dbProvider;

  public DbTeamService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbTeamService get() {
    return provideInstance(dbProvider);
  }

  public static DbTeamService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbTeamService_Factory(dbProvider);
  }

  public static DbTeamService newDbTeamService(AppDatabase db) {
    return new DbTeamService(db);
  }

  public static DbTeamService provideInstance(Provider<AppDatabase> dbProvider) {
    return new DbTeamService(dbProvider.get());
  }
}
