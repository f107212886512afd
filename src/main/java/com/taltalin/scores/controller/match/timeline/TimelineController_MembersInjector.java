/*
 * Fills a TimelineController's fields once the object exists. injectMembers takes one value from
 * each of the three providers stored by the constructor or by create. It writes the
 * ScreenNavigator through the base controller's injector, then sets the TimelinePresenter and
 * TimelineViewModel by direct field assignment. The static inject methods set one field each for
 * callers that already hold the value.
 */
package com.taltalin.scores.controller.match.timeline;

import com.taltalin.scores.base.BaseController_MembersInjector;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineController_MembersInjector implements MembersInjector<TimelineController> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TimelinePresenter> presenterProvider;

  private final Provider<TimelineViewModel> viewModelProvider;

  public TimelineController_MembersInjector(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TimelinePresenter> presenterProvider,
      Provider<TimelineViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TimelineController> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TimelinePresenter> presenterProvider,
      Provider<TimelineViewModel> viewModelProvider) {
    return new TimelineController_MembersInjector(screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TimelineController instance) {
    BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter and view model come from separate providers. The presenter's own view model
    // matches the controller's only if that provider returns a shared instance.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(TimelineController instance, TimelinePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TimelineController instance, TimelineViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
