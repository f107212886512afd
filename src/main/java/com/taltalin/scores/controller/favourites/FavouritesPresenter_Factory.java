/*
 * Builds FavouritesPresenter objects from six providers, one for each constructor argument. get()
 * passes the stored providers to provideInstance, which calls each provider once in argument order
 * and hands the results to the constructor. Each get() therefore yields a new presenter, while its
 * arguments follow the scoping of their own providers. create only wraps the providers without
 * resolving any of them, and newFavouritesPresenter takes already-resolved objects for callers
 * that skip providers.
 */
package com.taltalin.scores.controller.favourites;

import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository;
import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.fixtures.FixturesHelper;
import com.taltalin.scores.utils.image.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesPresenter_Factory implements Factory<FavouritesPresenter> {
  /**
   * The six providers are kept in the same order as the presenter's constructor parameters; none
   * is resolved until get() is called.
   */
  private final Provider<FavouritesViewModel> viewModelProvider;

  private final Provider<FootballFixturesRepository> fixturesRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FavouritesPresenter_Factory(
      Provider<FavouritesViewModel> viewModelProvider,
      Provider<FootballFixturesRepository> fixturesRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * No caching happens here: two calls return two distinct presenters, though both may receive the
   * same view model if its provider hands out one shared instance.
   */
  @Override
  public FavouritesPresenter get() {
    return provideInstance(
        viewModelProvider,
        fixturesRepositoryProvider,
        screenNavigatorProvider,
        matchRepositoryProvider,
        fixturesHelperProvider,
        imageHelperProvider);
  }

  /**
   * Java evaluates the arguments left to right, so viewModelProvider.get() runs first and
   * imageHelperProvider.get() last. If, say, the third provider throws, the first two have already
   * been called and no presenter is created.
   */
  public static FavouritesPresenter provideInstance(
      Provider<FavouritesViewModel> viewModelProvider,
      Provider<FootballFixturesRepository> fixturesRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FavouritesPresenter(
        viewModelProvider.get(),
        fixturesRepositoryProvider.get(),
        screenNavigatorProvider.get(),
        matchRepositoryProvider.get(),
        fixturesHelperProvider.get(),
        imageHelperProvider.get());
  }

  /**
   * Only stores the providers, so nothing they depend on has to exist yet; it only has to be
   * available by the first get().
   */
  public static FavouritesPresenter_Factory create(
      Provider<FavouritesViewModel> viewModelProvider,
      Provider<FootballFixturesRepository> fixturesRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FavouritesPresenter_Factory(
        viewModelProvider,
        fixturesRepositoryProvider,
        screenNavigatorProvider,
        matchRepositoryProvider,
        fixturesHelperProvider,
        imageHelperProvider);
  }

  /**
   * Makes the same constructor call as provideInstance but with no provider lookups, so its
   * parameter order has to match the presenter's constructor exactly.
   */
  public static FavouritesPresenter newFavouritesPresenter(
      FavouritesViewModel viewModel,
      FootballFixturesRepository fixturesRepository,
      ScreenNavigator screenNavigator,
      MatchRepository matchRepository,
      FixturesHelper fixturesHelper,
      ImageHelper imageHelper) {
    return new FavouritesPresenter(
        viewModel,
        fixturesRepository,
        screenNavigator,
        matchRepository,
        fixturesHelper,
        imageHelper);
  }
}
