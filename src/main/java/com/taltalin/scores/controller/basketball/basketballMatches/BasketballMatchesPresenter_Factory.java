/*
 * Builds BasketballMatchesPresenter objects from providers of a matches view model, a fixtures
 * transformer and a screen navigator, implementing Dagger's Factory. get delegates to the static
 * provideInstance, which takes one value from each provider and passes the three to the presenter
 * constructor. newBasketballMatchesPresenter does the same with objects the caller already holds.
 */
package com.taltalin.scores.controller.basketball.basketballMatches;

import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketballMatchesPresenter_Factory implements Factory<BasketballMatchesPresenter> {
  private final Provider<BasketballMatchesViewModel> viewModelProvider;

  private final Provider<BasketballFixturesTransformer> transformerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The providers are kept unresolved, and every get call resolves them again, so one factory can
   * produce many presenters.
   */
  public BasketballMatchesPresenter_Factory(
      Provider<BasketballMatchesViewModel> viewModelProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.transformerProvider = transformerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public BasketballMatchesPresenter get() {
    return provideInstance(viewModelProvider, transformerProvider, screenNavigatorProvider);
  }

  public static BasketballMatchesPresenter provideInstance(
      Provider<BasketballMatchesViewModel> viewModelProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // The view model comes from its own provider. The presenter and the controller therefore share
    // one view model only if their providers return the same instance.
    return new BasketballMatchesPresenter(viewModelProvider.get(), transformerProvider.get(), screenNavigatorProvider.get());
  }

  public static BasketballMatchesPresenter_Factory create(
      Provider<BasketballMatchesViewModel> viewModelProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BasketballMatchesPresenter_Factory(viewModelProvider, transformerProvider, screenNavigatorProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller can assemble a presenter from concrete objects
   * such as test doubles.
   */
  public static BasketballMatchesPresenter newBasketballMatchesPresenter(
      BasketballMatchesViewModel viewModel, BasketballFixturesTransformer transformer,
      ScreenNavigator screenNavigator) {
    return new BasketballMatchesPresenter(viewModel, transformer, screenNavigator);
  }
}
