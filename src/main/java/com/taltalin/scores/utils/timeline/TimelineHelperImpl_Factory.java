/*
 * Dagger factory for TimelineHelperImpl, which needs a Scheduler and a Context. The constructor
 * stores both providers; get() forwards them to provideInstance(), which resolves each and builds
 * a new helper, and the static newTimelineHelperImpl() does the same from ready instances.
 */
package com.taltalin.scores.utils.timeline;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TimelineHelperImpl_Factory implements Factory<TimelineHelperImpl> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Context> contextProvider;

  public TimelineHelperImpl_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimelineHelperImpl get() {
    return provideInstance(schedulerProvider, contextProvider);
  }

  public static TimelineHelperImpl provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider) {
    // Order follows the constructor, Scheduler then Context; swapping the providers would not
    // compile, since Provider of Scheduler and Provider of Context are distinct types.
    return new TimelineHelperImpl(schedulerProvider.get(), contextProvider.get());
  }

  public static TimelineHelperImpl_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider) {
    return new TimelineHelperImpl_Factory(schedulerProvider, contextProvider);
  }

  public static TimelineHelperImpl newTimelineHelperImpl(Scheduler scheduler, Context context) {
    return new TimelineHelperImpl(scheduler, context);
  }
}
