/*
 * Builds an ActivityInjector from a map that links each Activity class to a provider of its
 * AndroidInjector.Factory. get reads the map from its provider and passes it directly to the
 * ActivityInjector constructor. newActivityInjector does the same with a map the caller already
 * holds.
 */
package com.taltalin.scores.di;

import android.app.Activity;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityInjector_Factory implements Factory<ActivityInjector> {
  /**
   * Holds the provider rather than the map, so the map is only read when get runs.
   */
  private final Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider;

  public ActivityInjector_Factory(Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider) {
    this.activityInjectorsProvider = activityInjectorsProvider;
  }

  @Override
  public ActivityInjector get() {
    return provideInstance(activityInjectorsProvider);
  }

  public static ActivityInjector provideInstance(Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider) {
    // Every call yields a new ActivityInjector built around whatever map the provider returns at
    // that moment.
    return new ActivityInjector(activityInjectorsProvider.get());
  }

  public static ActivityInjector_Factory create(Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider) {
    return new ActivityInjector_Factory(activityInjectorsProvider);
  }

  public static ActivityInjector newActivityInjector(Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors) {
    return new ActivityInjector(activityInjectors);
  }
}
