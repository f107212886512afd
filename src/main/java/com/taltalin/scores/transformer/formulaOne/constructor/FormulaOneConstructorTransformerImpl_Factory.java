/*
 * Makes FormulaOneConstructorTransformerImpl objects from a Scheduler. get delegates to
 * provideInstance, which asks the provider for a Scheduler and calls the constructor, so each get
 * returns a new transformer. create wraps a provider in a factory.
 * newFormulaOneConstructorTransformerImpl skips the provider when the caller already holds a
 * Scheduler.
 */
package com.taltalin.scores.transformer.formulaOne.constructor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FormulaOneConstructorTransformerImpl_Factory implements Factory<FormulaOneConstructorTransformerImpl> {
  private final Provider<Scheduler> schedulerProvider;

  public FormulaOneConstructorTransformerImpl_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FormulaOneConstructorTransformerImpl get() {
    return provideInstance(schedulerProvider);
  }

  public static FormulaOneConstructorTransformerImpl provideInstance(
      Provider<Scheduler> schedulerProvider) {
    // The provider is queried here rather than in the factory's constructor, so the Scheduler is
    // looked up anew on every request.
    return new FormulaOneConstructorTransformerImpl(schedulerProvider.get());
  }

  public static FormulaOneConstructorTransformerImpl_Factory create(
      Provider<Scheduler> schedulerProvider) {
    return new FormulaOneConstructorTransformerImpl_Factory(schedulerProvider);
  }

  public static FormulaOneConstructorTransformerImpl newFormulaOneConstructorTransformerImpl(
      Scheduler scheduler) {
    return new FormulaOneConstructorTransformerImpl(scheduler);
  }
}
