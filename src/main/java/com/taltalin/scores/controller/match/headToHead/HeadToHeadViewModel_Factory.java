/*
 * Supplies HeadToHeadViewModel instances for Dagger. The factory keeps no state, so create hands
 * back the single static INSTANCE, while get, provideInstance and newHeadToHeadViewModel each
 * build a new view model on every call.
 */
package com.taltalin.scores.controller.match.headToHead;

import dagger.internal.Factory;

public final class HeadToHeadViewModel_Factory implements Factory<HeadToHeadViewModel> {
  private static final HeadToHeadViewModel_Factory INSTANCE = new HeadToHeadViewModel_Factory();

  @Override
  public HeadToHeadViewModel get() {
    return provideInstance();
  }

  public static HeadToHeadViewModel provideInstance() {
    return new HeadToHeadViewModel();
  }

  public static HeadToHeadViewModel_Factory create() {
    return INSTANCE;
  }

  public static HeadToHeadViewModel newHeadToHeadViewModel() {
    return new HeadToHeadViewModel();
  }
}
