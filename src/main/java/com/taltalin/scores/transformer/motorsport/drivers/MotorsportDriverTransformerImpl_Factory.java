/*
 * Supplies MotorsportDriverTransformerImpl instances that depend only on a Scheduler. get
 * delegates to provideInstance, which asks the stored provider for a scheduler on every call.
 * create and newMotorsportDriverTransformerImpl are the static entry points for provider-based and
 * direct construction.
 */
package com.taltalin.scores.transformer.motorsport.drivers;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class MotorsportDriverTransformerImpl_Factory implements Provider {
  private final Provider<Scheduler> schedulerProvider;

  public MotorsportDriverTransformerImpl_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MotorsportDriverTransformerImpl get() {
    return provideInstance(schedulerProvider);
  }

  public static MotorsportDriverTransformerImpl_Factory create(Provider<Scheduler> schedulerProvider) {
    return new MotorsportDriverTransformerImpl_Factory(schedulerProvider);
  }

  public static MotorsportDriverTransformerImpl newMotorsportDriverTransformerImpl(Scheduler scheduler) {
    return new MotorsportDriverTransformerImpl(scheduler);
  }

  public static MotorsportDriverTransformerImpl provideInstance(Provider<Scheduler> schedulerProvider) {
    // A new transformer is built on each call and is never cached.
    return new MotorsportDriverTransformerImpl(schedulerProvider.get());
  }
}
