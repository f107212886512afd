/*
 * Creates a DbBettingMarketStatsService over the AppDatabase taken from the injected provider,
 * with a new service on each get call.
 */
package com.taltalin.scores.data.football.match.cache.bettingMarketStats;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbBettingMarketStatsService_Factory implements Provider {
    private final Provider<AppDatabase> dbProvider;

    public DbBettingMarketStatsService_Factory(Provider<AppDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public DbBettingMarketStatsService get() {
        return provideInstance(dbProvider);
    }

    public static DbBettingMarketStatsService_Factory create(Provider<AppDatabase> dbProvider) {
        return new DbBettingMarketStatsService_Factory(dbProvider);
    }

    /**
     * Direct constructor route for a caller that already has the database; no provider is
     * involved.
     */
    public static DbBettingMarketStatsService newDbBettingMarketStatsService(AppDatabase db) {
        return new DbBettingMarketStatsService(db);
    }

    public static DbBettingMarketStatsService provideInstance(Provider<AppDatabase> dbProvider) {
        return new DbBettingMarketStatsService(dbProvider.get());
    }
}
