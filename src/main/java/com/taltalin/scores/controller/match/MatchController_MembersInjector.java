/*
 * Fills the presenter and view model fields of a MatchController under Dagger's MembersInjector
 * contract, and hands the screen navigator to BaseController_MembersInjector. injectMembers takes
 * one value from each of the three providers stored at construction. The static injectPresenter
 * and injectViewModel methods instead set one field from a value the caller already holds, with no
 * provider involved.
 */
package com.taltalin.scores.controller.match;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchController_MembersInjector implements MembersInjector<MatchController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<MatchPresenter> presenterProvider;

  private final Provider<MatchViewModel> viewModelProvider;

  public MatchController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<MatchPresenter> presenterProvider,
      Provider<MatchViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatchController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<MatchPresenter> presenterProvider,
      Provider<MatchViewModel> viewModelProvider) {
    return new MatchController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MatchController instance) {
    // The navigator goes in first, through the base controller's injector, and the controller's
    // own fields follow. The presenter and view model come from separate providers, so nothing
    // here makes the injected view model the same object the presenter received; any sharing
    // depends on how those providers are bound.
    BaseController_MembersInjector.injectScreenNavigator(
        instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(
      MatchController instance, MatchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      MatchController instance, MatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
