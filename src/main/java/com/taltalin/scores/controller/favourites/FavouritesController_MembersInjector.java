/*
 * Fills the dependency fields of a FavouritesController after the controller already exists,
 * taking one object from each of four providers. The providers are stored once at construction,
 * and every injectMembers call asks each of them again, so whether the controller gets shared
 * objects depends on how those providers are scoped. The screen navigator is set through the
 * base-class injector before this class's own three fields, and the static inject methods each set
 * a single field for callers that already hold the object.
 */
package com.taltalin.scores.controller.favourites;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesController_MembersInjector implements MembersInjector<FavouritesController> {
  /**
   * Held for the injector's whole lifetime; no provider is read until injectMembers runs.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FavouritesPresenter> presenterProvider;

  private final Provider<FavouritesViewModel> viewModelProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  public FavouritesController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FavouritesPresenter> presenterProvider,
      Provider<FavouritesViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
  }

  public static MembersInjector<FavouritesController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FavouritesPresenter> presenterProvider,
      Provider<FavouritesViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    return new FavouritesController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider, sportsViewModelProvider);
  }

  /**
   * Writes directly to the controller's presenter, viewModel and sportsViewModel fields, so those
   * fields must stay visible within this package; if a provider throws, every field assigned
   * before it stays set.
   */
  @Override
  public void injectMembers(FavouritesController instance) {
    // The navigator lives on the base controller type, so it goes through that type's injector
    // rather than a direct field write here.
    BaseController_MembersInjector.injectScreenNavigator(
        instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.sportsViewModel = sportsViewModelProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other fields as they are, for code that builds the
   * presenter itself.
   */
  public static void injectPresenter(
      FavouritesController instance, FavouritesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      FavouritesController instance, FavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSportsViewModel(
      FavouritesController instance, SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }
}
