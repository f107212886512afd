/*
 * Fills the dependency fields of an already built FormulaOneScheduleController from four
 * providers: a screen navigator, a sports view model, a schedule presenter and a schedule view
 * model. The create method only stores the providers. Each injectMembers call then resolves them
 * one by one and writes the results into the controller, with the navigator going through the base
 * controller's injector.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormulaOneScheduleController_MembersInjector implements MembersInjector<FormulaOneScheduleController> {
  /**
   * Each field stays a provider so that get runs at injection time, once per injectMembers call,
   * and not when the injector is built.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  private final Provider<FormulaOneSchedulePresenter> presenterProvider;

  private final Provider<FormulaOneScheduleViewModel> viewModelProvider;

  public FormulaOneScheduleController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SportsViewModel> sportsViewModelProvider,
      Provider<FormulaOneSchedulePresenter> presenterProvider,
      Provider<FormulaOneScheduleViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FormulaOneScheduleController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SportsViewModel> sportsViewModelProvider,
      Provider<FormulaOneSchedulePresenter> presenterProvider,
      Provider<FormulaOneScheduleViewModel> viewModelProvider) {
    return new FormulaOneScheduleController_MembersInjector(
        screenNavigatorProvider, sportsViewModelProvider, presenterProvider, viewModelProvider);
  }

  /**
   * The inherited navigator comes first. Here the sports view model is set before the presenter
   * and view model, which differs from the drivers injector's order. If a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(FormulaOneScheduleController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectSportsViewModel(instance, sportsViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static setters write the fields directly, so sportsViewModel, presenter and viewModel must
   * not be private in the controller. Any of them can also be called alone, for example to set a
   * single field.
   */
  public static void injectSportsViewModel(
      FormulaOneScheduleController instance, SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }

  public static void injectPresenter(
      FormulaOneScheduleController instance, FormulaOneSchedulePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      FormulaOneScheduleController instance, FormulaOneScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
