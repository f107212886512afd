/*
 * Creates TennisOverviewPresenter objects from three providers: the overview view model, the
 * fixtures helper and the date-time helper. get passes the stored providers to the static
 * provideInstance, which resolves each one and calls the constructor. newTennisOverviewPresenter
 * takes resolved values instead.
 */
package com.taltalin.scores.controller.tennisMatch.overview;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.fixtures.FixturesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TennisOverviewPresenter_Factory implements Factory<TennisOverviewPresenter> {
  private final Provider<TennisOverviewViewModel> viewModelProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public TennisOverviewPresenter_Factory(Provider<TennisOverviewViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public TennisOverviewPresenter get() {
    return provideInstance(viewModelProvider, fixturesHelperProvider, dateTimeHelperProvider);
  }

  public static TennisOverviewPresenter provideInstance(
      Provider<TennisOverviewViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    // Resolution order follows the constructor: view model, fixtures helper, then date-time
    // helper. Each call resolves all three again and returns a new presenter. The view model here
    // is TennisOverviewViewModel, not the match view model that the overview controller receives.
    return new TennisOverviewPresenter(viewModelProvider.get(), fixturesHelperProvider.get(), dateTimeHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static TennisOverviewPresenter_Factory create(
      Provider<TennisOverviewViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new TennisOverviewPresenter_Factory(viewModelProvider, fixturesHelperProvider, dateTimeHelperProvider);
  }

  public static TennisOverviewPresenter newTennisOverviewPresenter(
      TennisOverviewViewModel viewModel, FixturesHelper fixturesHelper,
      DateTimeHelper dateTimeHelper) {
    return new TennisOverviewPresenter(viewModel, fixturesHelper, dateTimeHelper);
  }
}
