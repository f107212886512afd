/*
 * Static setters that write injected dependencies straight into AppDelegate fields, one field per
 * method, with no null checks or stored state.
 */
package app.base;

import android.app.Service;

import app.base.AppComponent;

import com.taltalin.scores.base.AppDelegate;

import dagger.android.DispatchingAndroidInjector;

public final class AppDelegateInjector {

  public static void injectConfig(AppDelegate instance, AppComponent appSettings) {
    instance.component = appSettings;
  }


  /**
   * Sets the injector used for Service instances.
   */
  public static void injectServiceInjector(AppDelegate instance, DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceInjector = serviceDispatchingAndroidInjector;
  }

  public static void injectAppSettings(AppDelegate instance, ActivityInjector activityInjector){
    instance.activityInjector = activityInjector;
  }
}
