/*
 * Puts a SettingsRepository into the settingsRepository field of an existing NotificationService.
 * injectMembers fetches one from the provider on each call and passes it to the static
 * injectSettingsRepository. That static method can also be called directly when a repository is
 * already at hand.
 */
package com.taltalin.scores.services.notifications;

import com.taltalin.scores.data.settings.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationService_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationService_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(NotificationService instance,
      SettingsRepository settingsRepository) {
    // The field is written directly, so it must be reachable from this package; whatever is
    // passed, null included, is stored without checks.
    instance.settingsRepository = settingsRepository;
  }
}
