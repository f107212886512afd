/*
 * Wires the basketball standings screen's controller by setting its navigator, presenter and view
 * model from Dagger providers. create bundles the three providers, and injectMembers must then be
 * called on a controller that has already been constructed. The navigator is set through the
 * base-controller injector, and the presenter and view model are set by the static helpers, which
 * assign package-visible fields directly.
 */
package com.taltalin.scores.controller.basketballStandings;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored unresolved; each one is asked for a value only when injectMembers runs.
 */
public final class BasketballStandingsController_MembersInjector implements MembersInjector<BasketballStandingsController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BasketballStandingsPresenter> presenterProvider;

  private final Provider<BasketballStandingsViewModel> viewModelProvider;

  public BasketballStandingsController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballStandingsPresenter> presenterProvider,
      Provider<BasketballStandingsViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BasketballStandingsController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballStandingsPresenter> presenterProvider,
      Provider<BasketballStandingsViewModel> viewModelProvider) {
    return new BasketballStandingsController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * The base-class navigator is set first, then the presenter, then the view model, each from its
   * own provider's get() at the moment this method runs.
   */
  @Override
  public void injectMembers(BasketballStandingsController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must not be private; the static form also lets a
   * caller inject a given presenter without going through a provider.
   */
  public static void injectPresenter(BasketballStandingsController instance,
      BasketballStandingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites the controller's viewModel field with the given instance; it depends on that field
   * staying visible to this package.
   */
  public static void injectViewModel(BasketballStandingsController instance,
      BasketballStandingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
