/*
 * Builds FormulaOnePresenter instances for Dagger from one view model provider. get() forwards the
 * stored provider to provideInstance, which calls get() on it and passes the result to the
 * presenter's constructor, producing a new presenter each time.
 */
package com.taltalin.scores.controller.formulaOne;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaOnePresenter_Factory implements Factory<FormulaOnePresenter> {
  private final Provider<FormulaOneViewModel> viewModelProvider;

  public FormulaOnePresenter_Factory(Provider<FormulaOneViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FormulaOnePresenter get() {
    return provideInstance(viewModelProvider);
  }

  public static FormulaOnePresenter provideInstance(
      Provider<FormulaOneViewModel> viewModelProvider) {
    return new FormulaOnePresenter(viewModelProvider.get());
  }

  public static FormulaOnePresenter_Factory create(
      Provider<FormulaOneViewModel> viewModelProvider) {
    return new FormulaOnePresenter_Factory(viewModelProvider);
  }

  /**
   * Takes a view model the caller already holds and skips the provider.
   */
  public static FormulaOnePresenter newFormulaOnePresenter(FormulaOneViewModel viewModel) {
    return new FormulaOnePresenter(viewModel);
  }
}
