/*
 * Fills the presenter and view model fields of a HeadToHeadController under Dagger's
 * MembersInjector contract, and passes the screen navigator to BaseController_MembersInjector.
 * injectMembers reads one value from each of the three providers stored at construction. The
 * static injectPresenter and injectViewModel methods set a single field from a value the caller
 * supplies, with no provider.
 */
package com.taltalin.scores.controller.match.headToHead;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadToHeadController_MembersInjector implements MembersInjector<HeadToHeadController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<HeadToHeadPresenter> presenterProvider;

  private final Provider<HeadToHeadViewModel> viewModelProvider;

  public HeadToHeadController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<HeadToHeadPresenter> presenterProvider,
      Provider<HeadToHeadViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HeadToHeadController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<HeadToHeadPresenter> presenterProvider,
      Provider<HeadToHeadViewModel> viewModelProvider) {
    return new HeadToHeadController_MembersInjector(
        screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HeadToHeadController instance) {
    // The base controller's navigator is injected before the head-to-head fields. The presenter
    // and view model are fetched from independent providers, so whether the controller and its
    // presenter see the same view model depends on how those providers are bound, not on this
    // method.
    BaseController_MembersInjector.injectScreenNavigator(
        instance, screenNavigatorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPresenter(
      HeadToHeadController instance, HeadToHeadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      HeadToHeadController instance, HeadToHeadViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
