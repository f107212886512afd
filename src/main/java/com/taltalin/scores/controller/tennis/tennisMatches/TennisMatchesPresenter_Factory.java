/*
 * Creates TennisMatchesPresenter objects for Dagger from four providers. Construction and create
 * only keep the providers. Each get() delegates to provideInstance, which resolves every provider
 * once in parameter order and builds a new presenter from the results. newTennisMatchesPresenter
 * builds one from values the caller already has, without touching any provider.
 */
package com.taltalin.scores.controller.tennis.tennisMatches;

import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.fixtures.FixturesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TennisMatchesPresenter_Factory implements Factory<TennisMatchesPresenter> {
  private final Provider<TennisMatchesViewModel> viewModelProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The providers are held as given; nothing is resolved here.
   */
  public TennisMatchesPresenter_Factory(Provider<TennisMatchesViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public TennisMatchesPresenter get() {
    return provideInstance(viewModelProvider, dateTimeHelperProvider, fixturesHelperProvider, screenNavigatorProvider);
  }

  public static TennisMatchesPresenter provideInstance(
      Provider<TennisMatchesViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // Providers are resolved left to right, view model first. Every call to get() builds a new
    // presenter, although the dependencies inside it may be shared objects if their providers
    // reuse them.
    return new TennisMatchesPresenter(viewModelProvider.get(), dateTimeHelperProvider.get(), fixturesHelperProvider.get(), screenNavigatorProvider.get());
  }

  public static TennisMatchesPresenter_Factory create(
      Provider<TennisMatchesViewModel> viewModelProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TennisMatchesPresenter_Factory(viewModelProvider, dateTimeHelperProvider, fixturesHelperProvider, screenNavigatorProvider);
  }

  public static TennisMatchesPresenter newTennisMatchesPresenter(TennisMatchesViewModel viewModel,
      DateTimeHelper dateTimeHelper, FixturesHelper fixturesHelper,
      ScreenNavigator screenNavigator) {
    // Matches provideInstance, but takes values that are already resolved.
    return new TennisMatchesPresenter(viewModel, dateTimeHelper, fixturesHelper, screenNavigator);
  }
}
