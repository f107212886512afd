/*
 * Fills the injectable fields of a NewsArticleController after the object already exists. The
 * constructor and the static create method only store three providers, so nothing is resolved
 * until injectMembers runs. injectMembers then takes one value from each provider and assigns
 * them: the screen navigator goes through the base-controller injector, and the presenter and view
 * model fields are set directly. The static injectPresenter and injectViewModel methods each set a
 * single field from a value the caller already holds, without any provider.
 */
package com.taltalin.scores.controller.newsArticle;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsArticleController_MembersInjector implements MembersInjector<NewsArticleController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<NewsArticlePresenter> presenterProvider;

  private final Provider<NewsArticleViewModel> viewModelProvider;

  public NewsArticleController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsArticlePresenter> presenterProvider,
      Provider<NewsArticleViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewsArticleController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NewsArticlePresenter> presenterProvider,
      Provider<NewsArticleViewModel> viewModelProvider) {
    return new NewsArticleController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NewsArticleController instance) {
    // The navigator is handed to the base-controller injector instead of being assigned here. It
    // is requested first, so each injection calls the three providers' get() once, in the order
    // navigator, presenter, view model.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Whether get() returns a fresh or a shared object depends on how the provider is bound,
    // because the injector keeps no copy of the result.
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(
      NewsArticleController instance, NewsArticlePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      NewsArticleController instance, NewsArticleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
