/*
 * Supplies new FormulaEConstructorsViewModel objects through one shared factory with no
 * dependencies.
 */
package com.taltalin.scores.controller.formulaE.formulaEConstructors;

import dagger.internal.Factory;

public final class FormulaEConstructorsViewModel_Factory implements Factory<FormulaEConstructorsViewModel> {
  /**
   * With no fields to vary, one static factory serves every create call. Each get, provideInstance
   * or newFormulaEConstructorsViewModel call still builds a separate view model.
   */
  private static final FormulaEConstructorsViewModel_Factory INSTANCE = new FormulaEConstructorsViewModel_Factory();

  @Override
  public FormulaEConstructorsViewModel get() {
    return provideInstance();
  }

  public static FormulaEConstructorsViewModel provideInstance() {
    return new FormulaEConstructorsViewModel();
  }

  public static FormulaEConstructorsViewModel_Factory create() {
    return INSTANCE;
  }

  public static FormulaEConstructorsViewModel newFormulaEConstructorsViewModel() {
    return new FormulaEConstructorsViewModel();
  }
}
