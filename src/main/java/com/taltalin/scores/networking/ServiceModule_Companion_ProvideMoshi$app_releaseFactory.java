/*
 * Supplies a Moshi instance by calling provideMoshi$app_release on a stored
 * ServiceModule.Companion instance. There are no other inputs, so get and provideInstance just
 * pass the module to the null-checking proxy.
 */
package com.taltalin.scores.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_Companion_ProvideMoshi$app_releaseFactory implements Factory<Moshi> {
  private final ServiceModule.Companion module;

  public ServiceModule_Companion_ProvideMoshi$app_releaseFactory(ServiceModule.Companion module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Each call runs the module method again; any reuse of Moshi depends on that method.
    return provideInstance(module);
  }

  public static Moshi provideInstance(ServiceModule.Companion module) {
    return proxyProvideMoshi$app_release(module);
  }

  public static ServiceModule_Companion_ProvideMoshi$app_releaseFactory create(
      ServiceModule.Companion module) {
    return new ServiceModule_Companion_ProvideMoshi$app_releaseFactory(module);
  }

  public static Moshi proxyProvideMoshi$app_release(ServiceModule.Companion instance) {
    // A null Moshi throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoshi$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
