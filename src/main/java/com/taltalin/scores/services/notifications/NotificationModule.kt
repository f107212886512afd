/*
 * Dagger module generating an Android injector for NotificationService so it can receive injected
 * dependencies.
 */
package com.taltalin.scores.services.notifications

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationModule {

    @ContributesAndroidInjector
    abstract fun contributesNotificationService(): NotificationService
}
