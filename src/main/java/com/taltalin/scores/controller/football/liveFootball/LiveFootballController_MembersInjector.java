/*
 * Fills the dependency fields of an existing LiveFootballController through the Dagger
 * MembersInjector contract. The constructor or create stores five providers, and injectMembers
 * pulls one object from each and writes it in through the static inject helpers. Those helpers
 * assign fields directly, so the fields must not be private. The screen navigator is set through
 * the BaseController injector before any of the live-football fields.
 */
package com.taltalin.scores.controller.football.liveFootball;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.football.FootballViewModel;
import com.taltalin.scores.controller.sport.SportViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFootballController_MembersInjector implements MembersInjector<LiveFootballController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LiveFootballPresenter> presenterProvider;

  private final Provider<LiveFootballViewModel> viewModelProvider;

  private final Provider<FootballViewModel> footballViewModelProvider;

  private final Provider<SportViewModel> sportViewModelProvider;

  public LiveFootballController_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LiveFootballPresenter> presenterProvider,
      Provider<LiveFootballViewModel> viewModelProvider,
      Provider<FootballViewModel> footballViewModelProvider,
      Provider<SportViewModel> sportViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.footballViewModelProvider = footballViewModelProvider;
    this.sportViewModelProvider = sportViewModelProvider;
  }

  public static MembersInjector<LiveFootballController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LiveFootballPresenter> presenterProvider,
      Provider<LiveFootballViewModel> viewModelProvider,
      Provider<FootballViewModel> footballViewModelProvider,
      Provider<SportViewModel> sportViewModelProvider) {
    return new LiveFootballController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, footballViewModelProvider, sportViewModelProvider);
  }

  /**
   * Each call asks every provider once, so whether two controllers share a presenter or view model
   * depends on what those providers return. The view model set here and the one passed to
   * LiveFootballPresenter come from separate providers, and they are the same object only if the
   * binding hands back one instance.
   */
  @Override
  public void injectMembers(LiveFootballController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFootballViewModel(instance, footballViewModelProvider.get());
    injectSportViewModel(instance, sportViewModelProvider.get());
  }

  /**
   * Being static, this can set the field without any providers. Nothing is checked, so a null
   * presenter is stored as it is.
   */
  public static void injectPresenter(LiveFootballController instance,
      LiveFootballPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(LiveFootballController instance,
      LiveFootballViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFootballViewModel(LiveFootballController instance,
      FootballViewModel footballViewModel) {
    instance.footballViewModel = footballViewModel;
  }

  public static void injectSportViewModel(LiveFootballController instance,
      SportViewModel sportViewModel) {
    instance.sportViewModel = sportViewModel;
  }
}
