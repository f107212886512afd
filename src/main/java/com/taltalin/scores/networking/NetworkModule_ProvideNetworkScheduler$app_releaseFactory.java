/*
 * Supplies an RxJava Scheduler from the static NetworkModule.provideNetworkScheduler$app_release.
 * The factory has no inputs, so one shared instance serves every caller.
 */
package com.taltalin.scores.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_ProvideNetworkScheduler$app_releaseFactory implements Factory<Scheduler> {
  /**
   * With no fields there is nothing to vary, so one instance is created when the class loads and
   * reused.
   */
  private static final NetworkModule_ProvideNetworkScheduler$app_releaseFactory INSTANCE = new NetworkModule_ProvideNetworkScheduler$app_releaseFactory();

  @Override
  public Scheduler get() {
    return provideInstance();
  }

  public static Scheduler provideInstance() {
    return proxyProvideNetworkScheduler$app_release();
  }

  public static NetworkModule_ProvideNetworkScheduler$app_releaseFactory create() {
    // Returns the shared instance rather than allocating a new factory on each call.
    return INSTANCE;
  }

  public static Scheduler proxyProvideNetworkScheduler$app_release() {
    // A null Scheduler throws a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideNetworkScheduler$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
