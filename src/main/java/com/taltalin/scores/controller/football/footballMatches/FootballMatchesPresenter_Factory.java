/*
 * Builds FootballMatchesPresenter objects from five providers, implementing Dagger's Factory: a
 * matches view model, a fixtures helper, a screen navigator, a date-time helper and a score
 * helper. get delegates to the static provideInstance, which takes one value from each provider,
 * in that order, and passes them to the presenter constructor. newFootballMatchesPresenter builds
 * the same presenter from objects the caller already holds.
 */
package com.taltalin.scores.controller.football.footballMatches;

import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.fixtures.FixturesHelper;
import com.taltalin.scores.utils.score.ScoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballMatchesPresenter_Factory implements Factory<FootballMatchesPresenter> {
  private final Provider<FootballMatchesViewModel> viewModelProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<ScoreHelper> scoreHelperProvider;

  /**
   * The providers are kept unresolved, and every get call resolves all five again, so one factory
   * can produce many presenters.
   */
  public FootballMatchesPresenter_Factory(Provider<FootballMatchesViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.scoreHelperProvider = scoreHelperProvider;
  }

  @Override
  public FootballMatchesPresenter get() {
    return provideInstance(viewModelProvider, fixturesHelperProvider, screenNavigatorProvider, dateTimeHelperProvider, scoreHelperProvider);
  }

  public static FootballMatchesPresenter provideInstance(
      Provider<FootballMatchesViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider) {
    // The five values are taken left to right, one per provider, for each presenter built. The
    // view model comes from its own provider, so the presenter and the controller share one view
    // model only if both providers return the same instance.
    return new FootballMatchesPresenter(viewModelProvider.get(), fixturesHelperProvider.get(), screenNavigatorProvider.get(), dateTimeHelperProvider.get(), scoreHelperProvider.get());
  }

  /**
   * Wraps the five providers in a new factory without calling them. Building a presenter is
   * deferred until get is called.
   */
  public static FootballMatchesPresenter_Factory create(
      Provider<FootballMatchesViewModel> viewModelProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider) {
    return new FootballMatchesPresenter_Factory(viewModelProvider, fixturesHelperProvider, screenNavigatorProvider, dateTimeHelperProvider, scoreHelperProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller can assemble a presenter from concrete helpers
   * such as test doubles. The arguments go to the constructor in the order given here.
   */
  public static FootballMatchesPresenter newFootballMatchesPresenter(
      FootballMatchesViewModel viewModel, FixturesHelper fixturesHelper,
      ScreenNavigator screenNavigator, DateTimeHelper dateTimeHelper, ScoreHelper scoreHelper) {
    return new FootballMatchesPresenter(viewModel, fixturesHelper, screenNavigator, dateTimeHelper, scoreHelper);
  }
}
