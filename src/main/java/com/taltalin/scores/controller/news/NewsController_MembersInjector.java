/*
 * Fills a NewsController's fields once the object exists. injectMembers reads one value from each
 * stored provider. It writes the ScreenNavigator through the base controller's injector, then sets
 * the NewsPresenter and NewsViewModel by plain field assignment. The static injectPresenter and
 * injectViewModel methods set a single field each without using a provider.
 */
package com.taltalin.scores.controller.news;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsController_MembersInjector implements MembersInjector<NewsController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<NewsPresenter> presenterProvider;

  private final Provider<NewsViewModel> viewModelProvider;

  public NewsController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsPresenter> presenterProvider,
      Provider<NewsViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewsController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsPresenter> presenterProvider,
      Provider<NewsViewModel> viewModelProvider) {
    return new NewsController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NewsController instance) {
    // The base injector's helper sets the navigator. NewsPresenter also gets its own navigator
    // from its factory, so the two refer to the same object only if the provider binding is
    // shared.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(NewsController instance, NewsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(NewsController instance, NewsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
