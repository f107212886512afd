package com.taltalin.scores.base;

import com.bluelinelabs.conductor.Controller;
import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.basketball.BasketballComponent;
import com.taltalin.scores.controller.basketball.BasketballController;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchComponent;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchController;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsComponent;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsController;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableComponent;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableController;
import com.taltalin.scores.controller.favourites.FavouritesComponent;
import com.taltalin.scores.controller.favourites.FavouritesController;
import com.taltalin.scores.controller.football.FootballComponent;
import com.taltalin.scores.controller.football.FootballController;
import com.taltalin.scores.controller.formulaE.FormulaEComponent;
import com.taltalin.scores.controller.formulaE.FormulaEController;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsComponent;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsController;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversComponent;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleComponent;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleController;
import com.taltalin.scores.controller.formulaOne.FormulaOneComponent;
import com.taltalin.scores.controller.formulaOne.FormulaOneController;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsController;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversController;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleController;
import com.taltalin.scores.controller.jackpot.JackpotComponent;
import com.taltalin.scores.controller.jackpot.JackpotController;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterComponent;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterController;
import com.taltalin.scores.controller.leagueTable.LeagueTableComponent;
import com.taltalin.scores.controller.leagueTable.LeagueTableController;
import com.taltalin.scores.controller.match.MatchComponent;
import com.taltalin.scores.controller.match.MatchController;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadComponent;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadController;
import com.taltalin.scores.controller.match.lineup.LineupComponent;
import com.taltalin.scores.controller.match.lineup.LineupController;
import com.taltalin.scores.controller.match.stats.StatsComponent;
import com.taltalin.scores.controller.match.stats.StatsController;
import com.taltalin.scores.controller.match.timeline.TimelineComponent;
import com.taltalin.scores.controller.match.timeline.TimelineController;
import com.taltalin.scores.controller.news.NewsComponent;
import com.taltalin.scores.controller.news.NewsController;
import com.taltalin.scores.controller.newsArticle.NewsArticleComponent;
import com.taltalin.scores.controller.newsArticle.NewsArticleController;
import com.taltalin.scores.controller.settings.SettingsComponent;
import com.taltalin.scores.controller.settings.SettingsController;
import com.taltalin.scores.controller.sports.SportsComponent;
import com.taltalin.scores.controller.sports.SportsController;
import com.taltalin.scores.controller.tennis.TennisComponent;
import com.taltalin.scores.controller.tennis.TennisController;
import com.taltalin.scores.controller.tennisMatch.TennisMatchComponent;
import com.taltalin.scores.controller.tennisMatch.TennisMatchController;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewComponent;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewController;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsComponent;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsController;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsComponent;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsController;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketComponent;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketController;
import com.taltalin.scores.di.ScreenInjector;
import com.taltalin.scores.di.ScreenInjector_Factory;
import com.taltalin.scores.networking.NetworkModule_ProvideNetworkScheduler$app_releaseFactory;
import com.taltalin.scores.services.notifications.NotificationModule_ContributesNotificationService;
import com.taltalin.scores.services.notifications.NotificationService;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl_Factory;
import com.taltalin.scores.utils.permissions.PermissionHelperImpl;
import com.taltalin.scores.utils.permissions.PermissionHelperImpl_Factory;
import com.taltalin.scores.utils.timeline.TimelineHelperImpl;
import com.taltalin.scores.utils.timeline.TimelineHelperImpl_Factory;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation. It injects the AppDelegate and owns the per-activity and
 * per-service subcomponents, which are non-static inner classes so they can reach the
 * component-wide providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by MainActivityComponentImpl.initialize when an activity component is built. It must hold
   * its provider before then, or the helpers built there capture a null provider.
   */
  private ApplicationModule_ProvideApplicationContext$app_releaseFactory
      provideApplicationContext$app_releaseProvider;

  @Override
  public void inject(AppDelegate delegate) {
    injectAppDelegate(delegate);
  }

  /**
   * The component reference is injected first, then the activity and service injectors. The same
   * instance is returned so calls can chain; inject() discards the return value.
   */
  private AppDelegate injectAppDelegate(AppDelegate instance) {
    // Hands the delegate this component, so later code can build subcomponents from it.
    AppDelegate_MembersInjector.injectComponent(instance, this);
    AppDelegate_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    // Service injection goes through a dispatching injector keyed by service class.
    // NotificationService is served by the subcomponent builder below.
    AppDelegate_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Subcomponent created per NotificationService instance. Its inject() sets nothing on the
   * service.
   */
  private final class NotificationServiceSubcomponentImpl
      implements NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent {
    private NotificationServiceSubcomponentImpl(NotificationServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationService service) {}
  }

  /**
   * One builder per service injection. seedInstance() must be called with the service before
   * build().
   */
  private final class NotificationServiceSubcomponentBuilder
      extends NotificationModule_ContributesNotificationService
          .NotificationServiceSubcomponent.Builder {
    private NotificationService seedInstance;

    @Override
    public NotificationModule_ContributesNotificationService.NotificationServiceSubcomponent
        build() {
      // Guards against build() without seedInstance(). The error names the class, for example the
      // canonical name of NotificationService followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationService.class.getCanonicalName() + " must be set");
      }
      return new NotificationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationService service) {
      // A null service is rejected here, when it is seeded, rather than later at build().
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Activity-scoped subcomponent. It maps each Conductor Controller class to a provider of that
   * screen's component builder and holds the helpers that live as long as this activity component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<FavouritesComponent.Builder> favouritesComponentBuilderProvider;

    private Provider<FootballComponent.Builder> footballComponentBuilderProvider;

    private Provider<FormulaEComponent.Builder> formulaEComponentBuilderProvider;

    private Provider<FormulaEConstructorsComponent.Builder>
        formulaEConstructorsComponentBuilderProvider;

    private Provider<FormulaEDriversComponent.Builder> formulaEDriversComponentBuilderProvider;

    private Provider<FormulaEScheduleComponent.Builder> formulaEScheduleComponentBuilderProvider;

    private Provider<FormulaOneComponent.Builder> formulaOneComponentBuilderProvider;

    private Provider<FormulaOneConstructorsComponent.Builder>
        formulaOneConstructorsComponentBuilderProvider;

    private Provider<FormulaOneDriversComponent.Builder> formulaOneDriversComponentBuilderProvider;

    private Provider<FormulaOneScheduleComponent.Builder>
        formulaOneScheduleComponentBuilderProvider;

    private Provider<HeadToHeadComponent.Builder> headToHeadComponentBuilderProvider;

    private Provider<JackpotComponent.Builder> jackpotComponentBuilderProvider;

    private Provider<LeagueFilterComponent.Builder> leagueFilterComponentBuilderProvider;

    private Provider<LeagueTableComponent.Builder> leagueTableComponentBuilderProvider;

    private Provider<LineupComponent.Builder> lineupComponentBuilderProvider;

    private Provider<MatchComponent.Builder> matchComponentBuilderProvider;

    private Provider<NewsArticleComponent.Builder> newsArticleComponentBuilderProvider;

    private Provider<NewsComponent.Builder> newsComponentBuilderProvider;

    private Provider<SettingsComponent.Builder> settingsComponentBuilderProvider;

    private Provider<SportsComponent.Builder> sportsComponentBuilderProvider;

    private Provider<StatsComponent.Builder> statsComponentBuilderProvider;

    private Provider<TennisComponent.Builder> tennisComponentBuilderProvider;

    private Provider<TennisMatchComponent.Builder> tennisMatchComponentBuilderProvider;

    private Provider<TennisMatchStatsComponent.Builder> tennisMatchStatsComponentBuilderProvider;

    private Provider<TennisOverviewComponent.Builder> tennisOverviewComponentBuilderProvider;

    private Provider<TimelineComponent.Builder> timelineComponentBuilderProvider;

    private Provider<TournamentBracketComponent.Builder> tournamentBracketComponentBuilderProvider;

    private Provider<TournamentBracketsComponent.Builder>
        tournamentBracketsComponentBuilderProvider;

    private Provider<BasketballComponent.Builder> basketballComponentBuilderProvider;

    private Provider<BasketballMatchComponent.Builder> basketballMatchComponentBuilderProvider;

    private Provider<BasketballStandingsComponent.Builder>
        basketballStandingsComponentBuilderProvider;

    private Provider<BasketballStandingsTableComponent.Builder>
        basketballStandingsTableComponentBuilderProvider;

    /**
     * Keyed by the exact controller class. Each value is a provider that yields a fresh component
     * builder used as the controller's injector factory.
     */
    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<ScreenInjector> screenInjectorProvider;

    private Provider<ScreenNavigatorImpl> screenNavigatorImplProvider;

    private Provider<TimelineHelperImpl> timelineHelperImplProvider;

    private Provider<PermissionHelperImpl> permissionHelperImplProvider;

    /**
     * All provider fields are assigned in initialize(), so none are usable until the constructor
     * returns.
     */
    private MainActivityComponentImpl(MainActivityComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order in this method matters: builder providers first, then the map that captures them, then
     * ScreenInjector, which captures the map.
     */
    private void initialize(final MainActivityComponentBuilder builder) {

      // Every get() returns a new builder, so each screen injection starts from an unshared
      // builder. The order of these assignments only matters in that all of them must come before
      // the map is built below.
      this.matchComponentBuilderProvider =
          new Provider<MatchComponent.Builder>() {
            @Override
            public MatchComponent.Builder get() {
              return new MatchComponentBuilder();
            }
          };

      this.timelineComponentBuilderProvider =
          new Provider<TimelineComponent.Builder>() {
            @Override
            public TimelineComponent.Builder get() {
              return new TimelineComponentBuilder();
            }
          };

      this.statsComponentBuilderProvider =
          new Provider<StatsComponent.Builder>() {
            @Override
            public StatsComponent.Builder get() {
              return new StatsComponentBuilder();
            }
          };

      this.lineupComponentBuilderProvider =
          new Provider<LineupComponent.Builder>() {
            @Override
            public LineupComponent.Builder get() {
              return new LineupComponentBuilder();
            }
          };

      this.headToHeadComponentBuilderProvider =
          new Provider<HeadToHeadComponent.Builder>() {
            @Override
            public HeadToHeadComponent.Builder get() {
              return new HeadToHeadComponentBuilder();
            }
          };

      this.leagueTableComponentBuilderProvider =
          new Provider<LeagueTableComponent.Builder>() {
            @Override
            public LeagueTableComponent.Builder get() {
              return new LeagueTableComponentBuilder();
            }
          };

      this.settingsComponentBuilderProvider =
          new Provider<SettingsComponent.Builder>() {
            @Override
            public SettingsComponent.Builder get() {
              return new SettingsComponentBuilder();
            }
          };

      this.leagueFilterComponentBuilderProvider =
          new Provider<LeagueFilterComponent.Builder>() {
            @Override
            public LeagueFilterComponent.Builder get() {
              return new LeagueFilterComponentBuilder();
            }
          };

      this.newsComponentBuilderProvider =
          new Provider<NewsComponent.Builder>() {
            @Override
            public NewsComponent.Builder get() {
              return new NewsComponentBuilder();
            }
          };

      this.newsArticleComponentBuilderProvider =
          new Provider<NewsArticleComponent.Builder>() {
            @Override
            public NewsArticleComponent.Builder get() {
              return new NewsArticleComponentBuilder();
            }
          };

      this.footballComponentBuilderProvider =
          new Provider<FootballComponent.Builder>() {
            @Override
            public FootballComponent.Builder get() {
              return new FootballComponentBuilder();
            }
          };

      this.tennisComponentBuilderProvider =
          new Provider<TennisComponent.Builder>() {
            @Override
            public TennisComponent.Builder get() {
              return new TennisComponentBuilder();
            }
          };

      this.formulaOneComponentBuilderProvider =
          new Provider<FormulaOneComponent.Builder>() {
            @Override
            public FormulaOneComponent.Builder get() {
              return new FormulaOneComponentBuilder();
            }
          };

      this.formulaOneScheduleComponentBuilderProvider =
          new Provider<FormulaOneScheduleComponent.Builder>() {
            @Override
            public FormulaOneScheduleComponent.Builder get() {
              return new FormulaOneScheduleComponentBuilder();
            }
          };

      this.formulaOneDriversComponentBuilderProvider =
          new Provider<FormulaOneDriversComponent.Builder>() {
            @Override
            public FormulaOneDriversComponent.Builder get() {
              return new FormulaOneDriversComponentBuilder();
            }
          };

      this.formulaOneConstructorsComponentBuilderProvider =
          new Provider<FormulaOneConstructorsComponent.Builder>() {
            @Override
            public FormulaOneConstructorsComponent.Builder get() {
              return new FormulaOneConstructorsComponentBuilder();
            }
          };

      this.tennisMatchComponentBuilderProvider =
          new Provider<TennisMatchComponent.Builder>() {
            @Override
            public TennisMatchComponent.Builder get() {
              return new TennisMatchComponentBuilder();
            }
          };

      this.tennisMatchStatsComponentBuilderProvider =
          new Provider<TennisMatchStatsComponent.Builder>() {
            @Override
            public TennisMatchStatsComponent.Builder get() {
              return new TennisMatchStatsComponentBuilder();
            }
          };

      this.tennisOverviewComponentBuilderProvider =
          new Provider<TennisOverviewComponent.Builder>() {
            @Override
            public TennisOverviewComponent.Builder get() {
              return new TennisOverviewComponentBuilder();
            }
          };

      this.tournamentBracketsComponentBuilderProvider =
          new Provider<TournamentBracketsComponent.Builder>() {
            @Override
            public TournamentBracketsComponent.Builder get() {
              return new TournamentBracketsComponentBuilder();
            }
          };

      this.tournamentBracketComponentBuilderProvider =
          new Provider<TournamentBracketComponent.Builder>() {
            @Override
            public TournamentBracketComponent.Builder get() {
              return new TournamentBracketComponentBuilder();
            }
          };

      this.basketballComponentBuilderProvider =
          new Provider<BasketballComponent.Builder>() {
            @Override
            public BasketballComponent.Builder get() {
              return new BasketballComponentBuilder();
            }
          };

      this.basketballMatchComponentBuilderProvider =
          new Provider<BasketballMatchComponent.Builder>() {
            @Override
            public BasketballMatchComponent.Builder get() {
              return new BasketballMatchComponentBuilder();
            }
          };

      this.basketballStandingsComponentBuilderProvider =
          new Provider<BasketballStandingsComponent.Builder>() {
            @Override
            public BasketballStandingsComponent.Builder get() {
              return new BasketballStandingsComponentBuilder();
            }
          };

      this.basketballStandingsTableComponentBuilderProvider =
          new Provider<BasketballStandingsTableComponent.Builder>() {
            @Override
            public BasketballStandingsTableComponent.Builder get() {
              return new BasketballStandingsTableComponentBuilder();
            }
          };

      this.formulaEScheduleComponentBuilderProvider =
          new Provider<FormulaEScheduleComponent.Builder>() {
            @Override
            public FormulaEScheduleComponent.Builder get() {
              return new FormulaEScheduleComponentBuilder();
            }
          };

      this.formulaEDriversComponentBuilderProvider =
          new Provider<FormulaEDriversComponent.Builder>() {
            @Override
            public FormulaEDriversComponent.Builder get() {
              return new FormulaEDriversComponentBuilder();
            }
          };

      this.formulaEConstructorsComponentBuilderProvider =
          new Provider<FormulaEConstructorsComponent.Builder>() {
            @Override
            public FormulaEConstructorsComponent.Builder get() {
              return new FormulaEConstructorsComponentBuilder();
            }
          };

      this.formulaEComponentBuilderProvider =
          new Provider<FormulaEComponent.Builder>() {
            @Override
            public FormulaEComponent.Builder get() {
              return new FormulaEComponentBuilder();
            }
          };

      this.sportsComponentBuilderProvider =
          new Provider<SportsComponent.Builder>() {
            @Override
            public SportsComponent.Builder get() {
              return new SportsComponentBuilder();
            }
          };

      this.jackpotComponentBuilderProvider =
          new Provider<JackpotComponent.Builder>() {
            @Override
            public JackpotComponent.Builder get() {
              return new JackpotComponentBuilder();
            }
          };

      this.favouritesComponentBuilderProvider =
          new Provider<FavouritesComponent.Builder>() {
            @Override
            public FavouritesComponent.Builder get() {
              return new FavouritesComponentBuilder();
            }
          };

      // The 32 passed to builder() is the number of entries put below, one per controller screen.
      // Adding or removing a screen means adding or removing a put() and changing this count to
      // match. Each put() reads the provider field's value at this moment, so every builder
      // provider above must already be assigned. If a put() moved above its field's assignment, it
      // would store null in the map.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<
                  Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>
              builder(32)
              .put(MatchController.class, (Provider) matchComponentBuilderProvider)
              .put(TimelineController.class, (Provider) timelineComponentBuilderProvider)
              .put(StatsController.class, (Provider) statsComponentBuilderProvider)
              .put(LineupController.class, (Provider) lineupComponentBuilderProvider)
              .put(HeadToHeadController.class, (Provider) headToHeadComponentBuilderProvider)
              .put(LeagueTableController.class, (Provider) leagueTableComponentBuilderProvider)
              .put(SettingsController.class, (Provider) settingsComponentBuilderProvider)
              .put(LeagueFilterController.class, (Provider) leagueFilterComponentBuilderProvider)
              .put(NewsController.class, (Provider) newsComponentBuilderProvider)
              .put(NewsArticleController.class, (Provider) newsArticleComponentBuilderProvider)
              .put(FootballController.class, (Provider) footballComponentBuilderProvider)
              .put(TennisController.class, (Provider) tennisComponentBuilderProvider)
              .put(FormulaOneController.class, (Provider) formulaOneComponentBuilderProvider)
              .put(
                  FormulaOneScheduleController.class,
                  (Provider) formulaOneScheduleComponentBuilderProvider)
              .put(
                  FormulaOneDriversController.class,
                  (Provider) formulaOneDriversComponentBuilderProvider)
              .put(
                  FormulaOneConstructorsController.class,
                  (Provider) formulaOneConstructorsComponentBuilderProvider)
              .put(TennisMatchController.class, (Provider) tennisMatchComponentBuilderProvider)
              .put(
                  TennisMatchStatsController.class,
                  (Provider) tennisMatchStatsComponentBuilderProvider)
              .put(
                  TennisOverviewController.class,
                  (Provider) tennisOverviewComponentBuilderProvider)
              .put(
                  TournamentBracketsController.class,
                  (Provider) tournamentBracketsComponentBuilderProvider)
              .put(
                  TournamentBracketController.class,
                  (Provider) tournamentBracketComponentBuilderProvider)
              .put(BasketballController.class, (Provider) basketballComponentBuilderProvider)
              .put(
                  BasketballMatchController.class,
                  (Provider) basketballMatchComponentBuilderProvider)
              .put(
                  BasketballStandingsController.class,
                  (Provider) basketballStandingsComponentBuilderProvider)
              .put(
                  BasketballStandingsTableController.class,
                  (Provider) basketballStandingsTableComponentBuilderProvider)
              .put(
                  FormulaEScheduleController.class,
                  (Provider) formulaEScheduleComponentBuilderProvider)
              .put(
                  FormulaEDriversController.class,
                  (Provider) formulaEDriversComponentBuilderProvider)
              .put(
                  FormulaEConstructorsController.class,
                  (Provider) formulaEConstructorsComponentBuilderProvider)
              .put(FormulaEController.class, (Provider) formulaEComponentBuilderProvider)
              .put(SportsController.class, (Provider) sportsComponentBuilderProvider)
              .put(JackpotController.class, (Provider) jackpotComponentBuilderProvider)
              .put(FavouritesController.class, (Provider) favouritesComponentBuilderProvider)
              .build();

      // This must follow the map assignment, because the factory captures the map provider's
      // current value. DoubleCheck.provider memoizes, so the ScreenInjector is created on first
      // get() and then reused for the lifetime of this MainActivityComponentImpl. A new activity
      // component gets a new one.
      this.screenInjectorProvider =
          DoubleCheck.provider(
              ScreenInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider));

      // ScreenNavigatorImpl_Factory takes no dependencies here. DoubleCheck still makes the
      // navigator a single instance for this activity component.
      this.screenNavigatorImplProvider = DoubleCheck.provider(ScreenNavigatorImpl_Factory.create());

      // The application context provider is read from the outer component at this point, not on
      // each get(). Whatever that field holds when this activity component is constructed is what
      // the helper receives. Like the providers around it, DoubleCheck makes this one instance per
      // activity component, created lazily on first request.
      this.timelineHelperImplProvider =
          DoubleCheck.provider(
              TimelineHelperImpl_Factory.create(
                  NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                  DaggerApplicationComponent.this.provideApplicationContext$app_releaseProvider));

      // Shares the same captured application context provider as the timeline helper. It is scoped
      // to this activity component, so every request within one activity component gets the same
      // PermissionHelperImpl.
      this.permissionHelperImplProvider =
          DoubleCheck.provider(
              PermissionHelperImpl_Factory.create(
                  DaggerApplicationComponent.this.provideApplicationContext$app_releaseProvider));
    }
  }
}
