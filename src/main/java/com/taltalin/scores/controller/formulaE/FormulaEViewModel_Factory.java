/*
 * Supplies new FormulaEViewModel objects through one shared factory with no dependencies.
 */
package com.taltalin.scores.controller.formulaE;

import dagger.internal.Factory;

public final class FormulaEViewModel_Factory implements Factory<FormulaEViewModel> {
  /**
   * The factory has no fields, so one instance serves every create call, while each get still
   * builds a new view model.
   */
  private static final FormulaEViewModel_Factory INSTANCE = new FormulaEViewModel_Factory();

  @Override
  public FormulaEViewModel get() {
    return provideInstance();
  }

  public static FormulaEViewModel provideInstance() {
    return new FormulaEViewModel();
  }

  public static FormulaEViewModel_Factory create() {
    return INSTANCE;
  }

  public static FormulaEViewModel newFormulaEViewModel() {
    return new FormulaEViewModel();
  }
}
