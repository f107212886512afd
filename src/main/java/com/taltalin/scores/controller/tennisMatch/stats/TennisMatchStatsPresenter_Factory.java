/*
 * Builds TennisMatchStatsPresenter instances from a provider of TennisMatchStatsViewModel, and
 * each get() makes a new presenter around a value freshly pulled from that provider.
 */
package com.taltalin.scores.controller.tennisMatch.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TennisMatchStatsPresenter_Factory implements Factory<TennisMatchStatsPresenter> {
  private final Provider<TennisMatchStatsViewModel> viewModelProvider;

  public TennisMatchStatsPresenter_Factory(Provider<TennisMatchStatsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards to the static provideInstance, so every path builds the presenter the same way.
   */
  @Override
  public TennisMatchStatsPresenter get() {
    return provideInstance(viewModelProvider);
  }

  public static TennisMatchStatsPresenter provideInstance(
      Provider<TennisMatchStatsViewModel> viewModelProvider) {
    return new TennisMatchStatsPresenter(viewModelProvider.get());
  }

  public static TennisMatchStatsPresenter_Factory create(
      Provider<TennisMatchStatsViewModel> viewModelProvider) {
    return new TennisMatchStatsPresenter_Factory(viewModelProvider);
  }

  /**
   * Takes a ready view model and skips the provider, for callers that build the presenter by hand.
   */
  public static TennisMatchStatsPresenter newTennisMatchStatsPresenter(
      TennisMatchStatsViewModel viewModel) {
    return new TennisMatchStatsPresenter(viewModel);
  }
}
