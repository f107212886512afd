/*
 * Builds TournamentBracketPresenter objects from two providers, a bracket view model and the
 * screen navigator. Each get() goes through provideInstance and returns a new presenter made from
 * one fresh value of each.
 */
package com.taltalin.scores.controller.tournamentBrackets.tournamentBracket;

import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentBracketPresenter_Factory implements Factory<TournamentBracketPresenter> {
  private final Provider<TournamentBracketViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TournamentBracketPresenter_Factory(Provider<TournamentBracketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public TournamentBracketPresenter get() {
    return provideInstance(viewModelProvider, screenNavigatorProvider);
  }

  /**
   * The view model provider is asked before the navigator, following Java's left-to-right
   * evaluation of arguments.
   */
  public static TournamentBracketPresenter provideInstance(
      Provider<TournamentBracketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TournamentBracketPresenter(viewModelProvider.get(), screenNavigatorProvider.get());
  }

  /**
   * Only keeps the providers and requests nothing from them until get() is called.
   */
  public static TournamentBracketPresenter_Factory create(
      Provider<TournamentBracketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TournamentBracketPresenter_Factory(viewModelProvider, screenNavigatorProvider);
  }

  /**
   * Builds the presenter directly from the given values and leaves the providers unused.
   */
  public static TournamentBracketPresenter newTournamentBracketPresenter(
      TournamentBracketViewModel viewModel, ScreenNavigator screenNavigator) {
    return new TournamentBracketPresenter(viewModel, screenNavigator);
  }
}
