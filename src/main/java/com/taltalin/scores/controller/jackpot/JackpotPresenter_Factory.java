/*
 * Builds JackpotPresenter objects for Dagger; the only dependency is a JackpotViewModel taken from
 * the stored provider.
 */
package com.taltalin.scores.controller.jackpot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JackpotPresenter_Factory implements Factory<JackpotPresenter> {
  private final Provider<JackpotViewModel> viewModelProvider;

  public JackpotPresenter_Factory(Provider<JackpotViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public JackpotPresenter get() {
    return provideInstance(viewModelProvider);
  }

  /**
   * Calls viewModelProvider.get() once per presenter, so each get() yields a new presenter; two
   * presenters share a view model only if that provider returns the same instance.
   */
  public static JackpotPresenter provideInstance(Provider<JackpotViewModel> viewModelProvider) {
    return new JackpotPresenter(viewModelProvider.get());
  }

  public static JackpotPresenter_Factory create(Provider<JackpotViewModel> viewModelProvider) {
    return new JackpotPresenter_Factory(viewModelProvider);
  }

  public static JackpotPresenter newJackpotPresenter(JackpotViewModel viewModel) {
    return new JackpotPresenter(viewModel);
  }
}
