/*
 * Hands out FormulaOneScheduleViewModel objects, which take no dependencies, through one shared
 * factory object without state.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule;

import dagger.internal.Factory;

public final class FormulaOneScheduleViewModel_Factory implements Factory<FormulaOneScheduleViewModel> {
  private static final FormulaOneScheduleViewModel_Factory INSTANCE = new FormulaOneScheduleViewModel_Factory();

  /**
   * get, provideInstance and newFormulaOneScheduleViewModel each build a new view model on every
   * call. Only the factory returned by create is shared.
   */
  @Override
  public FormulaOneScheduleViewModel get() {
    return provideInstance();
  }

  public static FormulaOneScheduleViewModel provideInstance() {
    return new FormulaOneScheduleViewModel();
  }

  public static FormulaOneScheduleViewModel_Factory create() {
    return INSTANCE;
  }

  public static FormulaOneScheduleViewModel newFormulaOneScheduleViewModel() {
    return new FormulaOneScheduleViewModel();
  }
}
