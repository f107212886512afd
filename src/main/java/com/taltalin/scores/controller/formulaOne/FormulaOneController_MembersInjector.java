/*
 * Injects a FormulaOneController with a screen navigator, presenter and view model taken from
 * three Dagger providers. injectMembers pulls one value from each provider per call and assigns
 * it. The navigator goes through the base controller's injector, and the other two go through the
 * static setters here. Those setters write the controller's fields directly, so the fields must
 * stay visible within this package.
 */
package com.taltalin.scores.controller.formulaOne;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormulaOneController_MembersInjector implements MembersInjector<FormulaOneController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FormulaOnePresenter> presenterProvider;

  private final Provider<FormulaOneViewModel> viewModelProvider;

  public FormulaOneController_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FormulaOnePresenter> presenterProvider,
      Provider<FormulaOneViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FormulaOneController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FormulaOnePresenter> presenterProvider,
      Provider<FormulaOneViewModel> viewModelProvider) {
    return new FormulaOneController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * The base-class navigator is injected before the presenter and view model, and each provider's
   * get() runs once per call.
   */
  @Override
  public void injectMembers(FormulaOneController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectPresenter(FormulaOneController instance,
      FormulaOnePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(FormulaOneController instance,
      FormulaOneViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
