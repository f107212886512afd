/*
 * Fills the injectable fields of a TennisMatchStatsController: the screen navigator declared on
 * its base controller, a presenter and a match view model. The three providers are kept from
 * construction. injectMembers pulls one value from each and writes it straight into the instance:
 * first the navigator through the base class's injector, then the presenter, then the view model.
 * The static inject methods assign the fields directly, so those fields must stay reachable from
 * this package.
 */
package com.taltalin.scores.controller.tennisMatch.stats;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TennisMatchStatsController_MembersInjector implements MembersInjector<TennisMatchStatsController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TennisMatchStatsPresenter> presenterProvider;

  private final Provider<TennisMatchViewModel> viewModelProvider;

  public TennisMatchStatsController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchStatsPresenter> presenterProvider,
      Provider<TennisMatchViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TennisMatchStatsController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchStatsPresenter> presenterProvider,
      Provider<TennisMatchViewModel> viewModelProvider) {
    return new TennisMatchStatsController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * Each call asks every provider again, so whether controllers share these objects depends on the
   * providers passed in, not on this class.
   */
  @Override
  public void injectMembers(TennisMatchStatsController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(TennisMatchStatsController instance,
      TennisMatchStatsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The controller gets the match-level TennisMatchViewModel here, which is a different type from
   * the TennisMatchStatsViewModel that the presenter factory builds on.
   */
  public static void injectViewModel(TennisMatchStatsController instance,
      TennisMatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
