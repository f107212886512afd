/*
 * Fills the injectable fields of a FormulaEScheduleController with objects drawn from four Dagger
 * providers. The providers are fixed at construction. Each call to injectMembers pulls one value
 * from each provider and writes it into the controller. The screen navigator goes through the base
 * controller's injector, and the sports view model, presenter and view model go through this
 * class's static setters. Those setters assign the controller's fields directly, so the fields
 * must stay visible within this package.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormulaEScheduleController_MembersInjector implements MembersInjector<FormulaEScheduleController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  private final Provider<FormulaESchedulePresenter> presenterProvider;

  private final Provider<FormulaEScheduleViewModel> viewModelProvider;

  public FormulaEScheduleController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SportsViewModel> sportsViewModelProvider,
      Provider<FormulaESchedulePresenter> presenterProvider,
      Provider<FormulaEScheduleViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FormulaEScheduleController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SportsViewModel> sportsViewModelProvider,
      Provider<FormulaESchedulePresenter> presenterProvider,
      Provider<FormulaEScheduleViewModel> viewModelProvider) {
    return new FormulaEScheduleController_MembersInjector(screenNavigatorProvider, sportsViewModelProvider, presenterProvider, viewModelProvider);
  }

  /**
   * Calls each provider's get() once per injection, in the order shown. The base-class navigator
   * is set first, by the base injector, before the subclass's own fields.
   */
  @Override
  public void injectMembers(FormulaEScheduleController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectSportsViewModel(instance, sportsViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so it can set just this one field without building an injector instance.
   */
  public static void injectSportsViewModel(FormulaEScheduleController instance,
      SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }

  public static void injectPresenter(FormulaEScheduleController instance,
      FormulaESchedulePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(FormulaEScheduleController instance,
      FormulaEScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
