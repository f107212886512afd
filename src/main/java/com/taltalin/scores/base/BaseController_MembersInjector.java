/*
 * Sets the screen navigator on any BaseController from a single provider. The public static setter
 * lets subclass injectors, like the basketball controller's, fill this inherited field before
 * their own.
 */
package com.taltalin.scores.base;

import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseController_MembersInjector implements MembersInjector<BaseController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BaseController_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<BaseController> create(
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BaseController_MembersInjector(screenNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseController instance) {
    // get() is called per injection, so each controller receives whatever the provider yields at
    // that moment.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(BaseController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
