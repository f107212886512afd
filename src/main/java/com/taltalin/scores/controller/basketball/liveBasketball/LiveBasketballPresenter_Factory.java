/*
 * Builds LiveBasketballPresenter objects from providers of a live view model, a fixtures
 * transformer and a screen navigator, implementing Dagger's Factory. get delegates to the static
 * provideInstance, which takes one value from each provider and passes them to the presenter
 * constructor. newLiveBasketballPresenter does the same with objects the caller already holds.
 */
package com.taltalin.scores.controller.basketball.liveBasketball;

import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformer;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBasketballPresenter_Factory implements Factory<LiveBasketballPresenter> {
  private final Provider<LiveBasketballViewModel> viewModelProvider;

  private final Provider<BasketballFixturesTransformer> transformerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The providers are kept unresolved, and every get call resolves them again, so one factory can
   * produce many presenters.
   */
  public LiveBasketballPresenter_Factory(Provider<LiveBasketballViewModel> viewModelProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.transformerProvider = transformerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public LiveBasketballPresenter get() {
    return provideInstance(viewModelProvider, transformerProvider, screenNavigatorProvider);
  }

  public static LiveBasketballPresenter provideInstance(
      Provider<LiveBasketballViewModel> viewModelProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // The view model comes from its own provider. The presenter and the controller share one view
    // model only if their providers return the same instance.
    return new LiveBasketballPresenter(viewModelProvider.get(), transformerProvider.get(), screenNavigatorProvider.get());
  }

  public static LiveBasketballPresenter_Factory create(
      Provider<LiveBasketballViewModel> viewModelProvider,
      Provider<BasketballFixturesTransformer> transformerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LiveBasketballPresenter_Factory(viewModelProvider, transformerProvider, screenNavigatorProvider);
  }

  /**
   * Bypasses the providers, so a caller can build a presenter from concrete objects such as test
   * doubles.
   */
  public static LiveBasketballPresenter newLiveBasketballPresenter(
      LiveBasketballViewModel viewModel, BasketballFixturesTransformer transformer,
      ScreenNavigator screenNavigator) {
    return new LiveBasketballPresenter(viewModel, transformer, screenNavigator);
  }
}
