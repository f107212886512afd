package com.taltalin.scores.utils.score;

import dagger.internal.Factory;

public final class ScoreHelperImpl_Factory implements Factory<ScoreHelperImpl> {
  /**
   * Keeps no state, so one factory serves everyone; each get() builds a new ScoreHelperImpl.
   */
  private static final ScoreHelperImpl_Factory INSTANCE = new ScoreHelperImpl_Factory();

  @Override
  public ScoreHelperImpl get() {
    return provideInstance();
  }

  public static ScoreHelperImpl provideInstance() {
    return new ScoreHelperImpl();
  }

  public static ScoreHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static ScoreHelperImpl newScoreHelperImpl() {
    return new ScoreHelperImpl();
  }
}
