/*
 * Supplies an AppDatabase to Dagger by calling provideAppDataBase on a DatabaseModule.Companion
 * instance. The Context comes from a provider. get forwards to provideInstance, which takes a
 * Context and passes it with the module to proxyProvideAppDataBase. Nothing is cached in this
 * class, so every get call runs the module method again.
 */
package com.taltalin.scores.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_Companion_ProvideAppDataBaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule.Companion module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_Companion_ProvideAppDataBaseFactory(DatabaseModule.Companion module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(DatabaseModule.Companion module,
      Provider<Context> contextProvider) {
    // The Context is fetched at call time rather than at construction, so the provider is not
    // touched until a database is first requested.
    return proxyProvideAppDataBase(module, contextProvider.get());
  }

  public static DatabaseModule_Companion_ProvideAppDataBaseFactory create(
      DatabaseModule.Companion module, Provider<Context> contextProvider) {
    return new DatabaseModule_Companion_ProvideAppDataBaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideAppDataBase(DatabaseModule.Companion instance,
      Context context) {
    // If the module method returns null, Dagger's checkNotNull throws a NullPointerException with
    // this message instead of handing null to dependents.
    return Preconditions.checkNotNull(instance.provideAppDataBase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
