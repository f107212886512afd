/*
 * Makes FormulaOneDriverTransformerImpl objects, each from one Scheduler. get forwards the stored
 * provider to provideInstance, which resolves it and builds a new transformer on every call.
 * create is a static shortcut to the constructor. newFormulaOneDriverTransformerImpl builds a
 * transformer straight from a Scheduler the caller supplies.
 */
package com.taltalin.scores.transformer.formulaOne.drivers;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FormulaOneDriverTransformerImpl_Factory implements Factory<FormulaOneDriverTransformerImpl> {
  private final Provider<Scheduler> schedulerProvider;

  public FormulaOneDriverTransformerImpl_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FormulaOneDriverTransformerImpl get() {
    return provideInstance(schedulerProvider);
  }

  public static FormulaOneDriverTransformerImpl provideInstance(
      Provider<Scheduler> schedulerProvider) {
    // Each call resolves the provider again, so no Scheduler is cached inside this factory.
    return new FormulaOneDriverTransformerImpl(schedulerProvider.get());
  }

  public static FormulaOneDriverTransformerImpl_Factory create(
      Provider<Scheduler> schedulerProvider) {
    return new FormulaOneDriverTransformerImpl_Factory(schedulerProvider);
  }

  public static FormulaOneDriverTransformerImpl newFormulaOneDriverTransformerImpl(
      Scheduler scheduler) {
    return new FormulaOneDriverTransformerImpl(scheduler);
  }
}
