/*
 * Produces LeagueTablePresenter objects for Dagger from five providers: view model, screen
 * navigator, TournamentRepository, LeagueTableHelper and ImageHelper. The constructor and create
 * only keep the providers. get() hands them to provideInstance, which resolves each one and calls
 * the presenter constructor. newLeagueTablePresenter skips the providers and takes ready objects.
 */
package com.taltalin.scores.controller.leagueTable;

import com.taltalin.scores.data.football.tournament.TournamentRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.image.ImageHelper;
import com.taltalin.scores.utils.leagueTable.LeagueTableHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueTablePresenter_Factory implements Factory<LeagueTablePresenter> {
  private final Provider<LeagueTableViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  private final Provider<LeagueTableHelper> leagueTableHelperProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public LeagueTablePresenter_Factory(
      Provider<LeagueTableViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<LeagueTableHelper> leagueTableHelperProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
    this.leagueTableHelperProvider = leagueTableHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * Each get() builds a new presenter; this factory stores no instance.
   */
  @Override
  public LeagueTablePresenter get() {
    return provideInstance(
        viewModelProvider,
        screenNavigatorProvider,
        tournamentRepositoryProvider,
        leagueTableHelperProvider,
        imageHelperProvider);
  }

  /**
   * Providers are resolved left to right in argument order, view model first and image helper
   * last, with one get() each. Every presenter built therefore costs five provider calls, so three
   * presenters mean fifteen.
   */
  public static LeagueTablePresenter provideInstance(
      Provider<LeagueTableViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<LeagueTableHelper> leagueTableHelperProvider,
      Provider<ImageHelper> imageHelperProvider) {
    // This view model comes from its own get() call, separate from the one that fills the
    // controller's viewModel field. The two match only if the provider returns the same instance
    // each time.
    return new LeagueTablePresenter(
        viewModelProvider.get(),
        screenNavigatorProvider.get(),
        tournamentRepositoryProvider.get(),
        leagueTableHelperProvider.get(),
        imageHelperProvider.get());
  }

  public static LeagueTablePresenter_Factory create(
      Provider<LeagueTableViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<LeagueTableHelper> leagueTableHelperProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new LeagueTablePresenter_Factory(
        viewModelProvider,
        screenNavigatorProvider,
        tournamentRepositoryProvider,
        leagueTableHelperProvider,
        imageHelperProvider);
  }

  /**
   * The parameters start with the view model, unlike LeagueFilterPresenter's navigator-first
   * order, so callers of each static builder must follow that builder's own signature.
   */
  public static LeagueTablePresenter newLeagueTablePresenter(
      LeagueTableViewModel viewModel,
      ScreenNavigator screenNavigator,
      TournamentRepository tournamentRepository,
      LeagueTableHelper leagueTableHelper,
      ImageHelper imageHelper) {
    return new LeagueTablePresenter(
        viewModel, screenNavigator, tournamentRepository, leagueTableHelper, imageHelper);
  }
}
