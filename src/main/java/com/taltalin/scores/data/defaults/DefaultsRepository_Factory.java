/*
 * Builds DefaultsRepository instances for a javax.inject.Provider graph. The factory holds two
 * providers. get() resolves the Scheduler at once but hands the DbDefaultsService provider on
 * unresolved, so the repository decides when to obtain the service. create makes a factory from
 * both providers, and newDefaultsRepository builds directly from a scheduler the caller already
 * has.
 */
package com.taltalin.scores.data.defaults;

import com.taltalin.scores.data.defaults.cache.DbDefaultsService;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DefaultsRepository_Factory implements Provider<DefaultsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DbDefaultsService> dbDefaultsServiceProvider;

  public DefaultsRepository_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<DbDefaultsService> dbDefaultsServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dbDefaultsServiceProvider = dbDefaultsServiceProvider;
  }

  @Override
  public DefaultsRepository get() {
    // Each call builds a new repository, and nothing is cached here.
    return provideInstance(schedulerProvider, dbDefaultsServiceProvider);
  }

  public static DefaultsRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<DbDefaultsService> dbDefaultsServiceProvider) {
    return new DefaultsRepository_Factory(schedulerProvider, dbDefaultsServiceProvider);
  }

  /**
   * Only the scheduler is taken as a plain value. The service still comes as a Provider, matching
   * the repository constructor.
   */
  public static DefaultsRepository newDefaultsRepository(
      Scheduler scheduler,
      Provider<DbDefaultsService> dbDefaultsServiceProvider) {
    return new DefaultsRepository(scheduler, dbDefaultsServiceProvider);
  }

  public static DefaultsRepository provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<DbDefaultsService> dbDefaultsServiceProvider) {
    // schedulerProvider.get() runs once per repository, while dbDefaultsServiceProvider is passed
    // through without calling get().
    return new DefaultsRepository(schedulerProvider.get(), dbDefaultsServiceProvider);
  }
}
