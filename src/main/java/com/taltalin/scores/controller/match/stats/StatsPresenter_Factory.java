/*
 * Builds StatsPresenter objects from a StatsViewModel. get delegates to provideInstance, which
 * reads a view model from the stored provider on every call, so each get returns a new presenter.
 * newStatsPresenter takes a ready view model and skips the provider.
 */
package com.taltalin.scores.controller.match.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsPresenter_Factory implements Factory<StatsPresenter> {
  private final Provider<StatsViewModel> viewModelProvider;

  public StatsPresenter_Factory(Provider<StatsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StatsPresenter get() {
    return provideInstance(viewModelProvider);
  }

  public static StatsPresenter provideInstance(Provider<StatsViewModel> viewModelProvider) {
    return new StatsPresenter(viewModelProvider.get());
  }

  public static StatsPresenter_Factory create(Provider<StatsViewModel> viewModelProvider) {
    return new StatsPresenter_Factory(viewModelProvider);
  }

  public static StatsPresenter newStatsPresenter(StatsViewModel viewModel) {
    return new StatsPresenter(viewModel);
  }
}
