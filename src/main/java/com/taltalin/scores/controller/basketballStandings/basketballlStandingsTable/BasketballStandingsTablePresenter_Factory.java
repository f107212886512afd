/*
 * Builds standings table presenters from a single provider of BasketballStandingsViewModel, the
 * view model imported from the parent standings package, resolving it on each get().
 */
package com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable;

import com.taltalin.scores.controller.basketballStandings.BasketballStandingsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only dependency is that view model provider; newBasketballStandingsTablePresenter instead
 * takes an instance the caller already holds.
 */
public final class BasketballStandingsTablePresenter_Factory implements Factory<BasketballStandingsTablePresenter> {
  private final Provider<BasketballStandingsViewModel> viewModelProvider;

  public BasketballStandingsTablePresenter_Factory(
      Provider<BasketballStandingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BasketballStandingsTablePresenter get() {
    return provideInstance(viewModelProvider);
  }

  public static BasketballStandingsTablePresenter provideInstance(
      Provider<BasketballStandingsViewModel> viewModelProvider) {
    return new BasketballStandingsTablePresenter(viewModelProvider.get());
  }

  public static BasketballStandingsTablePresenter_Factory create(
      Provider<BasketballStandingsViewModel> viewModelProvider) {
    return new BasketballStandingsTablePresenter_Factory(viewModelProvider);
  }

  public static BasketballStandingsTablePresenter newBasketballStandingsTablePresenter(
      BasketballStandingsViewModel viewModel) {
    return new BasketballStandingsTablePresenter(viewModel);
  }
}
