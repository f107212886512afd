/*
 * Builds FormulaEPresenter objects, each from a view model taken from the stored provider at call
 * time. get asks the provider again on every call, while newFormulaEPresenter takes a view model
 * the caller already holds.
 */
package com.taltalin.scores.controller.formulaE;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaEPresenter_Factory implements Factory<FormulaEPresenter> {
  private final Provider<FormulaEViewModel> viewModelProvider;

  public FormulaEPresenter_Factory(Provider<FormulaEViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FormulaEPresenter get() {
    return provideInstance(viewModelProvider);
  }

  /**
   * Reads the provider once for each presenter it builds.
   */
  public static FormulaEPresenter provideInstance(Provider<FormulaEViewModel> viewModelProvider) {
    return new FormulaEPresenter(viewModelProvider.get());
  }

  public static FormulaEPresenter_Factory create(Provider<FormulaEViewModel> viewModelProvider) {
    return new FormulaEPresenter_Factory(viewModelProvider);
  }

  public static FormulaEPresenter newFormulaEPresenter(FormulaEViewModel viewModel) {
    return new FormulaEPresenter(viewModel);
  }
}
