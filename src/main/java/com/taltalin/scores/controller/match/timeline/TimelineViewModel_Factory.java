/*
 * Supplies TimelineViewModel objects, which need no dependencies. create always returns the one
 * factory kept in INSTANCE, while get, provideInstance and newTimelineViewModel each construct a
 * new view model on every call.
 */
package com.taltalin.scores.controller.match.timeline;

import dagger.internal.Factory;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private static final TimelineViewModel_Factory INSTANCE = new TimelineViewModel_Factory();

  @Override
  public TimelineViewModel get() {
    return provideInstance();
  }

  public static TimelineViewModel provideInstance() {
    return new TimelineViewModel();
  }

  public static TimelineViewModel_Factory create() {
    return INSTANCE;
  }

  public static TimelineViewModel newTimelineViewModel() {
    return new TimelineViewModel();
  }
}
