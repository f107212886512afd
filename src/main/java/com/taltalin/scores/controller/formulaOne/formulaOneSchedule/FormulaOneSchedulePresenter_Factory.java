/*
 * Builds FormulaOneSchedulePresenter objects from four dependencies: a schedule view model, a
 * motorsport schedule repository, a schedule transformer and an image helper. The factory object
 * keeps one provider for each. Its get resolves them in that order and passes them to the
 * presenter's constructor. create builds the factory from providers, while
 * newFormulaOneSchedulePresenter takes ready values and bypasses the providers.
 */
package com.taltalin.scores.controller.formulaOne.formulaOneSchedule;

import com.taltalin.scores.data.motorsport.races.MotorsportScheduleRepository;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformer;
import com.taltalin.scores.utils.image.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaOneSchedulePresenter_Factory implements Factory<FormulaOneSchedulePresenter> {
  private final Provider<FormulaOneScheduleViewModel> viewModelProvider;

  private final Provider<MotorsportScheduleRepository> motorsportScheduleRepositoryProvider;

  private final Provider<MotorsportScheduleTransformer> scheduleTransformerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FormulaOneSchedulePresenter_Factory(
      Provider<FormulaOneScheduleViewModel> viewModelProvider,
      Provider<MotorsportScheduleRepository> motorsportScheduleRepositoryProvider,
      Provider<MotorsportScheduleTransformer> scheduleTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.motorsportScheduleRepositoryProvider = motorsportScheduleRepositoryProvider;
    this.scheduleTransformerProvider = scheduleTransformerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * Each call goes through provideInstance and yields a new presenter, because nothing is stored
   * between calls.
   */
  @Override
  public FormulaOneSchedulePresenter get() {
    return provideInstance(
        viewModelProvider,
        motorsportScheduleRepositoryProvider,
        scheduleTransformerProvider,
        imageHelperProvider);
  }

  /**
   * The four get calls run left to right as constructor arguments, view model first, image helper
   * last. If one of them throws, no presenter is built and the later providers are not asked.
   */
  public static FormulaOneSchedulePresenter provideInstance(
      Provider<FormulaOneScheduleViewModel> viewModelProvider,
      Provider<MotorsportScheduleRepository> motorsportScheduleRepositoryProvider,
      Provider<MotorsportScheduleTransformer> scheduleTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FormulaOneSchedulePresenter(
        viewModelProvider.get(), motorsportScheduleRepositoryProvider.get(), scheduleTransformerProvider.get(), imageHelperProvider.get());
  }

  /**
   * Stores the providers without resolving any of them. That work waits for get.
   */
  public static FormulaOneSchedulePresenter_Factory create(
      Provider<FormulaOneScheduleViewModel> viewModelProvider,
      Provider<MotorsportScheduleRepository> motorsportScheduleRepositoryProvider,
      Provider<MotorsportScheduleTransformer> scheduleTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FormulaOneSchedulePresenter_Factory(
        viewModelProvider, motorsportScheduleRepositoryProvider, scheduleTransformerProvider, imageHelperProvider);
  }

  /**
   * The caller must supply the four values in the constructor's order, since no provider is
   * involved.
   */
  public static FormulaOneSchedulePresenter newFormulaOneSchedulePresenter(
      FormulaOneScheduleViewModel viewModel,
      MotorsportScheduleRepository motorsportScheduleRepository,
      MotorsportScheduleTransformer scheduleTransformer,
      ImageHelper imageHelper) {
    return new FormulaOneSchedulePresenter(
        viewModel, motorsportScheduleRepository, scheduleTransformer, imageHelper);
  }
}
