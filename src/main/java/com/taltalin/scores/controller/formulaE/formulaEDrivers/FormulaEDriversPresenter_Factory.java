/*
 * Creates FormulaEDriversPresenter objects from the drivers view model, a motorsport driver
 * repository, a driver transformer and an image helper. Only providers are stored, so no
 * dependency is obtained until get runs. provideInstance then reads each provider once and passes
 * the values to the presenter constructor. newFormulaEDriversPresenter serves callers that already
 * hold all four objects.
 */
package com.taltalin.scores.controller.formulaE.formulaEDrivers;

import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformer;
import com.taltalin.scores.utils.image.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaEDriversPresenter_Factory implements Factory<FormulaEDriversPresenter> {
  private final Provider<FormulaEDriversViewModel> viewModelProvider;

  private final Provider<MotorsportDriverRepository> motorsportDriverRepositoryProvider;

  private final Provider<MotorsportDriverTransformer> motorsportDriverTransformerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FormulaEDriversPresenter_Factory(
      Provider<FormulaEDriversViewModel> viewModelProvider, Provider<MotorsportDriverRepository> motorsportDriverRepositoryProvider, Provider<MotorsportDriverTransformer> motorsportDriverTransformerProvider, Provider<ImageHelper> imageHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.motorsportDriverRepositoryProvider = motorsportDriverRepositoryProvider;
    this.motorsportDriverTransformerProvider = motorsportDriverTransformerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public FormulaEDriversPresenter get() {
    // Nothing is cached here, so each call builds a new presenter after a fresh read of every
    // provider.
    return provideInstance(viewModelProvider, motorsportDriverRepositoryProvider, motorsportDriverTransformerProvider, imageHelperProvider);
  }

  public static FormulaEDriversPresenter provideInstance(
      Provider<FormulaEDriversViewModel> viewModelProvider, Provider<MotorsportDriverRepository> motorsportDriverRepositoryProvider, Provider<MotorsportDriverTransformer> motorsportDriverTransformerProvider, Provider<ImageHelper> imageHelperProvider) {
    // The argument order follows the presenter constructor: view model, repository, transformer,
    // image helper. Because all four types differ, a swap fails to compile rather than binding the
    // wrong object.
    return new FormulaEDriversPresenter(viewModelProvider.get(), motorsportDriverRepositoryProvider.get(), motorsportDriverTransformerProvider.get(), imageHelperProvider.get());
  }

  /**
   * create just stores the providers and calls none of them, so a provider that cannot supply a
   * value fails only later, at get.
   */
  public static FormulaEDriversPresenter_Factory create(
      Provider<FormulaEDriversViewModel> viewModelProvider, Provider<MotorsportDriverRepository> motorsportDriverRepositoryProvider, Provider<MotorsportDriverTransformer> motorsportDriverTransformerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new FormulaEDriversPresenter_Factory(viewModelProvider, motorsportDriverRepositoryProvider, motorsportDriverTransformerProvider, imageHelperProvider);
  }

  public static FormulaEDriversPresenter newFormulaEDriversPresenter(
      FormulaEDriversViewModel viewModel, MotorsportDriverRepository motorsportDriverRepository,
      MotorsportDriverTransformer motorsportDriverTransformer, ImageHelper imageHelper) {
    return new FormulaEDriversPresenter(viewModel, motorsportDriverRepository, motorsportDriverTransformer, imageHelper);
  }
}
