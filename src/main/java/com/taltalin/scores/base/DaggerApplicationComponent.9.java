package com.taltalin.scores.base;
import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.match.MatchComponent;
import com.taltalin.scores.controller.match.MatchController;
import com.taltalin.scores.controller.match.MatchController_MembersInjector;
import com.taltalin.scores.controller.match.MatchPresenter;
import com.taltalin.scores.controller.match.MatchPresenter_Factory;
import com.taltalin.scores.controller.match.MatchViewModel;
import com.taltalin.scores.controller.match.MatchViewModel_Factory;
import com.taltalin.scores.controller.match.lineup.LineupComponent;
import com.taltalin.scores.controller.match.lineup.LineupController;
import com.taltalin.scores.controller.match.lineup.LineupController_MembersInjector;
import com.taltalin.scores.controller.match.lineup.LineupPresenter;
import com.taltalin.scores.controller.match.lineup.LineupViewModel;
import com.taltalin.scores.controller.match.stats.StatsComponent;
import com.taltalin.scores.controller.match.stats.StatsController;
import com.taltalin.scores.controller.match.stats.StatsController_MembersInjector;
import com.taltalin.scores.controller.match.stats.StatsPresenter;
import com.taltalin.scores.controller.match.stats.StatsPresenter_Factory;
import com.taltalin.scores.controller.match.stats.StatsViewModel;
import com.taltalin.scores.controller.match.stats.StatsViewModel_Factory;
import com.taltalin.scores.controller.match.timeline.TimelineComponent;
import com.taltalin.scores.controller.match.timeline.TimelineController;
import com.taltalin.scores.controller.match.timeline.TimelineController_MembersInjector;
import com.taltalin.scores.controller.match.timeline.TimelinePresenter;
import com.taltalin.scores.controller.match.timeline.TimelinePresenter_Factory;
import com.taltalin.scores.controller.match.timeline.TimelineViewModel;
import com.taltalin.scores.controller.match.timeline.TimelineViewModel_Factory;
import com.taltalin.scores.data.basketball.fixtures.api.BasketballFixturesModule;
import com.taltalin.scores.data.basketball.match.api.BasketballMatchModule;
import com.taltalin.scores.data.basketball.rankings.api.BasketballRankingsModule;
import com.taltalin.scores.data.download.api.DownloadModule;
import com.taltalin.scores.data.football.fixtures.api.FixturesModule;
import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.data.football.match.api.MatchModule;
import com.taltalin.scores.data.football.tournament.api.TournamentModule;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorModule;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverModule;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleModule;
import com.taltalin.scores.data.news.api.NewsModule;
import com.taltalin.scores.data.settings.api.AppVersionModule;
import com.taltalin.scores.data.tennis.fixtures.api.TennisFixturesModule;
import com.taltalin.scores.data.tennis.match.api.TennisMatchModule;
import com.taltalin.scores.data.tennis.tournament.api.TennisTournamentsModule;
import com.taltalin.scores.data.tournamentBrackets.api.TournamentBracketsModule;
import com.taltalin.scores.database.DatabaseModule;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl_Factory;
import com.taltalin.scores.utils.score.ScoreHelperImpl_Factory;
import com.taltalin.scores.utils.timeline.TimelineHelperImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The nested component classes are inner (non-static) so they can read this instance's providers,
 * such as matchRepositoryProvider, and the activity component's screenNavigatorImplProvider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * MatchComponentImpl reads this when it builds the match presenter. It must be assigned before
   * any MatchComponent is built, or the presenter factory captures null.
   */
  private Provider<MatchRepository> matchRepositoryProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ScreenNavigatorImpl> screenNavigatorImplProvider;

    /**
     * Every TimelinePresenter built under this activity component receives this provider, so its
     * scoping applies across all timeline screens of the activity.
     */
    private Provider<TimelineHelperImpl> timelineHelperImplProvider;

    private final class LineupComponentImpl implements LineupComponent {
      private Provider<LineupPresenter> lineupPresenterProvider;

      private Provider<LineupViewModel> lineupViewModelProvider;

      private LineupController injectLineupController(LineupController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance,
            (ScreenNavigator) screenNavigatorImplProvider.get());
        LineupController_MembersInjector.injectPresenter(instance, lineupPresenterProvider.get());
        LineupController_MembersInjector.injectViewModel(instance, lineupViewModelProvider.get());
        return instance;
      }
    }

    private final class LineupComponentBuilder extends LineupComponent.Builder {
      private LineupController seedInstance;

      @Override
      public LineupComponent build() {
        // build() may only run after seedInstance(). A missing controller fails here with an
        // IllegalStateException naming the controller class, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(LineupController.class.getCanonicalName() + " must be set");
        }
        return new LineupComponentImpl(this);
      }

      @Override
      public void seedInstance(LineupController instance) {
        // A null controller is rejected at once by checkNotNull, not deferred to build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class StatsComponentImpl implements StatsComponent {
      private Provider<StatsPresenter> statsPresenterProvider;

      private Provider<StatsViewModel> statsViewModelProvider;

      private StatsComponentImpl(StatsComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * The (Provider) casts below are unchecked, and this annotation silences that warning.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final StatsComponentBuilder builder) {
        // This must be assigned before the presenter provider, because
        // StatsPresenter_Factory.create captures the field's current value. Swapping the two lines
        // would hand the presenter a null provider. DoubleCheck caches the first instance, so one
        // StatsComponent holds exactly one view model.
        this.statsViewModelProvider = DoubleCheck.provider(StatsViewModel_Factory.create());
        this.statsPresenterProvider =
            DoubleCheck.provider(
                StatsPresenter_Factory.create(
                    statsViewModelProvider));
      }

      @Override
      public void inject(StatsController statsController) {
        injectStatsController(statsController);
      }

      /**
       * The order is screen navigator, then presenter, then view model. Getting the presenter
       * first creates the cached view model, so the view model injected next is the same object
       * the presenter holds.
       */
      private StatsController injectStatsController(StatsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance,
            (ScreenNavigator) screenNavigatorImplProvider.get());
        StatsController_MembersInjector.injectPresenter(instance, statsPresenterProvider.get());
        StatsController_MembersInjector.injectViewModel(instance, statsViewModelProvider.get());
        return instance;
      }
    }

    private final class StatsComponentBuilder extends StatsComponent.Builder {
      private StatsController seedInstance;

      @Override
      public StatsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StatsController.class.getCanonicalName() + " must be set");
        }
        return new StatsComponentImpl(this);
      }

      @Override
      public void seedInstance(StatsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TimelineComponentImpl implements TimelineComponent {
      private Provider<TimelinePresenter> timelinePresenterProvider;

      private Provider<TimelineViewModel> timelineViewModelProvider;

      private TimelineComponentImpl(TimelineComponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TimelineComponentBuilder builder) {
        // The view model provider is set first for the same reason as in StatsComponentImpl: the
        // presenter factory captures it by value.
        this.timelineViewModelProvider = DoubleCheck.provider(TimelineViewModel_Factory.create());
        // DateTimeHelperImpl_Factory is not wrapped in DoubleCheck, so this component does not
        // cache its result. The presenter provider is cached, though, so the helper is requested
        // once per component.
        this.timelinePresenterProvider =
            DoubleCheck.provider(
                TimelinePresenter_Factory.create(
                    timelineViewModelProvider,
                    timelineHelperImplProvider,
                    (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(TimelineController timelineController) {
        injectTimelineController(timelineController);
      }

      private TimelineController injectTimelineController(TimelineController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance,
            (ScreenNavigator) screenNavigatorImplProvider.get());
        TimelineController_MembersInjector.injectPresenter(instance, timelinePresenterProvider.get());
        TimelineController_MembersInjector.injectViewModel(instance, timelineViewModelProvider.get());
        return instance;
      }
    }

    private final class TimelineComponentBuilder extends TimelineComponent.Builder {
      private TimelineController seedInstance;

      @Override
      public TimelineComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TimelineController.class.getCanonicalName() + " must be set");
        }
        return new TimelineComponentImpl(this);
      }

      @Override
      public void seedInstance(TimelineController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MatchComponentImpl implements MatchComponent {
      private Provider<MatchPresenter> matchPresenterProvider;

      private Provider<MatchViewModel> matchViewModelProvider;

      private MatchComponentImpl(MatchComponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final MatchComponentBuilder builder) {
        // The view model provider must exist before MatchPresenter_Factory.create captures it. The
        // shared instance ties the controller's view model to the presenter's.
        this.matchViewModelProvider = DoubleCheck.provider(MatchViewModel_Factory.create());
        // This mixes a component-local view model with the navigator from the activity component
        // and the repository from the application component. Both outer providers must already be
        // set when this runs.
        this.matchPresenterProvider =
            DoubleCheck.provider(
                MatchPresenter_Factory.create(
                    matchViewModelProvider,
                    screenNavigatorImplProvider,
                    matchRepositoryProvider,
                    (Provider) DateTimeHelperImpl_Factory.create(),
                    (Provider) ScoreHelperImpl_Factory.create()));
      }

      @Override
      public void inject(MatchController matchController) {
        injectMatchController(matchController);
      }

      /**
       * The presenter is requested before the view model, so both the controller and the presenter
       * end up with the single cached MatchViewModel.
       */
      private MatchController injectMatchController(MatchController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance,
            (ScreenNavigator) screenNavigatorImplProvider.get());
        MatchController_MembersInjector.injectPresenter(instance, matchPresenterProvider.get());
        MatchController_MembersInjector.injectViewModel(instance, matchViewModelProvider.get());
        return instance;
      }
    }

    private final class MatchComponentBuilder extends MatchComponent.Builder {
      private MatchController seedInstance;

      @Override
      public MatchComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MatchController.class.getCanonicalName() + " must be set");
        }
        return new MatchComponentImpl(this);
      }

      @Override
      public void seedInstance(MatchController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class MainActivityComponentBuilder extends MainActivityComponent.Builder {

    /**
     * Unlike the controller builders, this builder needs no seed instance, so build() never throws
     * for a missing value.
     */
    @Override
    public MainActivityComponent build() {
      return new MainActivityComponentImpl(this);
    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * applicationModule is the only module build() insists on. If it was never given, build()
     * throws an IllegalStateException.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails immediately with a NullPointerException from checkNotNull.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * This setter only rejects null. The module is not stored, and the component is built the same
     * whether or not this is called. Every deprecated setter below follows the same rule.
     */
    @Deprecated
    public Builder fixturesModule(FixturesModule fixturesModule) {
      Preconditions.checkNotNull(fixturesModule);
      return this;
    }

    @Deprecated
    public Builder appVersionModule(AppVersionModule appVersionModule) {
      Preconditions.checkNotNull(appVersionModule);
      return this;
    }

    @Deprecated
    public Builder tournamentModule(TournamentModule tournamentModule) {
      Preconditions.checkNotNull(tournamentModule);
      return this;
    }

    @Deprecated
    public Builder newsModule(NewsModule newsModule) {
      Preconditions.checkNotNull(newsModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder matchModule(MatchModule matchModule) {
      Preconditions.checkNotNull(matchModule);
      return this;
    }

    @Deprecated
    public Builder tennisFixturesModule(TennisFixturesModule tennisFixturesModule) {
      Preconditions.checkNotNull(tennisFixturesModule);
      return this;
    }

    @Deprecated
    public Builder tennisMatchModule(TennisMatchModule tennisMatchModule) {
      Preconditions.checkNotNull(tennisMatchModule);
      return this;
    }

    @Deprecated
    public Builder tennisTournamentsModule(TennisTournamentsModule tennisTournamentsModule) {
      Preconditions.checkNotNull(tennisTournamentsModule);
      return this;
    }

    @Deprecated
    public Builder motorsportScheduleModule(MotorsportScheduleModule motorsportScheduleModule) {
      Preconditions.checkNotNull(motorsportScheduleModule);
      return this;
    }

    @Deprecated
    public Builder motorsportConstructorModule(MotorsportConstructorModule motorsportConstructorModule) {
      Preconditions.checkNotNull(motorsportConstructorModule);
      return this;
    }

    @Deprecated
    public Builder motorsportDriverModule(MotorsportDriverModule motorsportDriverModule) {
      Preconditions.checkNotNull(motorsportDriverModule);
      return this;
    }

    @Deprecated
    public Builder tournamentBracketsModule(TournamentBracketsModule tournamentBracketsModule) {
      Preconditions.checkNotNull(tournamentBracketsModule);
      return this;
    }

    @Deprecated
    public Builder basketballFixturesModule(BasketballFixturesModule basketballFixturesModule) {
      Preconditions.checkNotNull(basketballFixturesModule);
      return this;
    }

    @Deprecated
    public Builder basketballMatchModule(BasketballMatchModule basketballMatchModule) {
      Preconditions.checkNotNull(basketballMatchModule);
      return this;
    }

    @Deprecated
    public Builder basketballRankingsModule(BasketballRankingsModule basketballRankingsModule) {
      Preconditions.checkNotNull(basketballRankingsModule);
      return this;
    }

    @Deprecated
    public Builder downloadModule(DownloadModule downloadModule) {
      Preconditions.checkNotNull(downloadModule);
      return this;
    }
  }
}
