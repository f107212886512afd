/*
 * Builds FootballPresenter objects from eight providers, one per constructor argument. get()
 * forwards the stored providers to provideInstance, which resolves each of them once in parameter
 * order and passes the results into the constructor, so every get() creates a new presenter.
 * create wraps providers without resolving them, and newFootballPresenter builds a presenter from
 * objects the caller already has. The same parameter order (view model, fixtures repository,
 * navigator, date-time, score, fixtures and image helpers, then match repository) runs through the
 * constructor, both static builders and the fields.
 */
package com.taltalin.scores.controller.football;

import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository;
import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelper;
import com.taltalin.scores.utils.fixtures.FixturesHelper;
import com.taltalin.scores.utils.image.ImageHelper;
import com.taltalin.scores.utils.score.ScoreHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballPresenter_Factory implements Factory<FootballPresenter> {
  /**
   * Eight providers, kept in constructor order; none is asked for a value until get() runs.
   */
  private final Provider<FootballViewModel> viewModelProvider;

  private final Provider<FootballFixturesRepository> fixturesRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<ScoreHelper> scoreHelperProvider;

  private final Provider<FixturesHelper> fixturesHelperProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  /**
   * Last in parameter order here, which is a different position from the Favourites presenter,
   * where the match repository comes fourth.
   */
  private final Provider<MatchRepository> matchRepositoryProvider;

  public FootballPresenter_Factory(
      Provider<FootballViewModel> viewModelProvider,
      Provider<FootballFixturesRepository> fixturesRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.scoreHelperProvider = scoreHelperProvider;
    this.fixturesHelperProvider = fixturesHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  /**
   * Creates a fresh presenter on every call; nothing is cached in this object.
   */
  @Override
  public FootballPresenter get() {
    return provideInstance(
        viewModelProvider,
        fixturesRepositoryProvider,
        screenNavigatorProvider,
        dateTimeHelperProvider,
        scoreHelperProvider,
        fixturesHelperProvider,
        imageHelperProvider,
        matchRepositoryProvider);
  }

  /**
   * Arguments are evaluated left to right, so for eight providers the view model is fetched first
   * and the match repository eighth; if the fifth provider throws, the first four have already run
   * and no presenter exists.
   */
  public static FootballPresenter provideInstance(
      Provider<FootballViewModel> viewModelProvider,
      Provider<FootballFixturesRepository> fixturesRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new FootballPresenter(
        viewModelProvider.get(),
        fixturesRepositoryProvider.get(),
        screenNavigatorProvider.get(),
        dateTimeHelperProvider.get(),
        scoreHelperProvider.get(),
        fixturesHelperProvider.get(),
        imageHelperProvider.get(),
        matchRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so their targets only need to be ready before the
   * first get().
   */
  public static FootballPresenter_Factory create(
      Provider<FootballViewModel> viewModelProvider,
      Provider<FootballFixturesRepository> fixturesRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ScoreHelper> scoreHelperProvider,
      Provider<FixturesHelper> fixturesHelperProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new FootballPresenter_Factory(
        viewModelProvider,
        fixturesRepositoryProvider,
        screenNavigatorProvider,
        dateTimeHelperProvider,
        scoreHelperProvider,
        fixturesHelperProvider,
        imageHelperProvider,
        matchRepositoryProvider);
  }

  /**
   * Skips the providers entirely; callers must pass all eight objects in this exact order.
   */
  public static FootballPresenter newFootballPresenter(
      FootballViewModel viewModel,
      FootballFixturesRepository fixturesRepository,
      ScreenNavigator screenNavigator,
      DateTimeHelper dateTimeHelper,
      ScoreHelper scoreHelper,
      FixturesHelper fixturesHelper,
      ImageHelper imageHelper,
      MatchRepository matchRepository) {
    return new FootballPresenter(
        viewModel,
        fixturesRepository,
        screenNavigator,
        dateTimeHelper,
        scoreHelper,
        fixturesHelper,
        imageHelper,
        matchRepository);
  }
}
