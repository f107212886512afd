/*
 * Builds MatchPresenter instances for Dagger from five providers: view model, screen navigator,
 * match repository, date-time helper and score helper. get() forwards the stored providers to
 * provideInstance. provideInstance asks each provider for a value and passes the five values to
 * the MatchPresenter constructor. create wraps a set of providers in a new factory, and
 * newMatchPresenter calls the constructor directly with values the caller supplies.
 */
package com.taltalin.scores.controller.match;

import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.score.ScoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchPresenter_Factory implements Factory<MatchPresenter> {
  private final Provider<MatchViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<ScoreHelper> scoreHelperProvider;

  public MatchPresenter_Factory(
      Provider<MatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.scoreHelperProvider = scoreHelperProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new MatchPresenter. The dependencies it receives
   * may still be shared objects if their providers return the same instance each time.
   */
  @Override
  public MatchPresenter get() {
    return provideInstance(
        viewModelProvider,
        screenNavigatorProvider,
        matchRepositoryProvider,
        dateTimeHelperProvider,
        scoreHelperProvider);
  }

  public static MatchPresenter provideInstance(
      Provider<MatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider) {
    // Each provider's get() runs once per presenter built, in the constructor's argument order:
    // view model, navigator, repository, date-time helper, score helper. Changing the
    // constructor's parameter list means changing this call, the provideInstance, create and
    // newMatchPresenter signatures, and the stored fields together.
    return new MatchPresenter(
        viewModelProvider.get(),
        screenNavigatorProvider.get(),
        matchRepositoryProvider.get(),
        dateTimeHelperProvider.get(),
        scoreHelperProvider.get());
  }

  public static MatchPresenter_Factory create(
      Provider<MatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider) {
    return new MatchPresenter_Factory(
        viewModelProvider,
        screenNavigatorProvider,
        matchRepositoryProvider,
        dateTimeHelperProvider,
        scoreHelperProvider);
  }

  /**
   * Builds a presenter from ready values, for example a view model the caller already holds. No
   * provider is consulted, and the factory instance is not needed.
   */
  public static MatchPresenter newMatchPresenter(
      MatchViewModel viewModel,
      ScreenNavigator screenNavigator,
      MatchRepository matchRepository,
      DateTimeHelper dateTimeHelper,
      ScoreHelper scoreHelper) {
    return new MatchPresenter(
        viewModel, screenNavigator, matchRepository, dateTimeHelper, scoreHelper);
  }
}
