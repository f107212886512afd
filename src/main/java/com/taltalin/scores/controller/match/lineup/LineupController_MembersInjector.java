/*
 * Fills the presenter and view model fields of a LineupController under Dagger's MembersInjector
 * contract, and passes the screen navigator to BaseController_MembersInjector. injectMembers takes
 * one value from each provider stored at construction. The static injectPresenter and
 * injectViewModel methods set one field directly from a caller's value.
 */
package com.taltalin.scores.controller.match.lineup;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineupController_MembersInjector implements MembersInjector<LineupController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LineupPresenter> presenterProvider;

  private final Provider<LineupViewModel> viewModelProvider;

  public LineupController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LineupPresenter> presenterProvider,
      Provider<LineupViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LineupController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LineupPresenter> presenterProvider,
      Provider<LineupViewModel> viewModelProvider) {
    return new LineupController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LineupController instance) {
    // The navigator is handed to the base controller's injector before the lineup fields are set.
    // Presenter and view model come from separate providers, so any sharing of the view model
    // between the controller and its presenter rests on those providers' bindings.
    BaseController_MembersInjector.injectScreenNavigator(
        instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(
      LineupController instance, LineupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      LineupController instance, LineupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
