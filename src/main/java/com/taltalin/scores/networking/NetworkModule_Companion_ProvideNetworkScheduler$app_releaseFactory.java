/*
 * Supplies an RxJava Scheduler by calling provideNetworkScheduler$app_release on a stored
 * NetworkModule.Companion instance. The factory takes no other inputs, so get, provideInstance and
 * the proxy simply pass the module through to that call.
 */
package com.taltalin.scores.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_Companion_ProvideNetworkScheduler$app_releaseFactory implements Factory<Scheduler> {
  private final NetworkModule.Companion module;

  public NetworkModule_Companion_ProvideNetworkScheduler$app_releaseFactory(
      NetworkModule.Companion module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each get call asks the module again, so whether the same Scheduler comes back is up to the
    // module method.
    return provideInstance(module);
  }

  public static Scheduler provideInstance(NetworkModule.Companion module) {
    return proxyProvideNetworkScheduler$app_release(module);
  }

  public static NetworkModule_Companion_ProvideNetworkScheduler$app_releaseFactory create(
      NetworkModule.Companion module) {
    return new NetworkModule_Companion_ProvideNetworkScheduler$app_releaseFactory(module);
  }

  public static Scheduler proxyProvideNetworkScheduler$app_release(
      NetworkModule.Companion instance) {
    // A null Scheduler triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkScheduler$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
