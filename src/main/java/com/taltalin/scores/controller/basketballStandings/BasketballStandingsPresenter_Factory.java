/*
 * Builds basketball standings presenters for Dagger from the view model, screen navigator,
 * rankings repository and rankings transformer. create stores the providers, and each get() call
 * goes through provideInstance, which resolves all four and constructs a new presenter.
 * newBasketballStandingsPresenter skips the providers and takes the four instances directly.
 */
package com.taltalin.scores.controller.basketballStandings;

import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository;
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformer;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so building the factory triggers no repository or transformer lookups.
 */
public final class BasketballStandingsPresenter_Factory implements Factory<BasketballStandingsPresenter> {
  private final Provider<BasketballStandingsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BasketballRankingsRepository> rankingsRepositoryProvider;

  private final Provider<BasketballRankingsTransformer> transformerProvider;

  public BasketballStandingsPresenter_Factory(
      Provider<BasketballStandingsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballRankingsRepository> rankingsRepositoryProvider,
      Provider<BasketballRankingsTransformer> transformerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.rankingsRepositoryProvider = rankingsRepositoryProvider;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call yields a separate
   * presenter.
   */
  @Override
  public BasketballStandingsPresenter get() {
    return provideInstance(viewModelProvider, screenNavigatorProvider, rankingsRepositoryProvider, transformerProvider);
  }

  /**
   * Arguments go in the order view model, navigator, repository, transformer; this differs from
   * the match presenter, where the transformer comes before the repository, so parameter lists
   * should not be copied between the two.
   */
  public static BasketballStandingsPresenter provideInstance(
      Provider<BasketballStandingsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballRankingsRepository> rankingsRepositoryProvider,
      Provider<BasketballRankingsTransformer> transformerProvider) {
    return new BasketballStandingsPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), rankingsRepositoryProvider.get(), transformerProvider.get());
  }

  public static BasketballStandingsPresenter_Factory create(
      Provider<BasketballStandingsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballRankingsRepository> rankingsRepositoryProvider,
      Provider<BasketballRankingsTransformer> transformerProvider) {
    return new BasketballStandingsPresenter_Factory(viewModelProvider, screenNavigatorProvider, rankingsRepositoryProvider, transformerProvider);
  }

  /**
   * Takes resolved instances in the same positional order as the constructor call in
   * provideInstance.
   */
  public static BasketballStandingsPresenter newBasketballStandingsPresenter(
      BasketballStandingsViewModel viewModel, ScreenNavigator screenNavigator,
      BasketballRankingsRepository rankingsRepository, BasketballRankingsTransformer transformer) {
    return new BasketballStandingsPresenter(viewModel, screenNavigator, rankingsRepository, transformer);
  }
}
