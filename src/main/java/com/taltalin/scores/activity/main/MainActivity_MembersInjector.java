/*
 * Fills the dependency fields a MainActivity inherits, reusing the static setters of the
 * BaseActivity injector rather than assigning fields itself. The two providers are held from
 * construction, and each is asked for a value on every injectMembers call.
 */
package com.taltalin.scores.activity.main;

import com.taltalin.scores.base.BaseActivity_MembersInjector;
import com.taltalin.scores.di.ScreenInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ScreenInjector> screenInjectorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public MainActivity_MembersInjector(Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenInjectorProvider = screenInjectorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new MainActivity_MembersInjector(screenInjectorProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs once per injection, so whether every activity receives the same instance is
    // decided by how the provider is bound, not by this class.
    BaseActivity_MembersInjector.injectScreenInjector(instance, screenInjectorProvider.get());
    BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
  }
}
