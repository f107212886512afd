/*
 * Injects the screen injector and screen navigator into any BaseActivity. The static setters are
 * public so that subclass injectors, such as MainActivity's, can fill these inherited fields
 * without holding an instance of this class.
 */
package com.taltalin.scores.base;

import com.taltalin.scores.di.ScreenInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ScreenInjector> screenInjectorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BaseActivity_MembersInjector(Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenInjectorProvider = screenInjectorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ScreenInjector> screenInjectorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BaseActivity_MembersInjector(screenInjectorProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call fetches values from the providers anew, so whether two activities share a
    // navigator depends on how the provider is bound.
    injectScreenInjector(instance, screenInjectorProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * The field is written directly, so BaseActivity must keep screenInjector visible to this
   * package.
   */
  public static void injectScreenInjector(BaseActivity instance, ScreenInjector screenInjector) {
    instance.screenInjector = screenInjector;
  }

  public static void injectScreenNavigator(BaseActivity instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
