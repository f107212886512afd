/*
 * Sets the navigator, presenter and view model fields on an existing SportController from three
 * stored providers. injectMembers asks the navigator provider first, through the BaseController
 * injector, then the presenter and view model providers, each once per call.
 */
package com.taltalin.scores.controller.sport;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportController_MembersInjector implements MembersInjector<SportController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SportPresenter> presenterProvider;

  private final Provider<SportViewModel> viewModelProvider;

  public SportController_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SportPresenter> presenterProvider, Provider<SportViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SportController> create(
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<SportPresenter> presenterProvider,
      Provider<SportViewModel> viewModelProvider) {
    return new SportController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * The view model set here and the one the SportPresenter factory passes to its presenter come
   * from separate providers. They are one object only if the binding returns the same instance.
   */
  @Override
  public void injectMembers(SportController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible within this package. Nothing is checked,
   * so null is stored unchanged.
   */
  public static void injectPresenter(SportController instance, SportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(SportController instance, SportViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
