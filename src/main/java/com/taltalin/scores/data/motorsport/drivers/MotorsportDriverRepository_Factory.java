/*
 * Builds MotorsportDriverRepository instances for a javax.inject graph from five providers: a
 * scheduler, the driver requester, and the constructor, driver and driver-standing database
 * services. get delegates to provideInstance, which resolves only the scheduler and passes the
 * other four providers through unresolved, leaving it to the repository to decide when those
 * dependencies are obtained. create and the constructor only capture the providers, while
 * newMotorsportDriverRepository serves a caller that already holds a Scheduler.
 */
package com.taltalin.scores.data.motorsport.drivers;

import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverRequester;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class MotorsportDriverRepository_Factory implements Provider<MotorsportDriverRepository> {
    /**
     * This is the only provider this factory resolves itself; the other four are stored and
     * forwarded as they are.
     */
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<MotorsportDriverRequester> driverRequesterProvider;

    private final Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;

    private final Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider;

    /**
     * Provides the DbDriverStandingService, which is handed to the repository as its last
     * constructor argument.
     */
    private final Provider<DbDriverStandingService> dbFormulaOneDriverStandingServiceProvider;

    public MotorsportDriverRepository_Factory(Provider<Scheduler> schedulerProvider,
            Provider<MotorsportDriverRequester> driverRequesterProvider,
            Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
            Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider,
            Provider<DbDriverStandingService> dbFormulaOneDriverStandingServiceProvider) {
        this.schedulerProvider = schedulerProvider;
        this.driverRequesterProvider = driverRequesterProvider;
        this.dbMotorsportConstructorServiceProvider = dbMotorsportConstructorServiceProvider;
        this.dbMotorsportDriverServiceProvider = dbMotorsportDriverServiceProvider;
        this.dbFormulaOneDriverStandingServiceProvider = dbFormulaOneDriverStandingServiceProvider;
    }

    @Override
    public MotorsportDriverRepository get() {
        // The factory keeps no instance, so each call builds a new repository.
        return provideInstance(schedulerProvider, driverRequesterProvider,
                dbMotorsportConstructorServiceProvider, dbMotorsportDriverServiceProvider,
                dbFormulaOneDriverStandingServiceProvider);
    }

    public static MotorsportDriverRepository_Factory create(
            Provider<Scheduler> schedulerProvider,
            Provider<MotorsportDriverRequester> driverRequesterProvider,
            Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
            Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider,
            Provider<DbDriverStandingService> dbFormulaOneDriverStandingServiceProvider) {
        return new MotorsportDriverRepository_Factory(schedulerProvider, driverRequesterProvider,
                dbMotorsportConstructorServiceProvider, dbMotorsportDriverServiceProvider,
                dbFormulaOneDriverStandingServiceProvider);
    }

    /**
     * Takes the scheduler as a value but still forwards the other four as providers, which matches
     * the repository constructor's parameter types.
     */
    public static MotorsportDriverRepository newMotorsportDriverRepository(Scheduler scheduler,
            Provider<MotorsportDriverRequester> driverRequesterProvider,
            Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
            Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider,
            Provider<DbDriverStandingService> dbFormulaOneDriverStandingServiceProvider) {
        return new MotorsportDriverRepository(scheduler, driverRequesterProvider,
                dbMotorsportConstructorServiceProvider, dbMotorsportDriverServiceProvider,
                dbFormulaOneDriverStandingServiceProvider);
    }

    public static MotorsportDriverRepository provideInstance(
            Provider<Scheduler> schedulerProvider,
            Provider<MotorsportDriverRequester> driverRequesterProvider,
            Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider,
            Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider,
            Provider<DbDriverStandingService> dbFormulaOneDriverStandingServiceProvider) {
        // Calling schedulerProvider.get() here fixes the scheduler when the repository is built,
        // while the requester and database services stay behind providers for the repository to
        // resolve.
        return new MotorsportDriverRepository(schedulerProvider.get(), driverRequesterProvider,
                dbMotorsportConstructorServiceProvider, dbMotorsportDriverServiceProvider,
                dbFormulaOneDriverStandingServiceProvider);
    }
}
