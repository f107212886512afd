/*
 * Builds TournamentBracketsTransformerImpl instances from a Scheduler provider and a
 * DateTimeHelper provider. The static create method stores both providers in a factory, whose get
 * routes through provideInstance to resolve them and construct the transformer.
 * newTournamentBracketsTransformerImpl skips the providers and takes the resolved scheduler and
 * helper directly.
 */
package com.taltalin.scores.transformer.tournament.tournamentBrackets;

import javax.inject.Provider;

import com.taltalin.scores.utils.dateTime.DateTimeHelper;

import io.reactivex.Scheduler;

public final class TournamentBracketsTransformerImpl_Factory implements Provider {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public TournamentBracketsTransformerImpl_Factory(
      Provider<Scheduler> schedulerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  public static TournamentBracketsTransformerImpl provideInstance(
      Provider<Scheduler> schedulerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    // Both providers are queried on every call, scheduler first, so each instance gets whatever
    // they return at that moment.
    return new TournamentBracketsTransformerImpl(
        schedulerProvider.get(), dateTimeHelperProvider.get());
  }

  @Override
  public TournamentBracketsTransformerImpl get() {
    // Nothing is cached, so every call builds a separate transformer.
    return provideInstance(schedulerProvider, dateTimeHelperProvider);
  }

  public static TournamentBracketsTransformerImpl_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new TournamentBracketsTransformerImpl_Factory(
        schedulerProvider, dateTimeHelperProvider);
  }

  public static TournamentBracketsTransformerImpl newTournamentBracketsTransformerImpl(
      Scheduler scheduler, DateTimeHelper dateTimeHelper) {
    return new TournamentBracketsTransformerImpl(scheduler, dateTimeHelper);
  }
}
