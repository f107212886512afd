/*
 * Builds FormulaOneConstructorsPresenter instances for Dagger from four providers: the
 * constructors view model, the motorsport constructor repository, the constructor transformer and
 * the image helper. get() passes the stored providers to the static provideInstance, which pulls
 * one value from each and hands them to the presenter's constructor in that order. create() wraps
 * providers in a new factory, and newFormulaOneConstructorsPresenter builds a presenter from
 * objects the caller already holds.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneConstructors;

import com.taltalin.scores.data.motorsport.constructors.MotorsportConstructorRepository;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformer;
import com.taltalin.scores.utils.image.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaOneConstructorsPresenter_Factory implements Factory<FormulaOneConstructorsPresenter> {
  private final Provider<FormulaOneConstructorsViewModel> viewModelProvider;

  private final Provider<MotorsportConstructorRepository> motorsportConstructorsRepositoryProvider;

  private final Provider<MotorsportConstructorTransformer> motorsportConstructorTransformerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FormulaOneConstructorsPresenter_Factory(
      Provider<FormulaOneConstructorsViewModel> viewModelProvider,
      Provider<MotorsportConstructorRepository> motorsportConstructorsRepositoryProvider,
      Provider<MotorsportConstructorTransformer> motorsportConstructorTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.motorsportConstructorsRepositoryProvider = motorsportConstructorsRepositoryProvider;
    this.motorsportConstructorTransformerProvider = motorsportConstructorTransformerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * Each call returns a new presenter. Whether the four dependencies are shared across presenters
   * depends on each provider's binding.
   */
  @Override
  public FormulaOneConstructorsPresenter get() {
    return provideInstance(viewModelProvider, motorsportConstructorsRepositoryProvider, motorsportConstructorTransformerProvider, imageHelperProvider);
  }

  /**
   * The values go to the constructor positionally, in the same order as the fields above. A change
   * to the presenter's constructor signature means changing this call, the factory constructor and
   * create() together.
   */
  public static FormulaOneConstructorsPresenter provideInstance(
      Provider<FormulaOneConstructorsViewModel> viewModelProvider,
      Provider<MotorsportConstructorRepository> motorsportConstructorsRepositoryProvider,
      Provider<MotorsportConstructorTransformer> motorsportConstructorTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FormulaOneConstructorsPresenter(viewModelProvider.get(), motorsportConstructorsRepositoryProvider.get(), motorsportConstructorTransformerProvider.get(), imageHelperProvider.get());
  }

  public static FormulaOneConstructorsPresenter_Factory create(
      Provider<FormulaOneConstructorsViewModel> viewModelProvider,
      Provider<MotorsportConstructorRepository> motorsportConstructorsRepositoryProvider,
      Provider<MotorsportConstructorTransformer> motorsportConstructorTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FormulaOneConstructorsPresenter_Factory(viewModelProvider, motorsportConstructorsRepositoryProvider, motorsportConstructorTransformerProvider, imageHelperProvider);
  }

  /**
   * Bypasses all providers, so no get() is called, and the caller decides which instances the
   * presenter receives.
   */
  public static FormulaOneConstructorsPresenter newFormulaOneConstructorsPresenter(
      FormulaOneConstructorsViewModel viewModel,
      MotorsportConstructorRepository motorsportConstructorsRepository,
      MotorsportConstructorTransformer motorsportConstructorTransformer, ImageHelper imageHelper) {
    return new FormulaOneConstructorsPresenter(viewModel, motorsportConstructorsRepository, motorsportConstructorTransformer, imageHelper);
  }
}
