/*
 * Builds TimelinePresenter objects from a view model, a TimelineHelper and a DateTimeHelper. The
 * constructor or create stores three providers. get passes them to provideInstance, which calls
 * get on each one once and hands the results to the presenter constructor, so every get returns a
 * new presenter. newTimelinePresenter takes values that are already built and does not touch any
 * provider.
 */
package com.taltalin.scores.controller.match.timeline;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.timeline.TimelineHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  private final Provider<TimelineViewModel> viewModelProvider;

  private final Provider<TimelineHelper> timelineHelperProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public TimelinePresenter_Factory(
      Provider<TimelineViewModel> viewModelProvider,
      Provider<TimelineHelper> timelineHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.timelineHelperProvider = timelineHelperProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public TimelinePresenter get() {
    return provideInstance(viewModelProvider, timelineHelperProvider, dateTimeHelperProvider);
  }

  public static TimelinePresenter provideInstance(
      Provider<TimelineViewModel> viewModelProvider,
      Provider<TimelineHelper> timelineHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    // The providers are read in the order of the constructor's parameters, view model first.
    // Whether the helpers are shared between presenters depends on what their providers return.
    return new TimelinePresenter(viewModelProvider.get(), timelineHelperProvider.get(), dateTimeHelperProvider.get());
  }

  public static TimelinePresenter_Factory create(
      Provider<TimelineViewModel> viewModelProvider,
      Provider<TimelineHelper> timelineHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new TimelinePresenter_Factory(viewModelProvider, timelineHelperProvider, dateTimeHelperProvider);
  }

  public static TimelinePresenter newTimelinePresenter(TimelineViewModel viewModel,
      TimelineHelper timelineHelper, DateTimeHelper dateTimeHelper) {
    return new TimelinePresenter(viewModel, timelineHelper, dateTimeHelper);
  }
}
