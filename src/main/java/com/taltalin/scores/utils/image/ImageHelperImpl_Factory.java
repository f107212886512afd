/*
 * Dagger factory for ImageHelperImpl without dependencies; the shared INSTANCE serves all callers,
 * and each get() call produces a new helper through provideInstance().
 */
package com.taltalin.scores.utils.image;

import dagger.internal.Factory;

public final class ImageHelperImpl_Factory implements Factory<ImageHelperImpl> {
  private static final ImageHelperImpl_Factory INSTANCE = new ImageHelperImpl_Factory();

  @Override
  public ImageHelperImpl get() {
    return provideInstance();
  }

  public static ImageHelperImpl provideInstance() {
    return new ImageHelperImpl();
  }

  /**
   * No per-call allocation of factories, because nothing varies between them.
   */
  public static ImageHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static ImageHelperImpl newImageHelperImpl() {
    return new ImageHelperImpl();
  }
}
