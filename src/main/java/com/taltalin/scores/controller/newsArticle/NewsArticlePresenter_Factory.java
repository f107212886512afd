/*
 * Builds NewsArticlePresenter instances from four providers: the view model, screen navigator,
 * news repository and date-time helper. get() passes the stored providers to provideInstance,
 * which calls get() on each one in constructor order and feeds the results to the presenter
 * constructor. create only wraps providers in a factory and resolves none of them.
 * newNewsArticlePresenter builds a presenter from values the caller has already resolved.
 */
package com.taltalin.scores.controller.newsArticle;

import com.taltalin.scores.data.news.NewsRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsArticlePresenter_Factory implements Factory<NewsArticlePresenter> {
  private final Provider<NewsArticleViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public NewsArticlePresenter_Factory(
      Provider<NewsArticleViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  /**
   * Every call resolves all four providers again and constructs a new presenter, because the
   * factory stores no instance between calls.
   */
  @Override
  public NewsArticlePresenter get() {
    return provideInstance(
        viewModelProvider, screenNavigatorProvider, newsRepositoryProvider, dateTimeHelperProvider);
  }

  /**
   * This is static, so a caller holding providers can build a presenter without a factory object.
   * The providers are resolved left to right, so an exception from an earlier get() means the
   * later providers are never asked.
   */
  public static NewsArticlePresenter provideInstance(
      Provider<NewsArticleViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new NewsArticlePresenter(
        viewModelProvider.get(),
        screenNavigatorProvider.get(),
        newsRepositoryProvider.get(),
        dateTimeHelperProvider.get());
  }

  public static NewsArticlePresenter_Factory create(
      Provider<NewsArticleViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new NewsArticlePresenter_Factory(
        viewModelProvider, screenNavigatorProvider, newsRepositoryProvider, dateTimeHelperProvider);
  }

  /** Proxies {@link NewsArticlePresenter#NewsArticlePresenter(NewsArticleViewModel, ScreenNavigator, NewsRepository, DateTimeHelper)}. */
  public static NewsArticlePresenter newNewsArticlePresenter(
      NewsArticleViewModel viewModel,
      ScreenNavigator screenNavigator,
      NewsRepository newsRepository,
      DateTimeHelper dateTimeHelper) {
    return new NewsArticlePresenter(viewModel, screenNavigator, newsRepository, dateTimeHelper);
  }
}
