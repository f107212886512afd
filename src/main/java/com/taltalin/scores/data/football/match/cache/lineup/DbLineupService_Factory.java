/*
 * Creates a DbLineupService over the AppDatabase taken from the injected provider, with a new
 * service on each get call.
 */
package com.taltalin.scores.data.football.match.cache.lineup;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbLineupService_Factory implements Provider {
    private final Provider<AppDatabase> dbProvider;

    public DbLineupService_Factory(Provider<AppDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public DbLineupService get() {
        return provideInstance(dbProvider);
    }

    public static DbLineupService_Factory create(Provider<AppDatabase> dbProvider) {
        return new DbLineupService_Factory(dbProvider);
    }

    /**
     * For a caller that already has the database; it bypasses the provider used by get.
     */
    public static DbLineupService newDbLineupService(AppDatabase db) {
        return new DbLineupService(db);
    }

    public static DbLineupService provideInstance(Provider<AppDatabase> dbProvider) {
        return new DbLineupService(dbProvider.get());
    }
}
