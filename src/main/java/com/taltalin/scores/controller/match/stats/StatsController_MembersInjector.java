/*
 * Fills a StatsController's fields after the object exists. injectMembers reads one value from
 * each of the three providers stored by the constructor or by create. It writes the
 * ScreenNavigator through the base controller's injector, then sets the StatsPresenter and
 * StatsViewModel by direct field assignment. The static injectPresenter and injectViewModel
 * methods set one field each for callers that already hold the value.
 */
package com.taltalin.scores.controller.match.stats;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatsController_MembersInjector implements MembersInjector<StatsController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<StatsPresenter> presenterProvider;

  private final Provider<StatsViewModel> viewModelProvider;

  public StatsController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StatsPresenter> presenterProvider,
      Provider<StatsViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StatsController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StatsPresenter> presenterProvider,
      Provider<StatsViewModel> viewModelProvider) {
    return new StatsController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(StatsController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter and the view model come from separate providers. The view model inside the
    // presenter and the one set on the controller are the same object only if that provider
    // returns a shared instance.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(StatsController instance, StatsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(StatsController instance, StatsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
