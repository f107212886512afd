/*
 * Supplies DbArticleService instances built from an AppDatabase: get() and provideInstance take
 * the database from the injected provider on each call, while newDbArticleService takes one
 * directly.
 */
package com.taltalin.scores.data.news.cache.article;

import com.taltalin.scores.database.AppDatabase;

import javax.inject.Provider;

public final class DbArticleService_Factory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public DbArticleService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DbArticleService get() {
    return provideInstance(dbProvider);
  }

  public static DbArticleService_Factory create(Provider<AppDatabase> dbProvider) {
    return new DbArticleService_Factory(dbProvider);
  }

  public static DbArticleService newDbArticleService(AppDatabase db) {
    return new DbArticleService(db);
  }

  public static DbArticleService provideInstance(Provider<AppDatabase> dbProvider) {
    // Builds a new DbArticleService on every call; nothing is cached here.
    return new DbArticleService(dbProvider.get());
  }
}
