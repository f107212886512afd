/*
 * Supplies NewsViewModel objects, which need no dependencies. create always returns the single
 * factory in INSTANCE, while get, provideInstance and newNewsViewModel each build a new view model
 * on every call.
 */
package com.taltalin.scores.controller.news;

import dagger.internal.Factory;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private static final NewsViewModel_Factory INSTANCE = new NewsViewModel_Factory();

  @Override
  public NewsViewModel get() {
    return provideInstance();
  }

  public static NewsViewModel provideInstance() {
    return new NewsViewModel();
  }

  public static NewsViewModel_Factory create() {
    return INSTANCE;
  }

  public static NewsViewModel newNewsViewModel() {
    return new NewsViewModel();
  }
}
