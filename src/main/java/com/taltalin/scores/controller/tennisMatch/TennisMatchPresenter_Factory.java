/*
 * Produces TennisMatchPresenter objects from providers for the match view model, the screen
 * navigator, the match repository and the fixtures helper. get forwards the stored providers to
 * the static provideInstance, which resolves them and calls the constructor.
 * newTennisMatchPresenter builds one from values already resolved.
 */
package com.taltalin.scores.controller.tennisMatch;

import com.taltalin.scores.data.tennis.match.TennisMatchRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.fixtures.FixturesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TennisMatchPresenter_Factory implements Factory<TennisMatchPresenter> {
  private final Provider<TennisMatchViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TennisMatchRepository> matchRepositoryProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  public TennisMatchPresenter_Factory(Provider<TennisMatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchRepository> matchRepositoryProvider,
      Provider<FixturesHelper> fixturesHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
  }

  @Override
  public TennisMatchPresenter get() {
    return provideInstance(viewModelProvider, screenNavigatorProvider, matchRepositoryProvider, fixturesHelperProvider);
  }

  /**
   * Unlike the tennis presenter factory, the navigator is the second argument here, so the order
   * follows this presenter's own constructor. The four providers are resolved in that order on
   * every call, and no instance is kept.
   */
  public static TennisMatchPresenter provideInstance(
      Provider<TennisMatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchRepository> matchRepositoryProvider,
      Provider<FixturesHelper> fixturesHelperProvider) {
    return new TennisMatchPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), matchRepositoryProvider.get(), fixturesHelperProvider.get());
  }

  public static TennisMatchPresenter_Factory create(
      Provider<TennisMatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchRepository> matchRepositoryProvider,
      Provider<FixturesHelper> fixturesHelperProvider) {
    return new TennisMatchPresenter_Factory(viewModelProvider, screenNavigatorProvider, matchRepositoryProvider, fixturesHelperProvider);
  }

  /**
   * Lets a caller build the presenter from its own instances, for example a hand-made repository,
   * without wrapping them in providers.
   */
  public static TennisMatchPresenter newTennisMatchPresenter(TennisMatchViewModel viewModel,
      ScreenNavigator screenNavigator, TennisMatchRepository matchRepository,
      FixturesHelper fixturesHelper) {
    return new TennisMatchPresenter(viewModel, screenNavigator, matchRepository, fixturesHelper);
  }
}
