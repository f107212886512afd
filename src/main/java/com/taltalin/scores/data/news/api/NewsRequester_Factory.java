/*
 * Supplies NewsRequester instances for injection, each built around a NewsApiService resolved from
 * the stored provider when get() runs, so every call creates a new requester. newNewsRequester
 * builds one directly from a service the caller already has.
 */
package com.taltalin.scores.data.news.api;

import javax.inject.Provider;

public final class NewsRequester_Factory implements Provider<NewsRequester> {
  private final Provider<NewsApiService> newsApiServiceProvider;

  public NewsRequester_Factory(Provider<NewsApiService> newsApiServiceProvider) {
    this.newsApiServiceProvider = newsApiServiceProvider;
  }

  @Override
  public NewsRequester get() {
    return provideInstance(newsApiServiceProvider);
  }

  public static NewsRequester_Factory create(Provider<NewsApiService> newsApiServiceProvider) {
    return new NewsRequester_Factory(newsApiServiceProvider);
  }

  public static NewsRequester newNewsRequester(NewsApiService newsApiService) {
    return new NewsRequester(newsApiService);
  }

  public static NewsRequester provideInstance(Provider<NewsApiService> newsApiServiceProvider) {
    return new NewsRequester(newsApiServiceProvider.get());
  }
}
