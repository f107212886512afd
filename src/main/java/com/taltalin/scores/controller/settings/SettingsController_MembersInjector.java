/*
 * Completes a SettingsController once it has been constructed by assigning its screen navigator,
 * presenter and view model. The three providers are stored by the constructor or by create and are
 * only queried inside injectMembers, one get() per provider per call. The navigator is routed
 * through the base-controller injector, and the two settings-specific fields are written directly.
 * injectPresenter and injectViewModel set one field each from a supplied value.
 */
package com.taltalin.scores.controller.settings;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsController_MembersInjector implements MembersInjector<SettingsController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<SettingsViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsController instance) {
    // The navigator is set before the presenter provider is queried. Calling injectMembers twice
    // on the same controller queries all three providers again and overwrites the earlier values.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(
      SettingsController instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      SettingsController instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
