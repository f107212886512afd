/*
 * Builds DbLeagueRankingsService instances for injection: get() passes the stored AppDatabase
 * provider to provideInstance, which resolves the database and constructs a new service on every
 * call, while newDbLeagueRankingsService takes an already resolved database.
 */
package com.taltalin.scores.data.football.tournament.cache.leagueRanking;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbLeagueRankingsService_Factory implements Provider {
    /**
     * Kept unresolved so the database is looked up only when a service is actually requested.
     */
    private final Provider<AppDatabase> dbProvider;

    public DbLeagueRankingsService_Factory(Provider<AppDatabase> provider) {
        this.dbProvider = provider;
    }

    @Override
    public DbLeagueRankingsService get() {
        return provideInstance(this.dbProvider);
    }

    public static DbLeagueRankingsService_Factory create(Provider<AppDatabase> provider) {
        return new DbLeagueRankingsService_Factory(provider);
    }

    public static DbLeagueRankingsService newDbLeagueRankingsService(AppDatabase appDatabase) {
        return new DbLeagueRankingsService(appDatabase);
    }

    /**
     * Calls provider.get() each time, so two get() calls produce two separate service objects.
     */
    public static DbLeagueRankingsService provideInstance(Provider<AppDatabase> provider) {
        return new DbLeagueRankingsService(provider.get());
    }
}
