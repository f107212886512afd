/*
 * Builds an AppDatabase through the static DatabaseModule.provideAppDataBase, pulling a Context
 * from the stored provider on each get call. This factory holds no module instance, so create
 * needs only the Context provider.
 */
package com.taltalin.scores.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDataBaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(contextProvider);
  }

  public static AppDatabase provideInstance(Provider<Context> contextProvider) {
    // Every call fetches a Context and runs the module method again, so nothing is reused here.
    return proxyProvideAppDataBase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDataBaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDataBaseFactory(contextProvider);
  }

  public static AppDatabase proxyProvideAppDataBase(Context context) {
    // A null result fails here with a NullPointerException rather than reaching callers.
    return Preconditions.checkNotNull(DatabaseModule.provideAppDataBase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
