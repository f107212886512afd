/*
 * Makes FormulaOneScheduleTransformerImpl objects from two dependencies, a Scheduler and a
 * DateTimeHelper, each held as its own provider. get hands both providers to provideInstance,
 * which resolves them and constructs a new transformer on every call. create builds the factory
 * from the two providers. newFormulaOneScheduleTransformerImpl takes already resolved values
 * instead.
 */
package com.taltalin.scores.transformer.formulaOne.schedule;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FormulaOneScheduleTransformerImpl_Factory implements Factory<FormulaOneScheduleTransformerImpl> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public FormulaOneScheduleTransformerImpl_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public FormulaOneScheduleTransformerImpl get() {
    return provideInstance(schedulerProvider, dateTimeHelperProvider);
  }

  public static FormulaOneScheduleTransformerImpl provideInstance(
      Provider<Scheduler> schedulerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    // Arguments go to the constructor in a fixed order, Scheduler first and DateTimeHelper second.
    // Both providers are queried anew on each call.
    return new FormulaOneScheduleTransformerImpl(schedulerProvider.get(), dateTimeHelperProvider.get());
  }

  public static FormulaOneScheduleTransformerImpl_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new FormulaOneScheduleTransformerImpl_Factory(schedulerProvider, dateTimeHelperProvider);
  }

  public static FormulaOneScheduleTransformerImpl newFormulaOneScheduleTransformerImpl(
      Scheduler scheduler, DateTimeHelper dateTimeHelper) {
    return new FormulaOneScheduleTransformerImpl(scheduler, dateTimeHelper);
  }
}
