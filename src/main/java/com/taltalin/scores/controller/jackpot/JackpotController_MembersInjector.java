/*
 * Fills a JackpotController's dependencies from three Dagger providers that the constructor or
 * create stores. injectMembers pulls a screen navigator, a presenter and a view model in that
 * order. The navigator goes through BaseController_MembersInjector because that field belongs to
 * the base controller. The static inject methods each set one field from an object the caller
 * already has.
 */
package com.taltalin.scores.controller.jackpot;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JackpotController_MembersInjector implements MembersInjector<JackpotController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<JackpotPresenter> presenterProvider;

  private final Provider<JackpotViewModel> viewModelProvider;

  public JackpotController_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<JackpotPresenter> presenterProvider, Provider<JackpotViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JackpotController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<JackpotPresenter> presenterProvider, Provider<JackpotViewModel> viewModelProvider) {
    return new JackpotController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(JackpotController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(JackpotController instance, JackpotPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(JackpotController instance, JackpotViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
