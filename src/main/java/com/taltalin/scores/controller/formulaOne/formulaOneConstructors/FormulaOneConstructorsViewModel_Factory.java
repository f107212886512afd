/*
 * Supplies FormulaOneConstructorsViewModel instances through Dagger's Factory interface. The view
 * model needs no arguments, so the factory holds no state and create() returns one shared
 * INSTANCE. get(), provideInstance() and newFormulaOneConstructorsViewModel() each build a new
 * view model per call.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneConstructors;

import dagger.internal.Factory;

public final class FormulaOneConstructorsViewModel_Factory implements Factory<FormulaOneConstructorsViewModel> {
  private static final FormulaOneConstructorsViewModel_Factory INSTANCE = new FormulaOneConstructorsViewModel_Factory();

  @Override
  public FormulaOneConstructorsViewModel get() {
    return provideInstance();
  }

  public static FormulaOneConstructorsViewModel provideInstance() {
    return new FormulaOneConstructorsViewModel();
  }

  public static FormulaOneConstructorsViewModel_Factory create() {
    return INSTANCE;
  }

  public static FormulaOneConstructorsViewModel newFormulaOneConstructorsViewModel() {
    return new FormulaOneConstructorsViewModel();
  }
}
