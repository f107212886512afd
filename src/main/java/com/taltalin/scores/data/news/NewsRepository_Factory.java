/*
 * Builds NewsRepository objects for injection from six providers. get() delegates to
 * provideInstance, which resolves the Scheduler, DateTimeHelper and Context right away, but hands
 * the NewsRequester provider and both article database service providers to the repository
 * unresolved, so the repository decides when and how often to obtain those. Each get() call yields
 * a new repository; the constructor and create only store the providers.
 */
package com.taltalin.scores.data.news;

import android.content.Context;

import com.taltalin.scores.data.news.api.NewsRequester;
import com.taltalin.scores.data.news.cache.article.DbArticleService;
import com.taltalin.scores.data.news.cache.articleContent.DbArticleContentService;

import javax.inject.Provider;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import io.reactivex.Scheduler;

public final class NewsRepository_Factory implements Provider<NewsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NewsRequester> newsRequesterProvider;

  private final Provider<DbArticleService> dbArticleServiceProvider;

  private final Provider<DbArticleContentService> dbArticleContentServiceProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<Context> contextProvider;

  public NewsRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<NewsRequester> newsRequesterProvider,
      Provider<DbArticleService> dbArticleServiceProvider,
      Provider<DbArticleContentService> dbArticleContentServiceProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.newsRequesterProvider = newsRequesterProvider;
    this.dbArticleServiceProvider = dbArticleServiceProvider;
    this.dbArticleContentServiceProvider = dbArticleContentServiceProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsRepository get() {
    // Injected construction goes through the same static path that other callers can use directly.
    return provideInstance(schedulerProvider, newsRequesterProvider, dbArticleServiceProvider, dbArticleContentServiceProvider, dateTimeHelperProvider, contextProvider);
  }

  public static NewsRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<NewsRequester> newsRequesterProvider,
      Provider<DbArticleService> dbArticleServiceProvider,
      Provider<DbArticleContentService> dbArticleContentServiceProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<Context> contextProvider) {
    return new NewsRepository_Factory(schedulerProvider, newsRequesterProvider, dbArticleServiceProvider, dbArticleContentServiceProvider, dateTimeHelperProvider, contextProvider);
  }

  /**
   * For callers that already hold the scheduler, date-time helper and context; the other three
   * stay providers here as well, matching the repository constructor's parameter types.
   */
  public static NewsRepository newNewsRepository(Scheduler scheduler,
      Provider<NewsRequester> newsRequesterProvider,
      Provider<DbArticleService> dbArticleServiceProvider,
      Provider<DbArticleContentService> dbArticleContentServiceProvider, DateTimeHelper dateTimeHelper,
      Context context) {
    return new NewsRepository(scheduler, newsRequesterProvider, dbArticleServiceProvider, dbArticleContentServiceProvider, dateTimeHelper, context);
  }

  public static NewsRepository provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<NewsRequester> newsRequesterProvider,
      Provider<DbArticleService> dbArticleServiceProvider,
      Provider<DbArticleContentService> dbArticleContentServiceProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<Context> contextProvider) {
    // Arguments must follow the repository constructor's order: scheduler, requester, article
    // service, article content service, date-time helper, context. The three resolved values come
    // from their providers on every call, so whether repositories share one Scheduler or Context
    // depends on how those providers are scoped.
    return new NewsRepository(schedulerProvider.get(), newsRequesterProvider, dbArticleServiceProvider, dbArticleContentServiceProvider, dateTimeHelperProvider.get(), contextProvider.get());
  }
}
