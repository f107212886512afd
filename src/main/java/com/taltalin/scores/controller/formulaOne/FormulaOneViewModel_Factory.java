/*
 * Supplies FormulaOneViewModel instances through Dagger's Factory interface. With no dependencies
 * the factory is stateless, so create() always returns the shared INSTANCE, while get() builds a
 * new view model on every call.
 */
package com.taltalin.scores.controller.formulaOne;

import dagger.internal.Factory;

public final class FormulaOneViewModel_Factory implements Factory<FormulaOneViewModel> {
  private static final FormulaOneViewModel_Factory INSTANCE = new FormulaOneViewModel_Factory();

  @Override
  public FormulaOneViewModel get() {
    return provideInstance();
  }

  public static FormulaOneViewModel provideInstance() {
    return new FormulaOneViewModel();
  }

  public static FormulaOneViewModel_Factory create() {
    return INSTANCE;
  }

  public static FormulaOneViewModel newFormulaOneViewModel() {
    return new FormulaOneViewModel();
  }
}
