/*
 * Builds basketball match presenters for Dagger from five dependencies: the view model, screen
 * navigator, fixtures transformer, match repository and date-time helper. create stores one
 * provider per dependency, and each get() call passes them to provideInstance, which resolves
 * every provider and calls the presenter constructor. newBasketballMatchPresenter builds a
 * presenter from values the caller already has, with no providers involved.
 */
package com.taltalin.scores.controller.basketballMatch;

import com.taltalin.scores.data.basketball.match.BasketballMatchRepository;
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, so a dependency is resolved each time a presenter is built rather than
 * once when the factory is made.
 */
public final class BasketballMatchPresenter_Factory implements Factory<BasketballMatchPresenter> {
  private final Provider<BasketballMatchViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BasketballFixturesTransformer> transformerProvider;

  private final Provider<BasketballMatchRepository> matchRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public BasketballMatchPresenter_Factory(Provider<BasketballMatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<BasketballMatchRepository> matchRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.transformerProvider = transformerProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  /**
   * Every call builds a new presenter; this factory does no caching of its own, so any reuse has
   * to come from a scope that wraps it.
   */
  @Override
  public BasketballMatchPresenter get() {
    return provideInstance(viewModelProvider, screenNavigatorProvider, transformerProvider, matchRepositoryProvider, dateTimeHelperProvider);
  }

  /**
   * Resolves each provider in parameter order and passes the results positionally, so this list
   * has to match the presenter constructor's order: view model, navigator, transformer,
   * repository, date-time helper.
   */
  public static BasketballMatchPresenter provideInstance(
      Provider<BasketballMatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<BasketballMatchRepository> matchRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new BasketballMatchPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), transformerProvider.get(), matchRepositoryProvider.get(), dateTimeHelperProvider.get());
  }

  /**
   * Only stores the five providers; nothing is resolved until get() or provideInstance is called.
   */
  public static BasketballMatchPresenter_Factory create(
      Provider<BasketballMatchViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<BasketballMatchRepository> matchRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new BasketballMatchPresenter_Factory(viewModelProvider, screenNavigatorProvider, transformerProvider, matchRepositoryProvider, dateTimeHelperProvider);
  }

  /**
   * Same positional order as provideInstance, but it takes ready-made instances, so a caller can
   * build a presenter without any Dagger providers.
   */
  public static BasketballMatchPresenter newBasketballMatchPresenter(
      BasketballMatchViewModel viewModel, ScreenNavigator screenNavigator,
      BasketballFixturesTransformer transformer, BasketballMatchRepository matchRepository,
      DateTimeHelper dateTimeHelper) {
    return new BasketballMatchPresenter(viewModel, screenNavigator, transformer, matchRepository, dateTimeHelper);
  }
}
