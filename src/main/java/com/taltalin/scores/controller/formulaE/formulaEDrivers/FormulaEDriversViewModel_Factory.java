/*
 * Supplies new FormulaEDriversViewModel objects through one shared factory with no dependencies.
 */
package com.taltalin.scores.controller.formulaE.formulaEDrivers;

import dagger.internal.Factory;

public final class FormulaEDriversViewModel_Factory implements Factory<FormulaEDriversViewModel> {
  /**
   * The factory has no state, so create always hands out this one object. Each get or
   * newFormulaEDriversViewModel call still makes a distinct view model.
   */
  private static final FormulaEDriversViewModel_Factory INSTANCE = new FormulaEDriversViewModel_Factory();

  @Override
  public FormulaEDriversViewModel get() {
    return provideInstance();
  }

  public static FormulaEDriversViewModel provideInstance() {
    return new FormulaEDriversViewModel();
  }

  public static FormulaEDriversViewModel_Factory create() {
    return INSTANCE;
  }

  public static FormulaEDriversViewModel newFormulaEDriversViewModel() {
    return new FormulaEDriversViewModel();
  }
}
