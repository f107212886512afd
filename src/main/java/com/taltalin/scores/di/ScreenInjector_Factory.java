/*
 * Builds a ScreenInjector from a map that links each Conductor Controller class to a provider of
 * its AndroidInjector.Factory. get reads the map from its provider and passes it directly to the
 * ScreenInjector constructor. newScreenInjector does the same with a map the caller already holds.
 */
package com.taltalin.scores.di;

import com.bluelinelabs.conductor.Controller;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ScreenInjector_Factory implements Factory<ScreenInjector> {
  /**
   * Holds the provider rather than the map, so the map is only read when get runs.
   */
  private final Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider;

  public ScreenInjector_Factory(Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider) {
    this.screenInjectorsProvider = screenInjectorsProvider;
  }

  @Override
  public ScreenInjector get() {
    return provideInstance(screenInjectorsProvider);
  }

  public static ScreenInjector provideInstance(Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider) {
    // Every call yields a new ScreenInjector built around the map the provider returns at that
    // moment.
    return new ScreenInjector(screenInjectorsProvider.get());
  }

  public static ScreenInjector_Factory create(Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider) {
    return new ScreenInjector_Factory(screenInjectorsProvider);
  }

  public static ScreenInjector newScreenInjector(Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors) {
    return new ScreenInjector(screenInjectors);
  }
}
