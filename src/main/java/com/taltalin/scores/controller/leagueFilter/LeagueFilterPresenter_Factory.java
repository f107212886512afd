/*
 * Creates LeagueFilterPresenter objects for Dagger from three providers: a screen navigator, a
 * view model and a TournamentRepository. get() delegates to provideInstance, which resolves each
 * provider and passes the results to the constructor. newLeagueFilterPresenter does the same with
 * objects already at hand.
 */
package com.taltalin.scores.controller.leagueFilter;

import com.taltalin.scores.data.football.tournament.TournamentRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueFilterPresenter_Factory implements Factory<LeagueFilterPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LeagueFilterViewModel> viewModelProvider;

  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  public LeagueFilterPresenter_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LeagueFilterViewModel> viewModelProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
  }

  @Override
  public LeagueFilterPresenter get() {
    return provideInstance(
        screenNavigatorProvider, viewModelProvider, tournamentRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the navigator provider runs first, then the view
   * model, then the repository. Each presenter built triggers three get() calls, so two presenters
   * mean six.
   */
  public static LeagueFilterPresenter provideInstance(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LeagueFilterViewModel> viewModelProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    return new LeagueFilterPresenter(
        screenNavigatorProvider.get(), viewModelProvider.get(), tournamentRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static LeagueFilterPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LeagueFilterViewModel> viewModelProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider) {
    return new LeagueFilterPresenter_Factory(
        screenNavigatorProvider, viewModelProvider, tournamentRepositoryProvider);
  }

  public static LeagueFilterPresenter newLeagueFilterPresenter(
      ScreenNavigator screenNavigator,
      LeagueFilterViewModel viewModel,
      TournamentRepository tournamentRepository) {
    return new LeagueFilterPresenter(screenNavigator, viewModel, tournamentRepository);
  }
}
