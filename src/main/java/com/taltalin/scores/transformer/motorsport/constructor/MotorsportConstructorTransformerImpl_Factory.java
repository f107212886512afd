/*
 * Builds MotorsportConstructorTransformerImpl instances from a Scheduler provider and an
 * ImageHelper provider. create wraps the two providers in a factory, and each get call passes them
 * to provideInstance, which asks both providers for values and constructs the transformer.
 * newMotorsportConstructorTransformerImpl takes already resolved values instead.
 */
package com.taltalin.scores.transformer.motorsport.constructor;

import javax.inject.Provider;

import com.taltalin.scores.utils.image.ImageHelper;

import io.reactivex.Scheduler;

public final class MotorsportConstructorTransformerImpl_Factory implements Provider {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public MotorsportConstructorTransformerImpl_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * Each provider's get is called once per instance, scheduler first and then image helper.
   */
  public static MotorsportConstructorTransformerImpl provideInstance(
      Provider<Scheduler> schedulerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new MotorsportConstructorTransformerImpl(
        schedulerProvider.get(), imageHelperProvider.get());
  }

  @Override
  public MotorsportConstructorTransformerImpl get() {
    // Nothing is cached, so every call builds a separate transformer.
    return provideInstance(schedulerProvider, imageHelperProvider);
  }

  public static MotorsportConstructorTransformerImpl_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new MotorsportConstructorTransformerImpl_Factory(
        schedulerProvider, imageHelperProvider);
  }

  public static MotorsportConstructorTransformerImpl newMotorsportConstructorTransformerImpl(
      Scheduler scheduler, ImageHelper imageHelper) {
    return new MotorsportConstructorTransformerImpl(scheduler, imageHelper);
  }
}
