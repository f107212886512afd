/*
 * Sets the three injectable fields of a TennisMatchController: the inherited screen navigator, the
 * match presenter and the match view model. create wraps three providers, and injectMembers draws
 * one value from each and passes it to a static setter. Each setter assigns its field directly, so
 * those fields must remain visible within this package.
 */
package com.taltalin.scores.controller.tennisMatch;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TennisMatchController_MembersInjector implements MembersInjector<TennisMatchController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TennisMatchPresenter> presenterProvider;

  private final Provider<TennisMatchViewModel> viewModelProvider;

  public TennisMatchController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchPresenter> presenterProvider,
      Provider<TennisMatchViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TennisMatchController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TennisMatchPresenter> presenterProvider,
      Provider<TennisMatchViewModel> viewModelProvider) {
    return new TennisMatchController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * The base-class navigator is set first, then the presenter, then the view model. Each provider
   * is queried once per call. Whether the presenter and the controller end up sharing one view
   * model instance depends on how the provider is bound.
   */
  @Override
  public void injectMembers(TennisMatchController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(TennisMatchController instance,
      TennisMatchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TennisMatchController instance,
      TennisMatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
