/*
 * Builds LineupPresenter instances for Dagger from a view model provider and a lineup helper
 * provider. get() forwards both to provideInstance, which reads one value from each and calls the
 * constructor. create wraps providers in a new factory, and newLineupPresenter takes ready values
 * with no provider.
 */
package com.taltalin.scores.controller.match.lineup;

import com.taltalin.scores.utils.lineup.LineupHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineupPresenter_Factory implements Factory<LineupPresenter> {
  private final Provider<LineupViewModel> viewModelProvider;

  private final Provider<LineupHelper> lineupHelperProvider;

  public LineupPresenter_Factory(
      Provider<LineupViewModel> viewModelProvider,
      Provider<LineupHelper> lineupHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.lineupHelperProvider = lineupHelperProvider;
  }

  @Override
  public LineupPresenter get() {
    return provideInstance(viewModelProvider, lineupHelperProvider);
  }

  public static LineupPresenter provideInstance(
      Provider<LineupViewModel> viewModelProvider,
      Provider<LineupHelper> lineupHelperProvider) {
    // Arguments go in the constructor's order, view model then lineup helper. Each provider's
    // get() runs once per presenter built.
    return new LineupPresenter(viewModelProvider.get(), lineupHelperProvider.get());
  }

  public static LineupPresenter_Factory create(
      Provider<LineupViewModel> viewModelProvider,
      Provider<LineupHelper> lineupHelperProvider) {
    return new LineupPresenter_Factory(viewModelProvider, lineupHelperProvider);
  }

  public static LineupPresenter newLineupPresenter(
      LineupViewModel viewModel, LineupHelper lineupHelper) {
    return new LineupPresenter(viewModel, lineupHelper);
  }
}
