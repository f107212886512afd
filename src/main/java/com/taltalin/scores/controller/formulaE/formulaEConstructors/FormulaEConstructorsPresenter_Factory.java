/*
 * Creates FormulaEConstructorsPresenter objects from four collaborators: the constructors view
 * model, a motorsport constructor repository, a constructor transformer and an image helper. The
 * factory keeps only providers, so nothing is fetched until get runs. At that point
 * provideInstance reads each provider once and passes the results to the presenter constructor in
 * a fixed order. newFormulaEConstructorsPresenter skips the providers for callers that already
 * hold all four objects.
 */
package com.taltalin.scores.controller.formulaE.formulaEConstructors;

import com.taltalin.scores.data.motorsport.constructors.MotorsportConstructorRepository;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformer;
import com.taltalin.scores.utils.image.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaEConstructorsPresenter_Factory implements Factory<FormulaEConstructorsPresenter> {
  private final Provider<FormulaEConstructorsViewModel> viewModelProvider;

  private final Provider<MotorsportConstructorRepository> motorsportConstructorsRepositoryProvider;

  private final Provider<MotorsportConstructorTransformer> motorsportConstructorTransformerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FormulaEConstructorsPresenter_Factory(
      Provider<FormulaEConstructorsViewModel> viewModelProvider, Provider<MotorsportConstructorRepository> motorsportConstructorsRepositoryProvider, Provider<MotorsportConstructorTransformer> motorsportConstructorTransformerProvider, Provider<ImageHelper> imageHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.motorsportConstructorsRepositoryProvider = motorsportConstructorsRepositoryProvider;
    this.motorsportConstructorTransformerProvider = motorsportConstructorTransformerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public FormulaEConstructorsPresenter get() {
    // Nothing is cached here, so every call yields a new presenter after a fresh read of each
    // provider.
    return provideInstance(viewModelProvider, motorsportConstructorsRepositoryProvider, motorsportConstructorTransformerProvider, imageHelperProvider);
  }

  public static FormulaEConstructorsPresenter provideInstance(
      Provider<FormulaEConstructorsViewModel> viewModelProvider, Provider<MotorsportConstructorRepository> motorsportConstructorsRepositoryProvider, Provider<MotorsportConstructorTransformer> motorsportConstructorTransformerProvider, Provider<ImageHelper> imageHelperProvider) {
    // The argument order matches the presenter constructor: view model, repository, transformer,
    // image helper. Because all four types differ, a swap fails to compile rather than binding the
    // wrong object.
    return new FormulaEConstructorsPresenter(viewModelProvider.get(), motorsportConstructorsRepositoryProvider.get(), motorsportConstructorTransformerProvider.get(), imageHelperProvider.get());
  }

  /**
   * create only stores the providers and calls none of them, so a provider that cannot supply a
   * value fails later, at get.
   */
  public static FormulaEConstructorsPresenter_Factory create(
      Provider<FormulaEConstructorsViewModel> viewModelProvider, Provider<MotorsportConstructorRepository> motorsportConstructorsRepositoryProvider, Provider<MotorsportConstructorTransformer> motorsportConstructorTransformerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new FormulaEConstructorsPresenter_Factory(viewModelProvider, motorsportConstructorsRepositoryProvider, motorsportConstructorTransformerProvider, imageHelperProvider);
  }

  public static FormulaEConstructorsPresenter newFormulaEConstructorsPresenter(
      FormulaEConstructorsViewModel viewModel,
      MotorsportConstructorRepository motorsportConstructorsRepository,
      MotorsportConstructorTransformer motorsportConstructorTransformer, ImageHelper imageHelper) {
    return new FormulaEConstructorsPresenter(viewModel, motorsportConstructorsRepository, motorsportConstructorTransformer, imageHelper);
  }
}
