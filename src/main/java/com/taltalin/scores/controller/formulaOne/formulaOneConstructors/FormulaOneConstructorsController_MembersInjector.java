/*
 * Injects a FormulaOneConstructorsController with four objects drawn from Dagger providers: a
 * screen navigator, presenter, view model and sports view model. Each injectMembers call pulls one
 * value from each provider and assigns it. The navigator goes through the base controller's
 * injector, and the rest go through this class's static setters, which write the controller's
 * fields directly and so need them visible within this package. The constructor and create() take
 * the providers positionally, with the sports view model last.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneConstructors;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormulaOneConstructorsController_MembersInjector implements MembersInjector<FormulaOneConstructorsController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FormulaOneConstructorsPresenter> presenterProvider;

  private final Provider<FormulaOneConstructorsViewModel> viewModelProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  public FormulaOneConstructorsController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FormulaOneConstructorsPresenter> presenterProvider,
      Provider<FormulaOneConstructorsViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
  }

  public static MembersInjector<FormulaOneConstructorsController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FormulaOneConstructorsPresenter> presenterProvider,
      Provider<FormulaOneConstructorsViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    return new FormulaOneConstructorsController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, sportsViewModelProvider);
  }

  /**
   * Sets the base-class navigator first, then the presenter, view model and sports view model,
   * calling each provider's get() once per injection.
   */
  @Override
  public void injectMembers(FormulaOneConstructorsController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSportsViewModel(instance, sportsViewModelProvider.get());
  }

  public static void injectPresenter(FormulaOneConstructorsController instance,
      FormulaOneConstructorsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(FormulaOneConstructorsController instance,
      FormulaOneConstructorsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Static, so this one field can be set without an injector instance.
   */
  public static void injectSportsViewModel(FormulaOneConstructorsController instance,
      SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }
}
