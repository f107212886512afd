/*
 * Builds FormulaESchedulePresenter instances for Dagger from four providers: the schedule view
 * model, the motorsport schedule repository, the schedule transformer and the image helper. get()
 * hands the stored providers to the static provideInstance. That method pulls one value from each
 * provider and passes them to the presenter's constructor in that fixed order. create() wraps a
 * set of providers in a new factory, while newFormulaESchedulePresenter takes ready objects and
 * skips the providers entirely.
 */
package com.taltalin.scores.controller.formulaE.formulaESchedule;

import com.taltalin.scores.data.motorsport.races.MotorsportScheduleRepository;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformer;
import com.taltalin.scores.utils.image.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaESchedulePresenter_Factory implements Factory<FormulaESchedulePresenter> {
  private final Provider<FormulaEScheduleViewModel> viewModelProvider;

  private final Provider<MotorsportScheduleRepository> motorsportScheduleRepositoryProvider;

  private final Provider<MotorsportScheduleTransformer> scheduleTransformerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FormulaESchedulePresenter_Factory(Provider<FormulaEScheduleViewModel> viewModelProvider,
      Provider<MotorsportScheduleRepository> motorsportScheduleRepositoryProvider,
      Provider<MotorsportScheduleTransformer> scheduleTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.motorsportScheduleRepositoryProvider = motorsportScheduleRepositoryProvider;
    this.scheduleTransformerProvider = scheduleTransformerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  /**
   * Every call builds a fresh presenter with new. Whether its four dependencies are shared between
   * presenters depends on how each provider was bound.
   */
  @Override
  public FormulaESchedulePresenter get() {
    return provideInstance(viewModelProvider, motorsportScheduleRepositoryProvider, scheduleTransformerProvider, imageHelperProvider);
  }

  /**
   * Static, so callers holding providers can build a presenter without a factory object. The four
   * values are passed positionally, so this argument order must match the presenter constructor's
   * parameter order.
   */
  public static FormulaESchedulePresenter provideInstance(
      Provider<FormulaEScheduleViewModel> viewModelProvider,
      Provider<MotorsportScheduleRepository> motorsportScheduleRepositoryProvider,
      Provider<MotorsportScheduleTransformer> scheduleTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FormulaESchedulePresenter(viewModelProvider.get(), motorsportScheduleRepositoryProvider.get(), scheduleTransformerProvider.get(), imageHelperProvider.get());
  }

  public static FormulaESchedulePresenter_Factory create(
      Provider<FormulaEScheduleViewModel> viewModelProvider,
      Provider<MotorsportScheduleRepository> motorsportScheduleRepositoryProvider,
      Provider<MotorsportScheduleTransformer> scheduleTransformerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FormulaESchedulePresenter_Factory(viewModelProvider, motorsportScheduleRepositoryProvider, scheduleTransformerProvider, imageHelperProvider);
  }

  /**
   * Takes already-built dependencies and consults no provider, so no get() call happens here.
   */
  public static FormulaESchedulePresenter newFormulaESchedulePresenter(
      FormulaEScheduleViewModel viewModel,
      MotorsportScheduleRepository motorsportScheduleRepository,
      MotorsportScheduleTransformer scheduleTransformer, ImageHelper imageHelper) {
    return new FormulaESchedulePresenter(viewModel, motorsportScheduleRepository, scheduleTransformer, imageHelper);
  }
}
