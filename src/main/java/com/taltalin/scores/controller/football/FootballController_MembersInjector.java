/*
 * Fills the dependency fields of a FootballController after the controller is built, taking one
 * object from each of four providers. The providers are stored once, and each injectMembers call
 * asks all of them again, so any sharing of instances between controllers comes from the
 * providers' scoping. The screen navigator goes through the base-class injector before the three
 * football-specific fields, and the static inject methods set one field each for callers holding
 * ready objects.
 */
package com.taltalin.scores.controller.football;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootballController_MembersInjector implements MembersInjector<FootballController> {
  /**
   * Stored at construction and read only inside injectMembers.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FootballPresenter> presenterProvider;

  private final Provider<FootballViewModel> viewModelProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  public FootballController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FootballPresenter> presenterProvider,
      Provider<FootballViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
  }

  public static MembersInjector<FootballController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FootballPresenter> presenterProvider,
      Provider<FootballViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    return new FootballController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider, sportsViewModelProvider);
  }

  /**
   * Assigns the controller's presenter, viewModel and sportsViewModel fields directly, so they
   * must stay reachable from this package; a provider that throws leaves all earlier assignments
   * in place.
   */
  @Override
  public void injectMembers(FootballController instance) {
    // The navigator field belongs to the base controller type, so its own injector sets it.
    BaseController_MembersInjector.injectScreenNavigator(
        instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.sportsViewModel = sportsViewModelProvider.get();
  }

  /**
   * Replaces just the presenter, leaving the navigator and both view models untouched.
   */
  public static void injectPresenter(
      FootballController instance, FootballPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      FootballController instance, FootballViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSportsViewModel(
      FootballController instance, SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }
}
