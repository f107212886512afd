/*
 * Fills the fields of an existing FormulaEController instead of passing values through a
 * constructor. A caller builds one injector from three providers, then calls injectMembers on each
 * controller, and each call reads every provider once. The controller and its FormulaEPresenter
 * hold the same view model only if the view model provider returns one shared object.
 */
package com.taltalin.scores.controller.formulaE;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormulaEController_MembersInjector implements MembersInjector<FormulaEController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FormulaEPresenter> presenterProvider;

  private final Provider<FormulaEViewModel> viewModelProvider;

  public FormulaEController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<FormulaEPresenter> presenterProvider, Provider<FormulaEViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FormulaEController> create(
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<FormulaEPresenter> presenterProvider, Provider<FormulaEViewModel> viewModelProvider) {
    return new FormulaEController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FormulaEController instance) {
    // The screen navigator belongs to the base controller, so its write goes through that class's
    // injector before the Formula E fields are set.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The write is direct, so presenter must be visible within this package.
   */
  public static void injectPresenter(FormulaEController instance, FormulaEPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(FormulaEController instance, FormulaEViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
