/*
 * Fills the injectable fields of a TennisController from four providers. injectMembers pulls one
 * value from each provider and passes it to a static setter, starting with the navigator inherited
 * from the base class. Each setter can also be called alone to set a single field. The setters
 * assign the fields directly, so those fields must stay visible within this package.
 */
package com.taltalin.scores.controller.tennis;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TennisController_MembersInjector implements MembersInjector<TennisController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TennisPresenter> presenterProvider;

  private final Provider<TennisViewModel> viewModelProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  public TennisController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisPresenter> presenterProvider,
      Provider<TennisViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
  }

  public static MembersInjector<TennisController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisPresenter> presenterProvider,
      Provider<TennisViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    return new TennisController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, sportsViewModelProvider);
  }

  /**
   * Each call asks every provider for a value once, so whether the controller gets a fresh object
   * or a shared one depends on how that provider is bound. The navigator goes through the
   * base-class injector before the tennis-specific fields are set.
   */
  @Override
  public void injectMembers(TennisController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSportsViewModel(instance, sportsViewModelProvider.get());
  }

  public static void injectPresenter(TennisController instance, TennisPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TennisController instance, TennisViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the sports-wide view model next to the tennis one; they are separate fields with
   * separate types.
   */
  public static void injectSportsViewModel(TennisController instance,
      SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }
}
