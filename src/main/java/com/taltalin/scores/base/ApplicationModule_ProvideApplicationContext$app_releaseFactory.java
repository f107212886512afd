/*
 * Supplies the application Context by delegating to ApplicationModule and rejects a null result.
 * get() goes through provideInstance to the proxy method, which calls the module and wraps its
 * result in a not-null check.
 */
package com.taltalin.scores.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationContext$app_releaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContext$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyProvideApplicationContext$app_release(module);
  }

  public static ApplicationModule_ProvideApplicationContext$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContext$app_releaseFactory(module);
  }

  public static Context proxyProvideApplicationContext$app_release(ApplicationModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to anything that depends on Context.
    return Preconditions.checkNotNull(instance.provideApplicationContext$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
