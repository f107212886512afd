/*
 * Builds DbLeagueTableService instances for injection: get() hands the AppDatabase provider to
 * provideInstance, which resolves the database and creates a fresh service on each call, and
 * newDbLeagueTableService wraps a database the caller already holds.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueTable;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbLeagueTableService_Factory implements Provider {
    private final Provider<AppDatabase> dbProvider;

    public DbLeagueTableService_Factory(Provider<AppDatabase> provider) {
        this.dbProvider = provider;
    }

    @Override
    public DbLeagueTableService get() {
        return provideInstance(this.dbProvider);
    }

    public static DbLeagueTableService_Factory create(Provider<AppDatabase> provider) {
        return new DbLeagueTableService_Factory(provider);
    }

    public static DbLeagueTableService newDbLeagueTableService(AppDatabase appDatabase) {
        return new DbLeagueTableService(appDatabase);
    }

    /**
     * Each call resolves the provider again and returns a new service object.
     */
    public static DbLeagueTableService provideInstance(Provider<AppDatabase> provider) {
        return new DbLeagueTableService(provider.get());
    }
}
