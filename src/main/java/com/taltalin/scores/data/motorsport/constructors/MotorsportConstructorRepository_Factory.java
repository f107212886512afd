/*
 * Supplies MotorsportConstructorRepository objects to dependency injection through the
 * javax.inject Provider interface. The factory keeps five providers: the Scheduler, the
 * constructor requester, and database services for constructors, constructor standings and
 * drivers. When get() runs, only the Scheduler is resolved to a value. The other four reach the
 * repository as providers, so the repository obtains those instances later itself. create and the
 * public constructor only store providers and build nothing.
 */
package com.taltalin.scores.data.motorsport.constructors;

import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorRequester;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MotorsportConstructorRepository_Factory implements Provider<MotorsportConstructorRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<MotorsportConstructorRequester> constructorRequesterProvider;

  private final Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;

  private final Provider<DbMotorsportConstructorStandingService> dbMotorsportConstructorStandingServiceProvider;

  private final Provider<DbMotorsportDriverService> dbDriverServiceProvider;

  /**
   * Only stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public MotorsportConstructorRepository_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<MotorsportConstructorRequester> constructorRequesterProvider,
      Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
      Provider<DbMotorsportConstructorStandingService> dbMotorsportConstructorStandingServiceProvider,
      Provider<DbMotorsportDriverService> dbDriverServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.constructorRequesterProvider = constructorRequesterProvider;
    this.dbMotorsportConstructorServiceProvider = dbMotorsportConstructorServiceProvider;
    this.dbMotorsportConstructorStandingServiceProvider = dbMotorsportConstructorStandingServiceProvider;
    this.dbDriverServiceProvider = dbDriverServiceProvider;
  }

  @Override
  public MotorsportConstructorRepository get() {
    // Returns a fresh repository on every call, because provideInstance builds a new one each
    // time. The five arguments follow the repository constructor's order, which
    // newMotorsportConstructorRepository and provideInstance also keep, so any reordering must
    // change all three together.
    return provideInstance(schedulerProvider, constructorRequesterProvider, dbMotorsportConstructorServiceProvider, dbMotorsportConstructorStandingServiceProvider, dbDriverServiceProvider);
  }

  public static MotorsportConstructorRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<MotorsportConstructorRequester> constructorRequesterProvider,
      Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
      Provider<DbMotorsportConstructorStandingService> dbMotorsportConstructorStandingServiceProvider,
      Provider<DbMotorsportDriverService> dbDriverServiceProvider) {
    return new MotorsportConstructorRepository_Factory(schedulerProvider, constructorRequesterProvider, dbMotorsportConstructorServiceProvider, dbMotorsportConstructorStandingServiceProvider, dbDriverServiceProvider);
  }

  /**
   * For a caller that already holds a Scheduler: it is used as given, while the four service
   * providers still go through unresolved.
   */
  public static MotorsportConstructorRepository newMotorsportConstructorRepository(
      Scheduler scheduler,
      Provider<MotorsportConstructorRequester> constructorRequesterProvider,
      Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
      Provider<DbMotorsportConstructorStandingService> dbMotorsportConstructorStandingServiceProvider,
      Provider<DbMotorsportDriverService> dbDriverServiceProvider) {
    return new MotorsportConstructorRepository(scheduler, constructorRequesterProvider, dbMotorsportConstructorServiceProvider, dbMotorsportConstructorStandingServiceProvider, dbDriverServiceProvider);
  }

  public static MotorsportConstructorRepository provideInstance(
      Provider<Scheduler> schedulerProvider,
      Provider<MotorsportConstructorRequester> constructorRequesterProvider,
      Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
      Provider<DbMotorsportConstructorStandingService> dbMotorsportConstructorStandingServiceProvider,
      Provider<DbMotorsportDriverService> dbDriverServiceProvider) {
    // schedulerProvider.get() runs once per repository built, so whether repositories share one
    // Scheduler depends on what that provider returns on each call.
    return new MotorsportConstructorRepository(schedulerProvider.get(), constructorRequesterProvider, dbMotorsportConstructorServiceProvider, dbMotorsportConstructorStandingServiceProvider, dbDriverServiceProvider);
  }
}
