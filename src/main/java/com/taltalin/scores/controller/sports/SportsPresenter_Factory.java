/*
 * Assembles SportsPresenter instances, which need seven collaborators: the view model, screen
 * navigator, date-time helper, and the defaults, settings and download repositories, plus a
 * permission helper. A factory built with create or the constructor holds one provider per
 * collaborator. Its get() forwards all seven providers to provideInstance, which resolves each one
 * and calls the presenter constructor. newSportsPresenter skips the providers and takes resolved
 * values directly.
 */
package com.taltalin.scores.controller.sports;

import com.taltalin.scores.data.defaults.DefaultsRepository;
import com.taltalin.scores.data.download.DownloadRepository;
import com.taltalin.scores.data.settings.SettingsRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.permissions.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportsPresenter_Factory implements Factory<SportsPresenter> {
  /**
   * There is one provider per SportsPresenter constructor parameter, and the fields are declared
   * in the same order as that constructor's parameters.
   */
  private final Provider<SportsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<DefaultsRepository> defaultsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public SportsPresenter_Factory(
      Provider<SportsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DefaultsRepository> defaultsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.defaultsRepositoryProvider = defaultsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  /**
   * Every call produces a new presenter and triggers seven provider lookups, one per field.
   */
  @Override
  public SportsPresenter get() {
    return provideInstance(
        viewModelProvider,
        screenNavigatorProvider,
        dateTimeHelperProvider,
        defaultsRepositoryProvider,
        settingsRepositoryProvider,
        downloadRepositoryProvider,
        permissionHelperProvider);
  }

  /**
   * The seven get() calls run in argument order, so if one throws, the providers after it are not
   * called and no presenter is built. All seven parameter types are distinct, so a misordered
   * argument list would not compile.
   */
  public static SportsPresenter provideInstance(
      Provider<SportsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DefaultsRepository> defaultsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new SportsPresenter(
        viewModelProvider.get(),
        screenNavigatorProvider.get(),
        dateTimeHelperProvider.get(),
        defaultsRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        downloadRepositoryProvider.get(),
        permissionHelperProvider.get());
  }

  /**
   * This resolves nothing: it only captures the providers, which lets a factory be created before
   * the objects they supply are available.
   */
  public static SportsPresenter_Factory create(
      Provider<SportsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DefaultsRepository> defaultsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new SportsPresenter_Factory(
        viewModelProvider,
        screenNavigatorProvider,
        dateTimeHelperProvider,
        defaultsRepositoryProvider,
        settingsRepositoryProvider,
        downloadRepositoryProvider,
        permissionHelperProvider);
  }

  /** Proxies {@link SportsPresenter#SportsPresenter(SportsViewModel, ScreenNavigator, DateTimeHelper, DefaultsRepository, SettingsRepository, DownloadRepository, PermissionHelper)}. */
  public static SportsPresenter newSportsPresenter(
      SportsViewModel viewModel,
      ScreenNavigator screenNavigator,
      DateTimeHelper dateTimeHelper,
      DefaultsRepository defaultsRepository,
      SettingsRepository settingsRepository,
      DownloadRepository downloadRepository,
      PermissionHelper permissionHelper) {
    // Arguments go to the constructor exactly as passed, so any null or shared instance the caller
    // supplies reaches the presenter unchanged.
    return new SportsPresenter(
        viewModel,
        screenNavigator,
        dateTimeHelper,
        defaultsRepository,
        settingsRepository,
        downloadRepository,
        permissionHelper);
  }
}
