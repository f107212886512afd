/*
 * Fills the dependency fields of an existing TennisMatchesController under Dagger's
 * MembersInjector contract. The constructor keeps five providers, and each injectMembers call asks
 * every one of them for a value once, so injecting the same controller twice fetches all
 * dependencies again. The screen navigator goes through the base controller's injector, and the
 * remaining four fields are assigned by the static helpers below, which callers with ready values
 * can use directly.
 */
package com.taltalin.scores.controller.tennis.tennisMatches;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sport.SportViewModel;
import com.taltalin.scores.controller.tennis.TennisViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TennisMatchesController_MembersInjector implements MembersInjector<TennisMatchesController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TennisMatchesPresenter> presenterProvider;

  private final Provider<TennisMatchesViewModel> viewModelProvider;

  private final Provider<SportViewModel> sportViewModelProvider;

  private final Provider<TennisViewModel> tennisViewModelProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public TennisMatchesController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchesPresenter> presenterProvider,
      Provider<TennisMatchesViewModel> viewModelProvider,
      Provider<SportViewModel> sportViewModelProvider,
      Provider<TennisViewModel> tennisViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportViewModelProvider = sportViewModelProvider;
    this.tennisViewModelProvider = tennisViewModelProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as the interface.
   */
  public static MembersInjector<TennisMatchesController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchesPresenter> presenterProvider,
      Provider<TennisMatchesViewModel> viewModelProvider,
      Provider<SportViewModel> sportViewModelProvider,
      Provider<TennisViewModel> tennisViewModelProvider) {
    return new TennisMatchesController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, sportViewModelProvider, tennisViewModelProvider
    );
  }

  @Override
  public void injectMembers(TennisMatchesController instance) {
    // The base-class navigator is set first, then the controller's own fields in declaration
    // order.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The presenter factory fetches its own view model with a separate get() call. The controller
    // and presenter therefore see the same view model only if this provider hands back one shared
    // object.
    injectViewModel(instance, viewModelProvider.get());
    injectSportViewModel(instance, sportViewModelProvider.get());
    injectTennisViewModel(instance, tennisViewModelProvider.get());
  }

  public static void injectPresenter(TennisMatchesController instance,
      TennisMatchesPresenter presenter) {
    // Each helper writes the given value straight into the field, replacing any earlier one.
    instance.presenter = presenter;
  }

  public static void injectViewModel(TennisMatchesController instance,
      TennisMatchesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSportViewModel(TennisMatchesController instance,
      SportViewModel sportViewModel) {
    instance.sportViewModel = sportViewModel;
  }

  public static void injectTennisViewModel(TennisMatchesController instance,
      TennisViewModel tennisViewModel) {
    instance.tennisViewModel = tennisViewModel;
  }
}
