/*
 * Dagger factory for FirebaseHelperImpl needing no dependencies, so a single static factory is
 * reused and each request constructs a separate FirebaseHelperImpl.
 */
package com.taltalin.scores.utils.firebase;

import dagger.internal.Factory;

public final class FirebaseHelperImpl_Factory implements Factory<FirebaseHelperImpl> {
  private static final FirebaseHelperImpl_Factory INSTANCE = new FirebaseHelperImpl_Factory();

  @Override
  public FirebaseHelperImpl get() {
    // Scoping, if any, is applied outside this factory; here every call returns a new object.
    return provideInstance();
  }

  public static FirebaseHelperImpl provideInstance() {
    return new FirebaseHelperImpl();
  }

  public static FirebaseHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static FirebaseHelperImpl newFirebaseHelperImpl() {
    return new FirebaseHelperImpl();
  }
}
