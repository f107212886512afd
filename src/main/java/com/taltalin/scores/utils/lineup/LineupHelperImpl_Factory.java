/*
 * Dagger factory for LineupHelperImpl, which depends on a TimelineHelper and a Scheduler. The
 * factory keeps one provider for each; get() hands both to provideInstance(), which resolves them
 * and calls the constructor, while newLineupHelperImpl() takes already-resolved instances for
 * callers that build the helper directly.
 */
package com.taltalin.scores.utils.lineup;

import com.taltalin.scores.utils.timeline.TimelineHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LineupHelperImpl_Factory implements Factory<LineupHelperImpl> {
  private final Provider<TimelineHelper> timelineHelperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LineupHelperImpl_Factory(Provider<TimelineHelper> timelineHelperProvider,
      Provider<Scheduler> schedulerProvider) {
    this.timelineHelperProvider = timelineHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LineupHelperImpl get() {
    return provideInstance(timelineHelperProvider, schedulerProvider);
  }

  public static LineupHelperImpl provideInstance(Provider<TimelineHelper> timelineHelperProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments follow the constructor order, TimelineHelper then Scheduler; each call yields a
    // new helper even when the resolved dependencies are shared.
    return new LineupHelperImpl(timelineHelperProvider.get(), schedulerProvider.get());
  }

  public static LineupHelperImpl_Factory create(Provider<TimelineHelper> timelineHelperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LineupHelperImpl_Factory(timelineHelperProvider, schedulerProvider);
  }

  public static LineupHelperImpl newLineupHelperImpl(TimelineHelper timelineHelper,
      Scheduler scheduler) {
    return new LineupHelperImpl(timelineHelper, scheduler);
  }
}
