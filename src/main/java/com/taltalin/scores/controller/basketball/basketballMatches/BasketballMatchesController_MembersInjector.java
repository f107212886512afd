/*
 * Fills the injectable fields of a BasketballMatchesController from five providers, implementing
 * Dagger's MembersInjector. The providers are stored at construction, and each injectMembers call
 * asks every provider for one value and passes it to a static setter. The screen navigator goes
 * first, through the base controller's injector, followed by the presenter, the matches view
 * model, the sport view model and the basketball view model. The static setters can also be called
 * on their own, for example to put test doubles into a controller.
 */
package com.taltalin.scores.controller.basketball.basketballMatches;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.basketball.BasketballViewModel;
import com.taltalin.scores.controller.sport.SportViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketballMatchesController_MembersInjector implements MembersInjector<BasketballMatchesController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BasketballMatchesPresenter> presenterProvider;

  private final Provider<BasketballMatchesViewModel> viewModelProvider;

  private final Provider<SportViewModel> sportViewModelProvider;

  private final Provider<BasketballViewModel> basketballViewModelProvider;

  /**
   * The providers are only stored here, so nothing is built until injectMembers runs, and a null
   * provider shows up only then, as a NullPointerException on get.
   */
  public BasketballMatchesController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballMatchesPresenter> presenterProvider,
      Provider<BasketballMatchesViewModel> viewModelProvider,
      Provider<SportViewModel> sportViewModelProvider,
      Provider<BasketballViewModel> basketballViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportViewModelProvider = sportViewModelProvider;
    this.basketballViewModelProvider = basketballViewModelProvider;
  }

  public static MembersInjector<BasketballMatchesController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballMatchesPresenter> presenterProvider,
      Provider<BasketballMatchesViewModel> viewModelProvider,
      Provider<SportViewModel> sportViewModelProvider,
      Provider<BasketballViewModel> basketballViewModelProvider) {
    return new BasketballMatchesController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, sportViewModelProvider, basketballViewModelProvider);
  }

  @Override
  public void injectMembers(BasketballMatchesController instance) {
    // The inherited screen navigator is set before the fields declared on this controller. The
    // steps run in sequence, so a provider that throws leaves every later field unset.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Every call takes a fresh value from each provider. Whether that value is a new object or a
    // shared one depends on how the provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSportViewModel(instance, sportViewModelProvider.get());
    injectBasketballViewModel(instance, basketballViewModelProvider.get());
  }

  public static void injectPresenter(BasketballMatchesController instance,
      BasketballMatchesPresenter presenter) {
    // Assigning the field directly requires presenter to be visible from this package, so making
    // it private would break this line.
    instance.presenter = presenter;
  }

  public static void injectViewModel(BasketballMatchesController instance,
      BasketballMatchesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSportViewModel(BasketballMatchesController instance,
      SportViewModel sportViewModel) {
    instance.sportViewModel = sportViewModel;
  }

  public static void injectBasketballViewModel(BasketballMatchesController instance,
      BasketballViewModel basketballViewModel) {
    instance.basketballViewModel = basketballViewModel;
  }
}
