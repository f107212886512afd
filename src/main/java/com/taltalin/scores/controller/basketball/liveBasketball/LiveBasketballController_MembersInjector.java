/*
 * Fills the injectable fields of a LiveBasketballController from five providers, implementing
 * Dagger's MembersInjector. The providers are stored at construction, and each injectMembers call
 * asks every provider for one value and passes it to a static setter. The screen navigator goes
 * first, through the base controller's injector, followed by the presenter, the live view model,
 * the basketball view model and the sport view model. The static setters can also be used alone,
 * for example to put test doubles into a controller.
 */
package com.taltalin.scores.controller.basketball.liveBasketball;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.basketball.BasketballViewModel;
import com.taltalin.scores.controller.sport.SportViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveBasketballController_MembersInjector implements MembersInjector<LiveBasketballController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LiveBasketballPresenter> presenterProvider;

  private final Provider<LiveBasketballViewModel> viewModelProvider;

  private final Provider<BasketballViewModel> basketballViewModelProvider;

  private final Provider<SportViewModel> sportViewModelProvider;

  /**
   * The providers are only stored here, so nothing is built until injectMembers runs, and a null
   * provider shows up only then, on get.
   */
  public LiveBasketballController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LiveBasketballPresenter> presenterProvider,
      Provider<LiveBasketballViewModel> viewModelProvider,
      Provider<BasketballViewModel> basketballViewModelProvider,
      Provider<SportViewModel> sportViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.basketballViewModelProvider = basketballViewModelProvider;
    this.sportViewModelProvider = sportViewModelProvider;
  }

  public static MembersInjector<LiveBasketballController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LiveBasketballPresenter> presenterProvider,
      Provider<LiveBasketballViewModel> viewModelProvider,
      Provider<BasketballViewModel> basketballViewModelProvider,
      Provider<SportViewModel> sportViewModelProvider) {
    return new LiveBasketballController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, basketballViewModelProvider, sportViewModelProvider);
  }

  @Override
  public void injectMembers(LiveBasketballController instance) {
    // The inherited screen navigator is set before the controller's own fields. The steps run in
    // sequence, so a provider that throws leaves every later field unset.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Every call takes a fresh value from each provider. Whether the result is a new or a shared
    // object depends on the provider's binding, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBasketballViewModel(instance, basketballViewModelProvider.get());
    injectSportViewModel(instance, sportViewModelProvider.get());
  }

  public static void injectPresenter(LiveBasketballController instance,
      LiveBasketballPresenter presenter) {
    // Assigning the field directly requires presenter to be visible from this package, so making
    // it private would break this line.
    instance.presenter = presenter;
  }

  public static void injectViewModel(LiveBasketballController instance,
      LiveBasketballViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBasketballViewModel(LiveBasketballController instance,
      BasketballViewModel basketballViewModel) {
    instance.basketballViewModel = basketballViewModel;
  }

  public static void injectSportViewModel(LiveBasketballController instance,
      SportViewModel sportViewModel) {
    instance.sportViewModel = sportViewModel;
  }
}
