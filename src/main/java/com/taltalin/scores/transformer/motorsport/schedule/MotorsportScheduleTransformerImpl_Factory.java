/*
 * Builds MotorsportScheduleTransformerImpl instances from a Scheduler provider and a
 * DateTimeHelper provider. The static create method stores both providers in a factory, whose get
 * routes through provideInstance to resolve them and construct the transformer.
 * newMotorsportScheduleTransformerImpl skips the providers and takes the resolved scheduler and
 * helper directly.
 */
package com.taltalin.scores.transformer.motorsport.schedule;

import javax.inject.Provider;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import io.reactivex.Scheduler;

public final class MotorsportScheduleTransformerImpl_Factory implements Provider {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public MotorsportScheduleTransformerImpl_Factory(
      Provider<Scheduler> schedulerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  public static MotorsportScheduleTransformerImpl provideInstance(
      Provider<Scheduler> schedulerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    // Both providers are queried on every call, scheduler first, so each instance gets whatever
    // they return at that moment.
    return new MotorsportScheduleTransformerImpl(
        schedulerProvider.get(), dateTimeHelperProvider.get());
  }

  @Override
  public MotorsportScheduleTransformerImpl get() {
    // Nothing is cached, so every call builds a separate transformer.
    return provideInstance(schedulerProvider, dateTimeHelperProvider);
  }

  public static MotorsportScheduleTransformerImpl_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new MotorsportScheduleTransformerImpl_Factory(
        schedulerProvider, dateTimeHelperProvider);
  }

  public static MotorsportScheduleTransformerImpl newMotorsportScheduleTransformerImpl(
      Scheduler scheduler, DateTimeHelper dateTimeHelper) {
    return new MotorsportScheduleTransformerImpl(scheduler, dateTimeHelper);
  }
}
