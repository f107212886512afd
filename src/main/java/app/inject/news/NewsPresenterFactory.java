/*
 * A Provider that builds an ArticleItemHolder from four other providers. The constructor and the
 * static create both only store the providers. Each get() goes through createPresenter, which
 * pulls one value from each provider and passes them to the ArticleItemHolder constructor. No
 * result is cached here, so each get() yields a new holder and runs four fresh provider lookups.
 */
package app.inject.news;

import com.taltalin.scores.data.news.NewsRepository;

import app.analytics.DateTimeHelper;

import app.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class NewsPresenterFactory implements Provider {

  public final javax.inject.Provider<ArticleViewModel> serviceProvider;
  public final javax.inject.Provider<ScreenNavigator> navigatorProvider;
  public final javax.inject.Provider<NewsRepository> repositoryProvider;
  public final Provider<DateTimeHelper> trackerProvider;

  public NewsPresenterFactory(javax.inject.Provider<ArticleViewModel> serviceProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider, javax.inject.Provider<NewsRepository> repositoryProvider, Provider<DateTimeHelper>trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ArticleItemHolder createPresenter(javax.inject.Provider<ArticleViewModel> serviceProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider, javax.inject.Provider<NewsRepository> repositoryProvider, Provider<DateTimeHelper> trackerProvider) {
    // Arguments are fetched in constructor order: view model, navigator, news repository, then
    // date-time helper; any provider that creates objects does so at this point.
    return new ArticleItemHolder(
        serviceProvider.get(), navigatorProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }

  public static NewsPresenterFactory create(javax.inject.Provider<ArticleViewModel> serviceProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider, javax.inject.Provider<NewsRepository> repositoryProvider, Provider<DateTimeHelper> trackerProvider) {
    return new NewsPresenterFactory(serviceProvider, navigatorProvider, repositoryProvider, trackerProvider);
  }

  @Override
  public ArticleItemHolder get() {
    return createPresenter(serviceProvider, navigatorProvider, repositoryProvider, trackerProvider);
  }
}
