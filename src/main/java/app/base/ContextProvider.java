/*
 * A Provider that hands out the context held by an AppContextHolder; get() goes through
 * provideContext to requireContext, which fails with a message if the holder returns null.
 */
package app.base;

import android.content.Context;

import javax.inject.Provider;

import checks.Preconditions2;

public final class ContextProvider implements Provider {

  public final AppContextHolder module;

  public ContextProvider(AppContextHolder module) {
    this.module = module;
  }

  public static Context requireContext(AppContextHolder holder) {
    return Preconditions2.checkNotNull(holder.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextProvider create(AppContextHolder holder) {
    return new ContextProvider(holder);
  }

  public static Context provideContext(AppContextHolder holder) {
    return requireContext(holder);
  }

  /**
   * Asks the holder on every call; nothing is cached.
   */
  @Override public Context get() {
    return provideContext(this.module);
  }
}
