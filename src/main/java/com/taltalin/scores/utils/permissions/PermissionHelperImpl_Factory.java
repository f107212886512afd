/*
 * Dagger factory for PermissionHelperImpl: it stores a Context provider, and each get() resolves a
 * Context and builds a new helper with it, while newPermissionHelperImpl() accepts a Context
 * directly.
 */
package com.taltalin.scores.utils.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionHelperImpl_Factory implements Factory<PermissionHelperImpl> {
  private final Provider<Context> contextProvider;

  public PermissionHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHelperImpl get() {
    return provideInstance(contextProvider);
  }

  public static PermissionHelperImpl provideInstance(Provider<Context> contextProvider) {
    // Resolving the Context here means the provider is consulted once per helper created, not once
    // when the factory is built.
    return new PermissionHelperImpl(contextProvider.get());
  }

  public static PermissionHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new PermissionHelperImpl_Factory(contextProvider);
  }

  public static PermissionHelperImpl newPermissionHelperImpl(Context context) {
    return new PermissionHelperImpl(context);
  }
}
