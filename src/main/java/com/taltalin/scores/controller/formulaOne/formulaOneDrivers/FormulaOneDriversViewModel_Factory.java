/*
 * Supplies FormulaOneDriversViewModel objects, which need no dependencies, through a single
 * stateless factory object.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneDrivers;

import dagger.internal.Factory;

public final class FormulaOneDriversViewModel_Factory implements Factory<FormulaOneDriversViewModel> {
  private static final FormulaOneDriversViewModel_Factory INSTANCE = new FormulaOneDriversViewModel_Factory();

  /**
   * Every call, including provideInstance and newFormulaOneDriversViewModel, builds a new view
   * model. create hands every caller the same shared factory.
   */
  @Override
  public FormulaOneDriversViewModel get() {
    return provideInstance();
  }

  public static FormulaOneDriversViewModel provideInstance() {
    return new FormulaOneDriversViewModel();
  }

  public static FormulaOneDriversViewModel_Factory create() {
    return INSTANCE;
  }

  public static FormulaOneDriversViewModel newFormulaOneDriversViewModel() {
    return new FormulaOneDriversViewModel();
  }
}
