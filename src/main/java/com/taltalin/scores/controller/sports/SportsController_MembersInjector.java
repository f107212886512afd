/*
 * Populates a SportsController's screen navigator, presenter and view model after construction.
 * The providers passed to the constructor or to create are held until injectMembers, which draws
 * one value from each. The navigator goes through the base-controller injector, and presenter and
 * viewModel are written directly. The static inject methods each assign one field from a value the
 * caller already has.
 */
package com.taltalin.scores.controller.sports;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsController_MembersInjector implements MembersInjector<SportsController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SportsPresenter> presenterProvider;

  private final Provider<SportsViewModel> viewModelProvider;

  public SportsController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SportsPresenter> presenterProvider,
      Provider<SportsViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SportsController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SportsPresenter> presenterProvider,
      Provider<SportsViewModel> viewModelProvider) {
    return new SportsController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SportsController instance) {
    // Ordering matters only for provider side effects: the navigator is requested first, then the
    // presenter, then the view model.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(
      SportsController instance, SportsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      SportsController instance, SportsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
