/*
 * Supplies FormulaEScheduleViewModel instances through Dagger's Factory interface. The view model
 * takes no arguments, so the factory holds no state and create() returns one shared INSTANCE.
 * get() and provideInstance() return a new view model per call.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule;

import dagger.internal.Factory;

public final class FormulaEScheduleViewModel_Factory implements Factory<FormulaEScheduleViewModel> {
  private static final FormulaEScheduleViewModel_Factory INSTANCE = new FormulaEScheduleViewModel_Factory();

  @Override
  public FormulaEScheduleViewModel get() {
    return provideInstance();
  }

  public static FormulaEScheduleViewModel provideInstance() {
    return new FormulaEScheduleViewModel();
  }

  public static FormulaEScheduleViewModel_Factory create() {
    return INSTANCE;
  }

  public static FormulaEScheduleViewModel newFormulaEScheduleViewModel() {
    return new FormulaEScheduleViewModel();
  }
}
