/*
 * Builds KeySportStatsRepository objects for dependency injection through the javax.inject
 * Provider interface. get() and provideInstance resolve the Scheduler provider when each
 * repository is built. The DbKeySportStatsService provider is passed through unresolved, so the
 * repository itself decides when to obtain the service. newKeySportStatsRepository is for a caller
 * that already holds a Scheduler.
 */
package com.taltalin.scores.data.keySportStats;


import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class KeySportStatsRepository_Factory implements Provider<KeySportStatsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DbKeySportStatsService> dbKeySportStatsServiceProvider;

  public KeySportStatsRepository_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<DbKeySportStatsService> dbKeySportStatsServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dbKeySportStatsServiceProvider = dbKeySportStatsServiceProvider;
  }

  @Override
  public KeySportStatsRepository get() {
    // Each call builds a new repository and nothing is cached here, so any sharing of instances
    // depends on whoever wraps this provider.
    return provideInstance(schedulerProvider, dbKeySportStatsServiceProvider);
  }

  public static KeySportStatsRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<DbKeySportStatsService> dbKeySportStatsServiceProvider) {
    return new KeySportStatsRepository_Factory(schedulerProvider, dbKeySportStatsServiceProvider);
  }

  public static KeySportStatsRepository newKeySportStatsRepository(
      Scheduler scheduler,
      Provider<DbKeySportStatsService> dbKeySportStatsServiceProvider) {
    return new KeySportStatsRepository(scheduler, dbKeySportStatsServiceProvider);
  }

  public static KeySportStatsRepository provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<DbKeySportStatsService> dbKeySportStatsServiceProvider) {
    return new KeySportStatsRepository(schedulerProvider.get(), dbKeySportStatsServiceProvider);
  }
}
