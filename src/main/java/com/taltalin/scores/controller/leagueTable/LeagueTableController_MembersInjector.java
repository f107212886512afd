/*
 * Injects a LeagueTableController from the three providers given to create or the constructor.
 * injectMembers places the screen navigator through BaseController_MembersInjector, since that
 * field is declared on the base controller, and then assigns the presenter and view model
 * directly. The static injectPresenter and injectViewModel each set a single field from a supplied
 * object and use no provider.
 */
package com.taltalin.scores.controller.leagueTable;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeagueTableController_MembersInjector
    implements MembersInjector<LeagueTableController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LeagueTablePresenter> presenterProvider;

  private final Provider<LeagueTableViewModel> viewModelProvider;

  public LeagueTableController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LeagueTablePresenter> presenterProvider,
      Provider<LeagueTableViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LeagueTableController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LeagueTablePresenter> presenterProvider,
      Provider<LeagueTableViewModel> viewModelProvider) {
    return new LeagueTableController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LeagueTableController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(
      LeagueTableController instance, LeagueTablePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      LeagueTableController instance, LeagueTableViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
