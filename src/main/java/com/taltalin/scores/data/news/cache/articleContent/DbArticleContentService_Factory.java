/*
 * Supplies DbArticleContentService instances for dependency injection. get() builds a new service
 * on each call and asks the database provider for its AppDatabase at that moment, while
 * newDbArticleContentService takes a database already in hand and create only wraps the provider.
 */
package com.taltalin.scores.data.news.cache.articleContent;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbArticleContentService_Factory implements Provider<DbArticleContentService> {
    private final Provider<AppDatabase> dbProvider;

    public DbArticleContentService_Factory(Provider<AppDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public DbArticleContentService get() {
        return provideInstance(dbProvider);
    }

    public static DbArticleContentService_Factory create(Provider<AppDatabase> dbProvider) {
        return new DbArticleContentService_Factory(dbProvider);
    }

    public static DbArticleContentService newDbArticleContentService(AppDatabase db) {
        return new DbArticleContentService(db);
    }

    public static DbArticleContentService provideInstance(Provider<AppDatabase> dbProvider) {
        return new DbArticleContentService(dbProvider.get());
    }
}
