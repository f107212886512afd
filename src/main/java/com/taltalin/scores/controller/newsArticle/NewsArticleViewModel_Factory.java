/*
 * Produces NewsArticleViewModel objects, which need no dependencies. get, provideInstance and the
 * proxy method each construct a new view model, while create always returns the single factory
 * held in INSTANCE.
 */
package com.taltalin.scores.controller.newsArticle;

import dagger.internal.Factory;

public final class NewsArticleViewModel_Factory implements Factory<NewsArticleViewModel> {
  private static final NewsArticleViewModel_Factory INSTANCE = new NewsArticleViewModel_Factory();

  @Override
  public NewsArticleViewModel get() {
    return provideInstance();
  }

  public static NewsArticleViewModel provideInstance() {
    return new NewsArticleViewModel();
  }

  public static NewsArticleViewModel_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link NewsArticleViewModel#NewsArticleViewModel()}. */
  public static NewsArticleViewModel newNewsArticleViewModel() {
    return new NewsArticleViewModel();
  }
}
