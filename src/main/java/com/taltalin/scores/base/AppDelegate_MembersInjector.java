/*
 * Populates three fields of an AppDelegate: its application component, an activity injector and a
 * dispatching injector for Android Services, pulling one value from each stored provider. The
 * static setters write the fields directly, so they need package access to AppDelegate. They can
 * also be called on their own without building this class.
 */
package com.taltalin.scores.base;

import android.app.Service;

import com.taltalin.scores.di.ActivityInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppDelegate_MembersInjector implements MembersInjector<AppDelegate> {
  private final Provider<ApplicationComponent> componentProvider;

  private final Provider<ActivityInjector> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public AppDelegate_MembersInjector(Provider<ApplicationComponent> componentProvider,
      Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    this.componentProvider = componentProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  public static MembersInjector<AppDelegate> create(
      Provider<ApplicationComponent> componentProvider,
      Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new AppDelegate_MembersInjector(componentProvider, activityInjectorProvider, serviceInjectorProvider);
  }

  @Override
  public void injectMembers(AppDelegate instance) {
    // Fields are set in order: component, then activity injector, then service injector. A
    // provider that throws leaves the later fields unset.
    injectComponent(instance, componentProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
  }

  public static void injectComponent(AppDelegate instance, ApplicationComponent component) {
    instance.component = component;
  }

  public static void injectActivityInjector(AppDelegate instance,
      ActivityInjector activityInjector) {
    instance.activityInjector = activityInjector;
  }

  /**
   * The Service injector is typed to dispatch only for android.app.Service instances, kept apart
   * from the activity injector above.
   */
  public static void injectServiceInjector(AppDelegate instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
