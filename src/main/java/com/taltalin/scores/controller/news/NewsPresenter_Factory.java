/*
 * Builds NewsPresenter objects from four dependencies: a NewsViewModel, a ScreenNavigator, a
 * NewsRepository and a DateTimeHelper. The constructor or create stores providers for all four.
 * get hands them to provideInstance, which reads each one once and constructs a new presenter on
 * every call. newNewsPresenter takes ready values and skips the providers.
 */
package com.taltalin.scores.controller.news;

import com.taltalin.scores.data.news.NewsRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsViewModel> viewModelProvider;

  /**
   * The presenter receives its own navigator, separate from the one that the controller's members
   * injector sets. They are one object only if both providers return a shared instance.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public NewsPresenter_Factory(
      Provider<NewsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public NewsPresenter get() {
    return provideInstance(viewModelProvider, screenNavigatorProvider, newsRepositoryProvider, dateTimeHelperProvider);
  }

  public static NewsPresenter provideInstance(
      Provider<NewsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    // Each provider is read exactly once per presenter, in the order of the constructor's
    // parameters.
    return new NewsPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), newsRepositoryProvider.get(), dateTimeHelperProvider.get());
  }

  public static NewsPresenter_Factory create(
      Provider<NewsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new NewsPresenter_Factory(viewModelProvider, screenNavigatorProvider, newsRepositoryProvider, dateTimeHelperProvider);
  }

  /**
   * Lets a caller that already holds all four values build a presenter directly. No provider is
   * consulted, so any provider scoping does not apply here.
   */
  public static NewsPresenter newNewsPresenter(NewsViewModel viewModel,
      ScreenNavigator screenNavigator, NewsRepository newsRepository,
      DateTimeHelper dateTimeHelper) {
    return new NewsPresenter(viewModel, screenNavigator, newsRepository, dateTimeHelper);
  }
}
