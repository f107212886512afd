/*
 * Builds FormulaOneDriversPresenter objects by passing their dependencies to the constructor: a
 * drivers view model, a motorsport driver repository, a driver transformer and an image helper. A
 * factory object holds a provider for each of the four. Each get call resolves all four and passes
 * them, in that fixed order, to the presenter's constructor. create wraps the providers in a
 * factory, and newFormulaOneDriversPresenter builds a presenter from values the caller already
 * holds.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneDrivers;

import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformer;
import com.taltalin.scores.utils.image.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaOneDriversPresenter_Factory implements Factory<FormulaOneDriversPresenter> {
  private final Provider<FormulaOneDriversViewModel> viewModelProvider;

  private final Provider<MotorsportDriverRepository> motorsportDriverRepositoryProvider;

  private final Provider<MotorsportDriverTransformer> motorsportDriverTransformerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FormulaOneDriversPresenter_Factory(
      Provider<FormulaOneDriversViewModel> viewModelProvider,
      Provider<MotorsportDriverRepository> motorsportDriverRepositoryProvider,
      Provider<MotorsportDriverTransformer> motorsportDriverTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.motorsportDriverRepositoryProvider = motorsportDriverRepositoryProvider;
    this.motorsportDriverTransformerProvider = motorsportDriverTransformerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * Delegates to provideInstance, so every call builds a new presenter. The factory itself caches
   * nothing.
   */
  @Override
  public FormulaOneDriversPresenter get() {
    return provideInstance(
        viewModelProvider,
        motorsportDriverRepositoryProvider,
        motorsportDriverTransformerProvider,
        imageHelperProvider);
  }

  /**
   * Java evaluates constructor arguments left to right, so the view model is resolved first and
   * the image helper last, at the moment of the call. An exception from any get stops the call
   * before a presenter exists.
   */
  public static FormulaOneDriversPresenter provideInstance(
      Provider<FormulaOneDriversViewModel> viewModelProvider,
      Provider<MotorsportDriverRepository> motorsportDriverRepositoryProvider,
      Provider<MotorsportDriverTransformer> motorsportDriverTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FormulaOneDriversPresenter(
        viewModelProvider.get(), motorsportDriverRepositoryProvider.get(), motorsportDriverTransformerProvider.get(), imageHelperProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static FormulaOneDriversPresenter_Factory create(
      Provider<FormulaOneDriversViewModel> viewModelProvider,
      Provider<MotorsportDriverRepository> motorsportDriverRepositoryProvider,
      Provider<MotorsportDriverTransformer> motorsportDriverTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FormulaOneDriversPresenter_Factory(
        viewModelProvider, motorsportDriverRepositoryProvider, motorsportDriverTransformerProvider, imageHelperProvider);
  }

  /**
   * Uses no providers at all. The caller passes the four values in the constructor's parameter
   * order.
   */
  public static FormulaOneDriversPresenter newFormulaOneDriversPresenter(
      FormulaOneDriversViewModel viewModel,
      MotorsportDriverRepository motorsportDriverRepository,
      MotorsportDriverTransformer motorsportDriverTransformer,
      ImageHelper imageHelper) {
    return new FormulaOneDriversPresenter(
        viewModel, motorsportDriverRepository, motorsportDriverTransformer, imageHelper);
  }
}
