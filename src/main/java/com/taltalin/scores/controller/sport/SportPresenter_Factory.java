/*
 * Creates SportPresenter objects for Dagger from eight providers: view model, screen navigator,
 * date-time helper, and the defaults, tennis fixtures, settings, download and permission
 * dependencies. The constructor and create only store the providers. get passes them to
 * provideInstance, which resolves each one and calls the presenter constructor, so every call
 * produces a new presenter. newSportPresenter skips the providers and takes finished objects.
 */
package com.taltalin.scores.controller.sport;

import com.taltalin.scores.data.defaults.DefaultsRepository;
import com.taltalin.scores.data.download.DownloadRepository;
import com.taltalin.scores.data.settings.SettingsRepository;
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.permissions.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportPresenter_Factory implements Factory<SportPresenter> {
  /**
   * The provider fields are final and set once in the constructor, so a factory always builds
   * presenters from the same eight sources.
   */
  private final Provider<SportViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<DefaultsRepository> defaultsRepositoryProvider;

  private final Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public SportPresenter_Factory(Provider<SportViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DefaultsRepository> defaultsRepositoryProvider,
      Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.defaultsRepositoryProvider = defaultsRepositoryProvider;
    this.tennisFixturesRepositoryProvider = tennisFixturesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  /**
   * Provider.get may return a shared or a new object depending on the binding. Two presenters from
   * this factory can therefore share a repository while still being separate presenters.
   */
  @Override
  public SportPresenter get() {
    return provideInstance(viewModelProvider, screenNavigatorProvider, dateTimeHelperProvider, defaultsRepositoryProvider, tennisFixturesRepositoryProvider, settingsRepositoryProvider, downloadRepositoryProvider, permissionHelperProvider);
  }

  /**
   * Arguments are evaluated left to right, so the view model provider is asked first and the
   * permission helper last, and an exception from any provider stops the chain before a presenter
   * exists. Every parameter has a distinct type, so an order that does not match the
   * SportPresenter constructor fails to compile instead of swapping values.
   */
  public static SportPresenter provideInstance(Provider<SportViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DefaultsRepository> defaultsRepositoryProvider,
      Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new SportPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), dateTimeHelperProvider.get(), defaultsRepositoryProvider.get(), tennisFixturesRepositoryProvider.get(), settingsRepositoryProvider.get(), downloadRepositoryProvider.get(), permissionHelperProvider.get());
  }

  /**
   * Holds the providers without calling any of them, so building the factory creates no repository
   * or helper.
   */
  public static SportPresenter_Factory create(Provider<SportViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DefaultsRepository> defaultsRepositoryProvider,
      Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new SportPresenter_Factory(viewModelProvider, screenNavigatorProvider, dateTimeHelperProvider, defaultsRepositoryProvider, tennisFixturesRepositoryProvider, settingsRepositoryProvider, downloadRepositoryProvider, permissionHelperProvider);
  }

  /**
   * For callers that already hold every dependency. The order must match the constructor: view
   * model, navigator, date-time helper, defaults, tennis fixtures, settings, download, then
   * permission helper.
   */
  public static SportPresenter newSportPresenter(SportViewModel viewModel,
      ScreenNavigator screenNavigator, DateTimeHelper dateTimeHelper,
      DefaultsRepository defaultsRepository, TennisFixturesRepository tennisFixturesRepository,
      SettingsRepository settingsRepository, DownloadRepository downloadRepository,
      PermissionHelper permissionHelper) {
    return new SportPresenter(viewModel, screenNavigator, dateTimeHelper, defaultsRepository, tennisFixturesRepository, settingsRepository, downloadRepository, permissionHelper);
  }
}
