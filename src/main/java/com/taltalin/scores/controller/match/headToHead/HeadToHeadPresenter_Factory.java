/*
 * Builds HeadToHeadPresenter instances for Dagger from a view model provider and a date-time
 * helper provider. get() hands both stored providers to provideInstance, which reads one value
 * from each and calls the constructor with the view model first. create wraps providers in a new
 * factory, and newHeadToHeadPresenter builds a presenter from ready values with no provider.
 */
package com.taltalin.scores.controller.match.headToHead;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadToHeadPresenter_Factory implements Factory<HeadToHeadPresenter> {
  private final Provider<HeadToHeadViewModel> viewModelProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public HeadToHeadPresenter_Factory(
      Provider<HeadToHeadViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public HeadToHeadPresenter get() {
    // Each call yields a new presenter. Whether two presenters share a view model depends on what
    // that provider returns.
    return provideInstance(viewModelProvider, dateTimeHelperProvider);
  }

  public static HeadToHeadPresenter provideInstance(
      Provider<HeadToHeadViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new HeadToHeadPresenter(viewModelProvider.get(), dateTimeHelperProvider.get());
  }

  public static HeadToHeadPresenter_Factory create(
      Provider<HeadToHeadViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new HeadToHeadPresenter_Factory(viewModelProvider, dateTimeHelperProvider);
  }

  public static HeadToHeadPresenter newHeadToHeadPresenter(
      HeadToHeadViewModel viewModel, DateTimeHelper dateTimeHelper) {
    return new HeadToHeadPresenter(viewModel, dateTimeHelper);
  }
}
