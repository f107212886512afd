/*
 * Fills a LeagueFilterController's dependencies from three providers held since construction.
 * injectMembers obtains the screen navigator, the presenter and the view model in that order. The
 * navigator goes through BaseController_MembersInjector because that field lives in the base
 * controller, while presenter and viewModel are assigned directly. The static inject methods let a
 * caller set one field from an existing object without any provider.
 */
package com.taltalin.scores.controller.leagueFilter;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeagueFilterController_MembersInjector
    implements MembersInjector<LeagueFilterController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LeagueFilterPresenter> presenterProvider;

  private final Provider<LeagueFilterViewModel> viewModelProvider;

  public LeagueFilterController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LeagueFilterPresenter> presenterProvider,
      Provider<LeagueFilterViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LeagueFilterController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LeagueFilterPresenter> presenterProvider,
      Provider<LeagueFilterViewModel> viewModelProvider) {
    return new LeagueFilterController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LeagueFilterController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(
      LeagueFilterController instance, LeagueFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      LeagueFilterController instance, LeagueFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
