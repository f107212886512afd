/*
 * Fills the injectable fields of a TournamentBracketController: the screen navigator on its base
 * controller, a presenter and a bracket view model. The providers are fixed at construction.
 * injectMembers pulls one value from each and assigns it into the instance: the navigator first
 * through the base class's injector, then the presenter, then the view model. The static inject
 * methods set the fields directly, so those fields must stay reachable from this package.
 */
package com.taltalin.scores.controller.tournamentBrackets.tournamentBracket;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentBracketController_MembersInjector implements MembersInjector<TournamentBracketController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TournamentBracketPresenter> presenterProvider;

  private final Provider<TournamentBracketViewModel> viewModelProvider;

  public TournamentBracketController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentBracketPresenter> presenterProvider,
      Provider<TournamentBracketViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TournamentBracketController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentBracketPresenter> presenterProvider,
      Provider<TournamentBracketViewModel> viewModelProvider) {
    return new TournamentBracketController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * All three providers are asked anew on each call, so whether instances are shared is up to the
   * providers given, not this class.
   */
  @Override
  public void injectMembers(TournamentBracketController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(TournamentBracketController instance,
      TournamentBracketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TournamentBracketController instance,
      TournamentBracketViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
