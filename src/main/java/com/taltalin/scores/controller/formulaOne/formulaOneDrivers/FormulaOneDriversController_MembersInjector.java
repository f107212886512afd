/*
 * Fills the dependency fields of an already built FormulaOneDriversController from four providers:
 * a screen navigator, a presenter, a drivers view model and a sports view model. The create method
 * only wraps the providers. injectMembers then takes one value from each provider and writes it
 * into the controller, handing the navigator to the base controller's injector first.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneDrivers;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormulaOneDriversController_MembersInjector implements MembersInjector<FormulaOneDriversController> {
  /**
   * The providers are kept rather than resolved in the constructor, so every injectMembers call
   * asks each provider again for its value.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FormulaOneDriversPresenter> presenterProvider;

  private final Provider<FormulaOneDriversViewModel> viewModelProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  public FormulaOneDriversController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FormulaOneDriversPresenter> presenterProvider,
      Provider<FormulaOneDriversViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
  }

  public static MembersInjector<FormulaOneDriversController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FormulaOneDriversPresenter> presenterProvider,
      Provider<FormulaOneDriversViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    return new FormulaOneDriversController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider, sportsViewModelProvider);
  }

  /**
   * The inherited navigator is set before the controller's own fields, and the other three follow
   * in the order presenter, view model, sports view model. Each provider's get runs once per call,
   * so an exception from one provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(FormulaOneDriversController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSportsViewModel(instance, sportsViewModelProvider.get());
  }

  /**
   * These setters assign the controller's fields directly, so presenter, viewModel and
   * sportsViewModel must stay non-private. Being static, they let a caller set one field without
   * building a whole injector.
   */
  public static void injectPresenter(
      FormulaOneDriversController instance, FormulaOneDriversPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      FormulaOneDriversController instance, FormulaOneDriversViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSportsViewModel(
      FormulaOneDriversController instance, SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }
}
