/*
 * Injects a TennisOverviewController with the inherited screen navigator, an overview presenter
 * and a view model typed as TennisMatchViewModel rather than an overview-specific one.
 * injectMembers resolves the three providers once each and routes the values through static
 * setters, navigator first. The setters write the fields directly, so those fields must stay
 * visible within this package.
 */
package com.taltalin.scores.controller.tennisMatch.overview;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TennisOverviewController_MembersInjector implements MembersInjector<TennisOverviewController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TennisOverviewPresenter> presenterProvider;

  /**
   * The overview controller takes the match screen's view model type, while its presenter is built
   * with TennisOverviewViewModel. Whether this controller shares a match view model object with
   * the match controller depends on how this provider is bound.
   */
  private final Provider<TennisMatchViewModel> viewModelProvider;

  public TennisOverviewController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisOverviewPresenter> presenterProvider,
      Provider<TennisMatchViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TennisOverviewController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisOverviewPresenter> presenterProvider,
      Provider<TennisMatchViewModel> viewModelProvider) {
    return new TennisOverviewController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TennisOverviewController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(TennisOverviewController instance,
      TennisOverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TennisOverviewController instance,
      TennisMatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
