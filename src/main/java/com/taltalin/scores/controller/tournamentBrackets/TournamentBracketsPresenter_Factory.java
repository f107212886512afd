/*
 * Builds TournamentBracketsPresenter objects from four providers: its view model, the screen
 * navigator, the brackets repository and the bracket transformer. get() forwards to
 * provideInstance, which pulls one value from each provider and passes them to the presenter's
 * constructor, so every call yields a new presenter. newTournamentBracketsPresenter builds the
 * same thing from values already in hand.
 */
package com.taltalin.scores.controller.tournamentBrackets;

import com.taltalin.scores.data.tournamentBrackets.TournamentBracketsRepository;
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformer;
import com.taltalin.scores.ui.navigation.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentBracketsPresenter_Factory implements Factory<TournamentBracketsPresenter> {
  private final Provider<TournamentBracketsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TournamentBracketsRepository> tournamentBracketsRepositoryProvider;

  private final Provider<TournamentBracketsTransformer> bracketTransformerProvider;

  public TournamentBracketsPresenter_Factory(Provider<TournamentBracketsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentBracketsRepository> tournamentBracketsRepositoryProvider,
      Provider<TournamentBracketsTransformer> bracketTransformerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.tournamentBracketsRepositoryProvider = tournamentBracketsRepositoryProvider;
    this.bracketTransformerProvider = bracketTransformerProvider;
  }

  @Override
  public TournamentBracketsPresenter get() {
    return provideInstance(viewModelProvider, screenNavigatorProvider, tournamentBracketsRepositoryProvider, bracketTransformerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in this order: view model,
   * navigator, repository, transformer. If one of them throws, the later ones are never asked and
   * no presenter is built.
   */
  public static TournamentBracketsPresenter provideInstance(
      Provider<TournamentBracketsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentBracketsRepository> tournamentBracketsRepositoryProvider,
      Provider<TournamentBracketsTransformer> bracketTransformerProvider) {
    return new TournamentBracketsPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), tournamentBracketsRepositoryProvider.get(), bracketTransformerProvider.get());
  }

  /**
   * Only stores the four providers and asks none of them for a value until get() runs. The factory
   * can therefore exist before the repository or transformer could be produced.
   */
  public static TournamentBracketsPresenter_Factory create(
      Provider<TournamentBracketsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TournamentBracketsRepository> tournamentBracketsRepositoryProvider,
      Provider<TournamentBracketsTransformer> bracketTransformerProvider) {
    return new TournamentBracketsPresenter_Factory(viewModelProvider, screenNavigatorProvider, tournamentBracketsRepositoryProvider, bracketTransformerProvider);
  }

  /**
   * Skips the providers entirely; the arguments go to the constructor in the same order as the
   * provider parameters above.
   */
  public static TournamentBracketsPresenter newTournamentBracketsPresenter(
      TournamentBracketsViewModel viewModel, ScreenNavigator screenNavigator,
      TournamentBracketsRepository tournamentBracketsRepository,
      TournamentBracketsTransformer bracketTransformer) {
    return new TournamentBracketsPresenter(viewModel, screenNavigator, tournamentBracketsRepository, bracketTransformer);
  }
}
