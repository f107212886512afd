/*
 * Builds a BasketballPresenter from five dependencies: view model, fixtures repository, date-time
 * helper, screen navigator and fixtures transformer. get() forwards the stored providers to
 * provideInstance, which asks each for a value and calls the constructor. newBasketballPresenter
 * does the same from ready values for callers that already hold them, and create wraps a set of
 * providers in a new factory.
 */
package com.taltalin.scores.controller.basketball;

import com.taltalin.scores.data.basketball.fixtures.BasketballFixturesRepository;
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketballPresenter_Factory implements Factory<BasketballPresenter> {
  private final Provider<BasketballViewModel> viewModelProvider;

  private final Provider<BasketballFixturesRepository> basketballFixturesRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BasketballFixturesTransformer> transformerProvider;

  public BasketballPresenter_Factory(Provider<BasketballViewModel> viewModelProvider,
      Provider<BasketballFixturesRepository> basketballFixturesRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballFixturesTransformer> transformerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.basketballFixturesRepositoryProvider = basketballFixturesRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public BasketballPresenter get() {
    // Nothing is cached: each get() builds a new presenter and pulls a value from every provider,
    // so repeated calls give distinct presenters unless this factory is wrapped in a scoping
    // provider.
    return provideInstance(viewModelProvider, basketballFixturesRepositoryProvider, dateTimeHelperProvider, screenNavigatorProvider, transformerProvider);
  }

  public static BasketballPresenter provideInstance(
      Provider<BasketballViewModel> viewModelProvider,
      Provider<BasketballFixturesRepository> basketballFixturesRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballFixturesTransformer> transformerProvider) {
    // Providers are read left to right in constructor argument order. If one throws, the later
    // ones are not called and no presenter is made.
    return new BasketballPresenter(viewModelProvider.get(), basketballFixturesRepositoryProvider.get(), dateTimeHelperProvider.get(), screenNavigatorProvider.get(), transformerProvider.get());
  }

  public static BasketballPresenter_Factory create(
      Provider<BasketballViewModel> viewModelProvider,
      Provider<BasketballFixturesRepository> basketballFixturesRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballFixturesTransformer> transformerProvider) {
    return new BasketballPresenter_Factory(viewModelProvider, basketballFixturesRepositoryProvider, dateTimeHelperProvider, screenNavigatorProvider, transformerProvider);
  }

  /**
   * Takes already-resolved values, so it builds a presenter without any Provider; arguments, null
   * included, go straight to the constructor unchecked.
   */
  public static BasketballPresenter newBasketballPresenter(BasketballViewModel viewModel,
      BasketballFixturesRepository basketballFixturesRepository, DateTimeHelper dateTimeHelper,
      ScreenNavigator screenNavigator, BasketballFixturesTransformer transformer) {
    return new BasketballPresenter(viewModel, basketballFixturesRepository, dateTimeHelper, screenNavigator, transformer);
  }
}
