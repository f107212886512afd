/*
 * Builds LiveTennisPresenter instances from four providers under Dagger's Factory contract. The
 * constructor and create only store the providers. Each get() goes through provideInstance, which
 * asks every provider once, in argument order, and passes the results to the presenter
 * constructor, so every call yields a new presenter. newLiveTennisPresenter skips the providers
 * for callers that already hold the four values.
 */
package com.taltalin.scores.controller.tennis.liveTennis;

import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.fixtures.FixturesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTennisPresenter_Factory implements Factory<LiveTennisPresenter> {
  private final Provider<LiveTennisViewModel> viewModelProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Providers are kept as given and are not called here.
   */
  public LiveTennisPresenter_Factory(Provider<LiveTennisViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public LiveTennisPresenter get() {
    return provideInstance(viewModelProvider, dateTimeHelperProvider, fixturesHelperProvider, screenNavigatorProvider);
  }

  public static LiveTennisPresenter provideInstance(
      Provider<LiveTennisViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // The four get() calls run left to right, view model first, matching the constructor's
    // parameter order; a provider that throws stops construction before any presenter exists.
    return new LiveTennisPresenter(viewModelProvider.get(), dateTimeHelperProvider.get(), fixturesHelperProvider.get(), screenNavigatorProvider.get());
  }

  public static LiveTennisPresenter_Factory create(
      Provider<LiveTennisViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LiveTennisPresenter_Factory(viewModelProvider, dateTimeHelperProvider, fixturesHelperProvider, screenNavigatorProvider);
  }

  public static LiveTennisPresenter newLiveTennisPresenter(LiveTennisViewModel viewModel,
      DateTimeHelper dateTimeHelper, FixturesHelper fixturesHelper,
      ScreenNavigator screenNavigator) {
    // Same constructor call as provideInstance, but with values already resolved.
    return new LiveTennisPresenter(viewModel, dateTimeHelper, fixturesHelper, screenNavigator);
  }
}
