/*
 * Creates a DbFavouriteMatchService over the AppDatabase from the injected provider, with a new
 * service on each get call.
 */
package com.taltalin.scores.data.football.match.cache.favourite;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbFavouriteMatchService_Factory implements Provider {
    private final Provider<AppDatabase> dbProvider;

    public DbFavouriteMatchService_Factory(Provider<AppDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public DbFavouriteMatchService get() {
        return provideInstance(dbProvider);
    }

    public static DbFavouriteMatchService_Factory create(Provider<AppDatabase> dbProvider) {
        return new DbFavouriteMatchService_Factory(dbProvider);
    }

    /**
     * For a caller that already holds the database; it skips the provider that get and
     * provideInstance use.
     */
    public static DbFavouriteMatchService newDbFavouriteMatchService(AppDatabase db) {
        return new DbFavouriteMatchService(db);
    }

    public static DbFavouriteMatchService provideInstance(Provider<AppDatabase> dbProvider) {
        return new DbFavouriteMatchService(dbProvider.get());
    }
}
