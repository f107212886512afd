/*
 * Wires the basketball match screen's controller by filling three of its fields from Dagger
 * providers. A caller builds the injector through create with one provider each for the screen
 * navigator, presenter and view model, and then calls injectMembers on a controller that has
 * already been constructed. The navigator is set through the shared base-controller injector, and
 * the presenter and view model are set by the two static helpers.
 */
package com.taltalin.scores.controller.basketballMatch;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and asks each provider for its value only when
 * injectMembers runs, not when the injector is built.
 */
public final class BasketballMatchController_MembersInjector implements MembersInjector<BasketballMatchController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BasketballMatchPresenter> presenterProvider;

  private final Provider<BasketballMatchViewModel> viewModelProvider;

  public BasketballMatchController_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballMatchPresenter> presenterProvider,
      Provider<BasketballMatchViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BasketballMatchController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballMatchPresenter> presenterProvider,
      Provider<BasketballMatchViewModel> viewModelProvider) {
    return new BasketballMatchController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * Order is navigator, then presenter, then view model, so the base-class field is set before the
   * screen-specific ones; each call pulls a fresh get() from its provider.
   */
  @Override
  public void injectMembers(BasketballMatchController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so presenter must stay visible to this
   * package; making it private breaks this assignment.
   */
  public static void injectPresenter(BasketballMatchController instance,
      BasketballMatchPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this needs the controller's viewModel field to be reachable from this
   * package and overwrites whatever value it held before.
   */
  public static void injectViewModel(BasketballMatchController instance,
      BasketballMatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
