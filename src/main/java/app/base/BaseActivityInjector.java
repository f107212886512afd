/*
 * Static setters that assign a BaseActivity's screen injector and screen navigator fields
 * directly; each call overwrites the previous value.
 */
package app.base;

import app.injection.ActivitySettings;

import app.navigation.ScreenNavigator;

import com.taltalin.scores.base.BaseActivity;

public final class BaseActivityInjector {

  public static void injectActivitySettings(BaseActivity instance, ActivitySettings activitySettings){
    instance.screenInjector = activitySettings;
  }

  public static void injectActivityNavigator(BaseActivity instance, ScreenNavigator navigator){
    instance.screenNavigator = navigator;
  }
}
