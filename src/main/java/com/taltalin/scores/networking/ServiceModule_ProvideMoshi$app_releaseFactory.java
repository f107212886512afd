/*
 * Supplies a Moshi instance from the static ServiceModule.provideMoshi$app_release. The factory
 * has no inputs, so it is kept as one shared instance.
 */
package com.taltalin.scores.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideMoshi$app_releaseFactory implements Factory<Moshi> {
  /**
   * With no state there is nothing to differ between callers, so a single instance is created when
   * the class loads.
   */
  private static final ServiceModule_ProvideMoshi$app_releaseFactory INSTANCE = new ServiceModule_ProvideMoshi$app_releaseFactory();

  @Override
  public Moshi get() {
    return provideInstance();
  }

  public static Moshi provideInstance() {
    return proxyProvideMoshi$app_release();
  }

  public static ServiceModule_ProvideMoshi$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Moshi proxyProvideMoshi$app_release() {
    // A null Moshi fails here with a NullPointerException.
    return Preconditions.checkNotNull(ServiceModule.provideMoshi$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
