/*
 * Wires the standings table controller, which lives in the package spelled
 * basketballlStandingsTable, by setting its navigator, presenter and table view model from Dagger
 * providers. create bundles the three providers, and injectMembers fills a controller that has
 * already been constructed. The navigator is set through the base-controller injector before the
 * presenter and view model are set by the static helpers.
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is resolved only inside injectMembers, once per injection.
 */
public final class BasketballStandingsTableController_MembersInjector implements MembersInjector<BasketballStandingsTableController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BasketballStandingsTablePresenter> presenterProvider;

  private final Provider<BasketballStandingsTableViewModel> viewModelProvider;

  public BasketballStandingsTableController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballStandingsTablePresenter> presenterProvider,
      Provider<BasketballStandingsTableViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BasketballStandingsTableController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballStandingsTablePresenter> presenterProvider,
      Provider<BasketballStandingsTableViewModel> viewModelProvider) {
    return new BasketballStandingsTableController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * Sets the base-class navigator first, then the table presenter, then the table view model, each
   * taken fresh from its provider when this method runs.
   */
  @Override
  public void injectMembers(BasketballStandingsTableController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field assignment means the controller's presenter field must be visible to this
   * package.
   */
  public static void injectPresenter(BasketballStandingsTableController instance,
      BasketballStandingsTablePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The value injected here is a BasketballStandingsTableViewModel, which is a different type from
   * the BasketballStandingsViewModel that the table presenter's factory receives.
   */
  public static void injectViewModel(BasketballStandingsTableController instance,
      BasketballStandingsTableViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
