/*
 * Builds LiveFootballPresenter objects for Dagger from five providers: view model, fixtures
 * helper, screen navigator, score helper and date-time helper. get delegates to provideInstance,
 * which resolves each provider once and calls the presenter constructor, while
 * newLiveFootballPresenter takes objects that are already built. The factory keeps no presenter,
 * so every get call constructs a fresh one.
 */
package com.taltalin.scores.controller.football.liveFootball;

import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.fixtures.FixturesHelper;
import com.taltalin.scores.utils.score.ScoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveFootballPresenter_Factory implements Factory<LiveFootballPresenter> {
  private final Provider<LiveFootballViewModel> viewModelProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ScoreHelper> scoreHelperProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public LiveFootballPresenter_Factory(Provider<LiveFootballViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScoreHelper> scoreHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.scoreHelperProvider = scoreHelperProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public LiveFootballPresenter get() {
    return provideInstance(viewModelProvider, fixturesHelperProvider, screenNavigatorProvider, scoreHelperProvider, dateTimeHelperProvider);
  }

  /**
   * Java evaluates constructor arguments left to right, so the providers are asked in this order.
   * If one of them throws, the later ones are never called and no presenter is made.
   */
  public static LiveFootballPresenter provideInstance(
      Provider<LiveFootballViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScoreHelper> scoreHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new LiveFootballPresenter(viewModelProvider.get(), fixturesHelperProvider.get(), screenNavigatorProvider.get(), scoreHelperProvider.get(), dateTimeHelperProvider.get());
  }

  /**
   * Stores the providers without resolving any of them, so nothing is built until get is called.
   */
  public static LiveFootballPresenter_Factory create(
      Provider<LiveFootballViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScoreHelper> scoreHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new LiveFootballPresenter_Factory(viewModelProvider, fixturesHelperProvider, screenNavigatorProvider, scoreHelperProvider, dateTimeHelperProvider);
  }

  /**
   * Skips the providers, so the caller decides whether this view model is the same object the
   * controller receives.
   */
  public static LiveFootballPresenter newLiveFootballPresenter(LiveFootballViewModel viewModel,
      FixturesHelper fixturesHelper, ScreenNavigator screenNavigator, ScoreHelper scoreHelper,
      DateTimeHelper dateTimeHelper) {
    return new LiveFootballPresenter(viewModel, fixturesHelper, screenNavigator, scoreHelper, dateTimeHelper);
  }
}
