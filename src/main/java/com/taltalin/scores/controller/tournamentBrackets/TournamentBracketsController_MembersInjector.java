/*
 * Fills the injectable fields of a TournamentBracketsController: the screen navigator from its
 * base controller, a presenter and a brackets view model. The three providers are stored at
 * construction. injectMembers takes one value from each and assigns it into the instance: first
 * the navigator through the base class's injector, then the presenter, then the view model. The
 * static inject methods write the fields directly, so they must remain visible from this package.
 */
package com.taltalin.scores.controller.tournamentBrackets;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentBracketsController_MembersInjector implements MembersInjector<TournamentBracketsController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TournamentBracketsPresenter> presenterProvider;

  private final Provider<TournamentBracketsViewModel> viewModelProvider;

  public TournamentBracketsController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentBracketsPresenter> presenterProvider,
      Provider<TournamentBracketsViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TournamentBracketsController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentBracketsPresenter> presenterProvider,
      Provider<TournamentBracketsViewModel> viewModelProvider) {
    return new TournamentBracketsController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * The providers are asked on every call, so sharing of presenter or view model between
   * controllers is decided by the providers supplied, not here.
   */
  @Override
  public void injectMembers(TournamentBracketsController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(TournamentBracketsController instance,
      TournamentBracketsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TournamentBracketsController instance,
      TournamentBracketsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
