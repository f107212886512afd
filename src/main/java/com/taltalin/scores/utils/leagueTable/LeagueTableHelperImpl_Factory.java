/*
 * Dagger factory for LeagueTableHelperImpl, which needs a Scheduler. create() wraps the Scheduler
 * provider in a new factory, and get() passes it to provideInstance(), which resolves a Scheduler
 * and builds a fresh helper on each call.
 */
package com.taltalin.scores.utils.leagueTable;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LeagueTableHelperImpl_Factory implements Factory<LeagueTableHelperImpl> {
  private final Provider<Scheduler> schedulerProvider;

  public LeagueTableHelperImpl_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LeagueTableHelperImpl get() {
    return provideInstance(schedulerProvider);
  }

  public static LeagueTableHelperImpl provideInstance(Provider<Scheduler> schedulerProvider) {
    // The provider is asked on every call, so whether helpers share a Scheduler depends on how
    // that provider is scoped.
    return new LeagueTableHelperImpl(schedulerProvider.get());
  }

  public static LeagueTableHelperImpl_Factory create(Provider<Scheduler> schedulerProvider) {
    return new LeagueTableHelperImpl_Factory(schedulerProvider);
  }

  public static LeagueTableHelperImpl newLeagueTableHelperImpl(Scheduler scheduler) {
    return new LeagueTableHelperImpl(scheduler);
  }
}
