/*
 * Fills the fields of an existing FormulaEDriversController: the base navigator, a
 * FormulaEDriversPresenter, the drivers view model and a sports view model. A caller builds the
 * injector once from four providers and then runs injectMembers on each controller. Each run asks
 * every provider once, in that order. The controller and its presenter hold the same drivers view
 * model only when the view model provider returns one shared object.
 */
package com.taltalin.scores.controller.formulaE.formulaEDrivers;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormulaEDriversController_MembersInjector implements MembersInjector<FormulaEDriversController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FormulaEDriversPresenter> presenterProvider;

  private final Provider<FormulaEDriversViewModel> viewModelProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  public FormulaEDriversController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<FormulaEDriversPresenter> presenterProvider, Provider<FormulaEDriversViewModel> viewModelProvider, Provider<SportsViewModel> sportsViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
  }

  public static MembersInjector<FormulaEDriversController> create(
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<FormulaEDriversPresenter> presenterProvider, Provider<FormulaEDriversViewModel> viewModelProvider, Provider<SportsViewModel> sportsViewModelProvider) {
    return new FormulaEDriversController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, sportsViewModelProvider);
  }

  @Override
  public void injectMembers(FormulaEDriversController instance) {
    // The navigator field belongs to the base controller, so its write goes through that class's
    // injector first.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSportsViewModel(instance, sportsViewModelProvider.get());
  }

  /**
   * These static setters write fields directly, so the fields must be visible in this package.
   * Each one can be used on its own when the value is already built.
   */
  public static void injectPresenter(FormulaEDriversController instance,
      FormulaEDriversPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(FormulaEDriversController instance,
      FormulaEDriversViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSportsViewModel(FormulaEDriversController instance,
      SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }
}
