/*
 * Fills the injectable fields of a FootballMatchesController from five providers, implementing
 * Dagger's MembersInjector. The providers are stored at construction, and each injectMembers call
 * asks every provider for one value and passes it to a static setter. The screen navigator goes
 * first, through the base controller's injector, followed by the presenter, the matches view
 * model, the football view model and the sport view model. The static setters can also be called
 * alone, for example with test doubles.
 */
package com.taltalin.scores.controller.football.footballMatches;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.football.FootballViewModel;
import com.taltalin.scores.controller.sport.SportViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootballMatchesController_MembersInjector implements MembersInjector<FootballMatchesController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FootballMatchesPresenter> presenterProvider;

  private final Provider<FootballMatchesViewModel> viewModelProvider;

  private final Provider<FootballViewModel> footballViewModelProvider;

  private final Provider<SportViewModel> sportViewModelProvider;

  /**
   * The providers are only stored here, so nothing is built until injectMembers runs, and a null
   * provider shows up only then, on get.
   */
  public FootballMatchesController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FootballMatchesPresenter> presenterProvider,
      Provider<FootballMatchesViewModel> viewModelProvider,
      Provider<FootballViewModel> footballViewModelProvider,
      Provider<SportViewModel> sportViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.footballViewModelProvider = footballViewModelProvider;
    this.sportViewModelProvider = sportViewModelProvider;
  }

  public static MembersInjector<FootballMatchesController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FootballMatchesPresenter> presenterProvider,
      Provider<FootballMatchesViewModel> viewModelProvider,
      Provider<FootballViewModel> footballViewModelProvider,
      Provider<SportViewModel> sportViewModelProvider) {
    return new FootballMatchesController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, footballViewModelProvider, sportViewModelProvider);
  }

  @Override
  public void injectMembers(FootballMatchesController instance) {
    // The inherited screen navigator is set before the controller's own fields. The steps run in
    // sequence, so a provider that throws leaves every later field unset.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Every call takes a fresh value from each provider. Whether the result is a new or a shared
    // object depends on the provider's binding, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFootballViewModel(instance, footballViewModelProvider.get());
    injectSportViewModel(instance, sportViewModelProvider.get());
  }

  public static void injectPresenter(FootballMatchesController instance,
      FootballMatchesPresenter presenter) {
    // Assigning the field directly requires presenter to be visible from this package, so making
    // it private would break this line.
    instance.presenter = presenter;
  }

  public static void injectViewModel(FootballMatchesController instance,
      FootballMatchesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFootballViewModel(FootballMatchesController instance,
      FootballViewModel footballViewModel) {
    instance.footballViewModel = footballViewModel;
  }

  public static void injectSportViewModel(FootballMatchesController instance,
      SportViewModel sportViewModel) {
    instance.sportViewModel = sportViewModel;
  }
}
