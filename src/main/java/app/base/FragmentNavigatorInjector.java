/*
 * Static setter assigning a navigator into a BaseController's screenNavigator field.
 */
package app.base;

import app.navigation.ScreenNavigator;

public final class FragmentNavigatorInjector {

  public static void injectFragmentNavigator(BaseController instance, ScreenNavigator navigator){
    instance.screenNavigator = navigator;
  }
}
