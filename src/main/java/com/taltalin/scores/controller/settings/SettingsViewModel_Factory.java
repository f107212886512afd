/*
 * Supplies SettingsViewModel objects, which take no constructor arguments. Each of get,
 * provideInstance and the proxy creates a new view model, while create hands back the shared
 * INSTANCE factory.
 */
package com.taltalin.scores.controller.settings;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();

  @Override
  public SettingsViewModel get() {
    return provideInstance();
  }

  public static SettingsViewModel provideInstance() {
    return new SettingsViewModel();
  }

  public static SettingsViewModel_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link SettingsViewModel#SettingsViewModel()}. */
  public static SettingsViewModel newSettingsViewModel() {
    return new SettingsViewModel();
  }
}
