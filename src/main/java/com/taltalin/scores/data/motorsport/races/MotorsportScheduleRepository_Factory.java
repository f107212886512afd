/*
 * Supplies MotorsportScheduleRepository instances from seven injected providers: a scheduler, the
 * schedule requester, and database services for scheduled races, drivers, constructors, fastest
 * laps and podiums. get() delegates to provideInstance, which resolves only the scheduler right
 * away and hands the other six providers to the repository unresolved. create wraps the providers
 * in a factory. newMotorsportScheduleRepository builds the repository from a scheduler the caller
 * has already obtained.
 */
package com.taltalin.scores.data.motorsport.races;

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleRequester;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService;
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class MotorsportScheduleRepository_Factory implements Provider<MotorsportScheduleRepository> {
  /**
   * The only dependency this factory resolves itself; each get() asks it for a Scheduler before
   * the repository is constructed.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * This provider and the five database service providers below are passed through as providers,
   * so the repository, not this factory, decides when to obtain each one.
   */
  private final Provider<MotorsportScheduleRequester> scheduleRequesterProvider;

  private final Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider;

  private final Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider;

  private final Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;

  private final Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider;

  private final Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory resolves no
   * dependency.
   */
  public MotorsportScheduleRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<MotorsportScheduleRequester> scheduleRequesterProvider,
      Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider,
      Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider,
      Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
      Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider,
      Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.scheduleRequesterProvider = scheduleRequesterProvider;
    this.dbMotorsportScheduleRacesServiceProvider = dbMotorsportScheduleRacesServiceProvider;
    this.dbMotorsportDriverServiceProvider = dbMotorsportDriverServiceProvider;
    this.dbMotorsportConstructorServiceProvider = dbMotorsportConstructorServiceProvider;
    this.dbMotorsportFastestLapServiceProvider = dbMotorsportFastestLapServiceProvider;
    this.dbMotorsportPodiumServiceProvider = dbMotorsportPodiumServiceProvider;
  }

  @Override
  public MotorsportScheduleRepository get() {
    // Nothing is cached here, so repeated calls return separate repository objects.
    return provideInstance(schedulerProvider, scheduleRequesterProvider, dbMotorsportScheduleRacesServiceProvider, dbMotorsportDriverServiceProvider, dbMotorsportConstructorServiceProvider, dbMotorsportFastestLapServiceProvider, dbMotorsportPodiumServiceProvider);
  }

  /**
   * Same as calling the constructor; it resolves nothing either.
   */
  public static MotorsportScheduleRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<MotorsportScheduleRequester> scheduleRequesterProvider,
      Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider,
      Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider,
      Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
      Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider,
      Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider) {
    return new MotorsportScheduleRepository_Factory(schedulerProvider, scheduleRequesterProvider, dbMotorsportScheduleRacesServiceProvider, dbMotorsportDriverServiceProvider, dbMotorsportConstructorServiceProvider, dbMotorsportFastestLapServiceProvider, dbMotorsportPodiumServiceProvider);
  }

  /**
   * Unlike provideInstance, the scheduler arrives as a ready value, so the caller chooses which
   * Scheduler is used; the remaining arguments stay providers.
   */
  public static MotorsportScheduleRepository newMotorsportScheduleRepository(Scheduler scheduler,
      Provider<MotorsportScheduleRequester> scheduleRequesterProvider,
      Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider,
      Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider,
      Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
      Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider,
      Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider) {
    return new MotorsportScheduleRepository(scheduler, scheduleRequesterProvider, dbMotorsportScheduleRacesServiceProvider, dbMotorsportDriverServiceProvider, dbMotorsportConstructorServiceProvider, dbMotorsportFastestLapServiceProvider, dbMotorsportPodiumServiceProvider);
  }

  public static MotorsportScheduleRepository provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<MotorsportScheduleRequester> scheduleRequesterProvider,
      Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider,
      Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider,
      Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
      Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider,
      Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider) {
    // schedulerProvider.get() runs once per repository, before construction, and if it throws no
    // repository is built; the other six providers are forwarded in the constructor's parameter
    // order.
    return new MotorsportScheduleRepository(schedulerProvider.get(), scheduleRequesterProvider, dbMotorsportScheduleRacesServiceProvider, dbMotorsportDriverServiceProvider, dbMotorsportConstructorServiceProvider, dbMotorsportFastestLapServiceProvider, dbMotorsportPodiumServiceProvider);
  }
}
