/*
 * Supplies LineupViewModel instances for Dagger. The stateless factory is kept as one static
 * INSTANCE that create returns, while get, provideInstance and newLineupViewModel each construct a
 * fresh view model.
 */
package com.taltalin.scores.controller.match.lineup;

import dagger.internal.Factory;

public final class LineupViewModel_Factory implements Factory<LineupViewModel> {
  private static final LineupViewModel_Factory INSTANCE = new LineupViewModel_Factory();

  @Override
  public LineupViewModel get() {
    return provideInstance();
  }

  public static LineupViewModel provideInstance() {
    return new LineupViewModel();
  }

  public static LineupViewModel_Factory create() {
    return INSTANCE;
  }

  public static LineupViewModel newLineupViewModel() {
    return new LineupViewModel();
  }
}
