/*
 * Supplies DbMotorsportDriverService instances, each built around the AppDatabase taken from
 * dbProvider. create and the constructor capture the provider, and newDbMotorsportDriverService
 * takes a database directly.
 */
package com.taltalin.scores.data.motorsport.drivers.cache.driver;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbMotorsportDriverService_Factory implements Provider<DbMotorsportDriverService> {
    private final Provider<AppDatabase> dbProvider;

    public DbMotorsportDriverService_Factory(Provider<AppDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public DbMotorsportDriverService get() {
        return provideInstance(dbProvider);
    }

    public static DbMotorsportDriverService_Factory create(Provider<AppDatabase> dbProvider) {
        return new DbMotorsportDriverService_Factory(dbProvider);
    }

    public static DbMotorsportDriverService newDbMotorsportDriverService(AppDatabase db) {
        return new DbMotorsportDriverService(db);
    }

    public static DbMotorsportDriverService provideInstance(Provider<AppDatabase> dbProvider) {
        // Nothing is cached here: each call constructs a new service and resolves the database
        // again.
        return new DbMotorsportDriverService(dbProvider.get());
    }
}
