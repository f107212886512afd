/*
 * Lets dagger.android inject NotificationService: the module installs a subcomponent for it and
 * puts that subcomponent's Builder into the Service-keyed map of injector factories, under
 * NotificationService.class.
 */
package com.taltalin.scores.services.notifications;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent.class)
public abstract class NotificationModule_ContributesNotificationService  {

    private NotificationModule_ContributesNotificationService(){}

    @Binds
    @IntoMap
    @ServiceKey(NotificationService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(NotificationServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationService> {

        }
    }
}
