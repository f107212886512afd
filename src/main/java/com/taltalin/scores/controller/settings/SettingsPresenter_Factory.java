/*
 * Creates SettingsPresenter objects from providers of the settings view model, the screen
 * navigator and the settings repository. get() delegates to provideInstance, which resolves the
 * three providers in constructor order and passes the results straight to the presenter
 * constructor. create stores providers without calling them. newSettingsPresenter takes
 * already-resolved arguments for callers that have them.
 */
package com.taltalin.scores.controller.settings;

import com.taltalin.scores.data.settings.SettingsRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsPresenter_Factory(
      Provider<SettingsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * There is no caching, so each call yields a separate presenter built from a fresh get() on
   * every provider.
   */
  @Override
  public SettingsPresenter get() {
    return provideInstance(viewModelProvider, screenNavigatorProvider, settingsRepositoryProvider);
  }

  /**
   * The arguments are positional and each has a distinct type, so passing them in an order that
   * differs from the constructor would fail to compile.
   */
  public static SettingsPresenter provideInstance(
      Provider<SettingsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsPresenter(
        viewModelProvider.get(),
        screenNavigatorProvider.get(),
        settingsRepositoryProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<SettingsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsPresenter_Factory(
        viewModelProvider, screenNavigatorProvider, settingsRepositoryProvider);
  }

  /** Proxies {@link SettingsPresenter#SettingsPresenter(SettingsViewModel, ScreenNavigator, SettingsRepository)}. */
  public static SettingsPresenter newSettingsPresenter(
      SettingsViewModel viewModel,
      ScreenNavigator screenNavigator,
      SettingsRepository settingsRepository) {
    return new SettingsPresenter(viewModel, screenNavigator, settingsRepository);
  }
}
