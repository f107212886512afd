/*
 * Fills the four dependencies of a BasketballController: the inherited screen navigator plus its
 * presenter, basketball view model and sports view model. injectMembers first hands the base-class
 * field to the BaseController setter, then sets its own three fields through the static setters
 * below. Each value comes from its own provider, fetched once per injection.
 */
package com.taltalin.scores.controller.basketball;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketballController_MembersInjector implements MembersInjector<BasketballController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BasketballPresenter> presenterProvider;

  private final Provider<BasketballViewModel> viewModelProvider;

  private final Provider<SportsViewModel> sportsViewModelProvider;

  public BasketballController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballPresenter> presenterProvider,
      Provider<BasketballViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sportsViewModelProvider = sportsViewModelProvider;
  }

  public static MembersInjector<BasketballController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BasketballPresenter> presenterProvider,
      Provider<BasketballViewModel> viewModelProvider,
      Provider<SportsViewModel> sportsViewModelProvider) {
    return new BasketballController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider, sportsViewModelProvider);
  }

  @Override
  public void injectMembers(BasketballController instance) {
    // The inherited field is set first, so the base part of the controller is complete before any
    // subclass field is assigned.
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // BasketballPresenter_Factory also takes a BasketballViewModel provider, so the presenter and
    // this controller share one view model only if that binding hands out a single instance.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSportsViewModel(instance, sportsViewModelProvider.get());
  }

  public static void injectPresenter(BasketballController instance,
      BasketballPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(BasketballController instance,
      BasketballViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSportsViewModel(BasketballController instance,
      SportsViewModel sportsViewModel) {
    instance.sportsViewModel = sportsViewModel;
  }
}
