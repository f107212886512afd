/*
 * Builds TennisPresenter objects from five providers: the view model, the fixtures repository, two
 * helpers and the screen navigator. get delegates to the static provideInstance, which resolves
 * each provider and passes the results straight to the constructor. newTennisPresenter does the
 * same with values the caller already holds. create is the static entry point that wraps the
 * providers in a factory object.
 */
package com.taltalin.scores.controller.tennis;

import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.fixtures.FixturesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TennisPresenter_Factory implements Factory<TennisPresenter> {
  private final Provider<TennisViewModel> viewModelProvider;

  private final Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TennisPresenter_Factory(Provider<TennisViewModel> viewModelProvider,
      Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.tennisFixturesRepositoryProvider = tennisFixturesRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Nothing is cached here: each get call resolves all five providers again and builds a new
   * presenter.
   */
  @Override
  public TennisPresenter get() {
    return provideInstance(viewModelProvider, tennisFixturesRepositoryProvider, dateTimeHelperProvider, fixturesHelperProvider, screenNavigatorProvider);
  }

  public static TennisPresenter provideInstance(Provider<TennisViewModel> viewModelProvider,
      Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // Providers are resolved left to right in the order of the constructor parameters, view model
    // first and navigator last. If the presenter's constructor signature changes, this call, the
    // factory method below and the field list must change together.
    return new TennisPresenter(viewModelProvider.get(), tennisFixturesRepositoryProvider.get(), dateTimeHelperProvider.get(), fixturesHelperProvider.get(), screenNavigatorProvider.get());
  }

  public static TennisPresenter_Factory create(Provider<TennisViewModel> viewModelProvider,
      Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TennisPresenter_Factory(viewModelProvider, tennisFixturesRepositoryProvider, dateTimeHelperProvider, fixturesHelperProvider, screenNavigatorProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the five dependencies.
   */
  public static TennisPresenter newTennisPresenter(TennisViewModel viewModel,
      TennisFixturesRepository tennisFixturesRepository, DateTimeHelper dateTimeHelper,
      FixturesHelper fixturesHelper, ScreenNavigator screenNavigator) {
    return new TennisPresenter(viewModel, tennisFixturesRepository, dateTimeHelper, fixturesHelper, screenNavigator);
  }
}
