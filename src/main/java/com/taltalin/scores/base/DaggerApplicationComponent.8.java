package com.taltalin.scores.base;
import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.football.FootballComponent;
import com.taltalin.scores.controller.football.FootballController;
import com.taltalin.scores.controller.football.FootballController_MembersInjector;
import com.taltalin.scores.controller.football.FootballPresenter;
import com.taltalin.scores.controller.football.FootballPresenter_Factory;
import com.taltalin.scores.controller.football.FootballViewModel;
import com.taltalin.scores.controller.football.FootballViewModel_Factory;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterComponent;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterController;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterController_MembersInjector;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterPresenter;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterPresenter_Factory;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterViewModel;
import com.taltalin.scores.controller.leagueFilter.LeagueFilterViewModel_Factory;
import com.taltalin.scores.controller.leagueTable.LeagueTableComponent;
import com.taltalin.scores.controller.leagueTable.LeagueTableController;
import com.taltalin.scores.controller.leagueTable.LeagueTableController_MembersInjector;
import com.taltalin.scores.controller.leagueTable.LeagueTablePresenter;
import com.taltalin.scores.controller.leagueTable.LeagueTablePresenter_Factory;
import com.taltalin.scores.controller.leagueTable.LeagueTableViewModel;
import com.taltalin.scores.controller.leagueTable.LeagueTableViewModel_Factory;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadComponent;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadController;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadController_MembersInjector;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadPresenter;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadPresenter_Factory;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadViewModel;
import com.taltalin.scores.controller.match.headToHead.HeadToHeadViewModel_Factory;
import com.taltalin.scores.controller.match.lineup.LineupComponent;
import com.taltalin.scores.controller.match.lineup.LineupController;
import com.taltalin.scores.controller.match.lineup.LineupPresenter;
import com.taltalin.scores.controller.match.lineup.LineupPresenter_Factory;
import com.taltalin.scores.controller.match.lineup.LineupViewModel;
import com.taltalin.scores.controller.match.lineup.LineupViewModel_Factory;
import com.taltalin.scores.controller.news.NewsComponent;
import com.taltalin.scores.controller.news.NewsController;
import com.taltalin.scores.controller.news.NewsController_MembersInjector;
import com.taltalin.scores.controller.news.NewsPresenter;
import com.taltalin.scores.controller.news.NewsPresenter_Factory;
import com.taltalin.scores.controller.news.NewsViewModel;
import com.taltalin.scores.controller.news.NewsViewModel_Factory;
import com.taltalin.scores.controller.newsArticle.NewsArticleComponent;
import com.taltalin.scores.controller.newsArticle.NewsArticleController;
import com.taltalin.scores.controller.newsArticle.NewsArticleController_MembersInjector;
import com.taltalin.scores.controller.newsArticle.NewsArticlePresenter;
import com.taltalin.scores.controller.newsArticle.NewsArticlePresenter_Factory;
import com.taltalin.scores.controller.newsArticle.NewsArticleViewModel;
import com.taltalin.scores.controller.newsArticle.NewsArticleViewModel_Factory;
import com.taltalin.scores.controller.settings.SettingsComponent;
import com.taltalin.scores.controller.settings.SettingsController;
import com.taltalin.scores.controller.settings.SettingsController_MembersInjector;
import com.taltalin.scores.controller.settings.SettingsPresenter;
import com.taltalin.scores.controller.settings.SettingsPresenter_Factory;
import com.taltalin.scores.controller.settings.SettingsViewModel;
import com.taltalin.scores.controller.settings.SettingsViewModel_Factory;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository;
import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.data.football.tournament.TournamentRepository;
import com.taltalin.scores.data.news.NewsRepository;
import com.taltalin.scores.data.settings.SettingsRepository;
import com.taltalin.scores.networking.NetworkModule_ProvideNetworkScheduler$app_releaseFactory;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl_Factory;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl_Factory;
import com.taltalin.scores.utils.image.ImageHelperImpl;
import com.taltalin.scores.utils.image.ImageHelperImpl_Factory;
import com.taltalin.scores.utils.leagueTable.LeagueTableHelperImpl;
import com.taltalin.scores.utils.leagueTable.LeagueTableHelperImpl_Factory;
import com.taltalin.scores.utils.lineup.LineupHelperImpl;
import com.taltalin.scores.utils.lineup.LineupHelperImpl_Factory;
import com.taltalin.scores.utils.score.ScoreHelperImpl_Factory;
import com.taltalin.scores.utils.timeline.TimelineHelperImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-level providers, shared by every child component below through
   * DaggerApplicationComponent.this.
   */
  private Provider<FootballFixturesRepository> footballFixturesRepositoryProvider;

  private Provider<MatchRepository> matchRepositoryProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<SportsViewModel> sportsViewModelProvider;

  private Provider<TournamentRepository> tournamentRepositoryProvider;

  /**
   * Non-static inner class: child components reach activity-level providers through
   * MainActivityComponentImpl.this and application-level ones through
   * DaggerApplicationComponent.this.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ScreenNavigatorImpl> screenNavigatorImplProvider;

    private Provider<TimelineHelperImpl> timelineHelperImplProvider;

    /**
     * Builder for one FootballComponent; it must receive its controller through seedInstance
     * before build() is called.
     */
    private final class FootballComponentBuilder extends FootballComponent.Builder {
      private FootballController seedInstance;

      @Override
      public FootballComponent build() {
        // build() fails with IllegalStateException when seedInstance was never called. Every
        // builder below repeats the same check.
        if(seedInstance == null) {
          throw new IllegalStateException(FootballController.class.getCanonicalName() + " must be set");
        }
        return new FootballComponentImpl(this);
      }

      @Override
      public void seedInstance(FootballController instance) {
        // A null controller is rejected here by checkNotNull rather than at build(), so the check
        // in build() only catches a controller that was never set.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsComponentBuilder extends SettingsComponent.Builder {
      private SettingsController seedInstance;

      @Override
      public SettingsComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SettingsController.class.getCanonicalName() + " must be set");
        }
        return new SettingsComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewsArticleComponentBuilder extends NewsArticleComponent.Builder {
      private NewsArticleController seedInstance;

      @Override
      public NewsArticleComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewsArticleController.class.getCanonicalName() + " must be set");
        }
        return new NewsArticleComponentImpl(this);
      }

      @Override
      public void seedInstance(NewsArticleController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewsComponentBuilder extends NewsComponent.Builder {
      private NewsController seedInstance;

      @Override
      public NewsComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NewsController.class.getCanonicalName() + " must be set");
        }
        return new NewsComponentImpl(this);
      }

      @Override
      public void seedInstance(NewsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LeagueFilterComponentBuilder extends LeagueFilterComponent.Builder {
      private LeagueFilterController seedInstance;

      @Override
      public LeagueFilterComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LeagueFilterController.class.getCanonicalName() + " must be set");
        }
        return new LeagueFilterComponentImpl(this);
      }

      @Override
      public void seedInstance(LeagueFilterController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HeadToHeadComponentBuilder extends HeadToHeadComponent.Builder {
      private HeadToHeadController seedInstance;

      @Override
      public HeadToHeadComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(HeadToHeadController.class.getCanonicalName() + " must be set");
        }
        return new HeadToHeadComponentImpl(this);
      }

      @Override
      public void seedInstance(HeadToHeadController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LeagueTableComponentBuilder extends LeagueTableComponent.Builder {
      private LeagueTableController seedInstance;

      @Override
      public LeagueTableComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LeagueTableController.class.getCanonicalName() + " must be set");
        }
        return new LeagueTableComponentImpl(this);
      }

      @Override
      public void seedInstance(LeagueTableController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Child component for the football screen. Its memoized providers live exactly as long as this
     * component object.
     */
    private final class FootballComponentImpl implements FootballComponent {
      private Provider<FootballViewModel> footballViewModelProvider;

      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<FootballPresenter> footballPresenterProvider;

      private FootballComponentImpl(FootballComponentBuilder builder) {
        this.initialize(builder);
      }

      /**
       * The raw (Provider) casts below drop the type argument so implementation-typed providers
       * can be passed to the factory parameters. This annotation silences the unchecked warnings
       * those casts raise.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FootballComponentBuilder builder) {
        // DoubleCheck.provider memoizes: the first get() builds the value and every later get() on
        // this component returns that same instance. Each FootballComponentImpl therefore owns
        // exactly one view model, one presenter and one set of helpers.
        this.footballViewModelProvider = DoubleCheck.provider(FootballViewModel_Factory.create());
        // The scheduler and date-time factories are passed unwrapped, so nothing here caches what
        // they return. Only the FixturesHelperImpl built from them is memoized.
        this.fixturesHelperImplProvider = DoubleCheck.provider(FixturesHelperImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider) DateTimeHelperImpl_Factory.create()));
        this.imageHelperImplProvider = DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // Each argument is read at this point, so footballViewModelProvider,
        // fixturesHelperImplProvider and imageHelperImplProvider must already be assigned above.
        // Moving this line earlier would hand the factory null providers. The presenter gets the
        // memoizing view-model provider itself, so it and the controller end up holding one
        // FootballViewModel.
        this.footballPresenterProvider = DoubleCheck.provider(FootballPresenter_Factory.create(footballViewModelProvider, DaggerApplicationComponent.this.footballFixturesRepositoryProvider, MainActivityComponentImpl.this.screenNavigatorImplProvider, (Provider) DateTimeHelperImpl_Factory.create(), (Provider) ScoreHelperImpl_Factory.create(), (Provider) fixturesHelperImplProvider, (Provider) imageHelperImplProvider, DaggerApplicationComponent.this.matchRepositoryProvider));
      }

      @Override
      public void inject(FootballController controller) {
        injectFootballController(controller);
      }

      /**
       * Members are set in this order: navigator, presenter, view model, sports view model. A
       * second controller injected through the same component instance receives the same presenter
       * and view model as the first.
       */
      private FootballController injectFootballController(FootballController instance) {
        // Every child component reads the navigator from the enclosing MainActivityComponentImpl,
        // so all screens injected under one activity component share this provider.
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        // Resolving the presenter first also creates the memoized view model it depends on, so the
        // next line returns that same object rather than a new one.
        FootballController_MembersInjector.injectPresenter(instance, footballPresenterProvider.get());
        FootballController_MembersInjector.injectViewModel(instance, footballViewModelProvider.get());
        // SportsViewModel comes from the application-level provider, not from this component, so
        // other screens can reach the same provider and it is not tied to this component's
        // lifetime.
        FootballController_MembersInjector.injectSportsViewModel(instance, DaggerApplicationComponent.this.sportsViewModelProvider.get());
        return instance;
      }
    }

    private final class SettingsComponentImpl implements SettingsComponent {
      private Provider<SettingsViewModel> settingsViewModelProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private SettingsComponentImpl(SettingsComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsComponentBuilder builder) {
        this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create());
        // The presenter factory takes the already-memoized view model provider. As in the football
        // screen, the view model line must stay above this one, so presenter and controller share
        // one SettingsViewModel.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(settingsViewModelProvider, MainActivityComponentImpl.this.screenNavigatorImplProvider, DaggerApplicationComponent.this.settingsRepositoryProvider));
      }

      @Override
      public void inject(SettingsController controller) {
        injectSettingsController(controller);
      }

      private SettingsController injectSettingsController(SettingsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        SettingsController_MembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
        SettingsController_MembersInjector.injectViewModel(instance, settingsViewModelProvider.get());
        return instance;
      }
    }

    private final class NewsArticleComponentImpl implements NewsArticleComponent {
      private Provider<NewsArticleViewModel> newsArticleViewModelProvider;

      private Provider<NewsArticlePresenter> newsArticlePresenterProvider;

      private NewsArticleComponentImpl(NewsArticleComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsArticleComponentBuilder builder) {
        this.newsArticleViewModelProvider = DoubleCheck.provider(NewsArticleViewModel_Factory.create());
        // Same application-level newsRepositoryProvider as the news list screen, so both screens
        // read through one repository provider.
        this.newsArticlePresenterProvider = DoubleCheck.provider(NewsArticlePresenter_Factory.create(newsArticleViewModelProvider, MainActivityComponentImpl.this.screenNavigatorImplProvider, DaggerApplicationComponent.this.newsRepositoryProvider, (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(NewsArticleController controller) {
        injectNewsArticleController(controller);
      }

      private NewsArticleController injectNewsArticleController(NewsArticleController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        NewsArticleController_MembersInjector.injectPresenter(instance, newsArticlePresenterProvider.get());
        NewsArticleController_MembersInjector.injectViewModel(instance, newsArticleViewModelProvider.get());
        return instance;
      }
    }

    private final class NewsComponentImpl implements NewsComponent {
      private Provider<NewsViewModel> newsViewModelProvider;

      private Provider<NewsPresenter> newsPresenterProvider;

      private NewsComponentImpl(NewsComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsComponentBuilder builder) {
        this.newsViewModelProvider = DoubleCheck.provider(NewsViewModel_Factory.create());
        // Shares newsRepositoryProvider with the news-article screen. The date-time helper factory
        // is not memoized here.
        this.newsPresenterProvider = DoubleCheck.provider(NewsPresenter_Factory.create(newsViewModelProvider, MainActivityComponentImpl.this.screenNavigatorImplProvider, DaggerApplicationComponent.this.newsRepositoryProvider, (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(NewsController controller) {
        injectNewsController(controller);
      }

      private NewsController injectNewsController(NewsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        NewsController_MembersInjector.injectPresenter(instance, newsPresenterProvider.get());
        NewsController_MembersInjector.injectViewModel(instance, newsViewModelProvider.get());
        return instance;
      }
    }

    private final class LeagueFilterComponentImpl implements LeagueFilterComponent {
      private Provider<LeagueFilterViewModel> leagueFilterViewModelProvider;

      private Provider<LeagueFilterPresenter> leagueFilterPresenterProvider;

      private LeagueFilterComponentImpl(LeagueFilterComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LeagueFilterComponentBuilder builder) {
        this.leagueFilterViewModelProvider = DoubleCheck.provider(LeagueFilterViewModel_Factory.create());
        // The navigator comes before the view model in this call, unlike the other presenters. The
        // view model provider still has to be assigned on the line above first.
        this.leagueFilterPresenterProvider = DoubleCheck.provider(LeagueFilterPresenter_Factory.create(MainActivityComponentImpl.this.screenNavigatorImplProvider, leagueFilterViewModelProvider, DaggerApplicationComponent.this.tournamentRepositoryProvider));
      }

      @Override
      public void inject(LeagueFilterController controller) {
        injectLeagueFilterController(controller);
      }

      private LeagueFilterController injectLeagueFilterController(LeagueFilterController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        LeagueFilterController_MembersInjector.injectPresenter(instance, leagueFilterPresenterProvider.get());
        LeagueFilterController_MembersInjector.injectViewModel(instance, leagueFilterViewModelProvider.get());
        return instance;
      }
    }

    private final class LineupComponentImpl implements LineupComponent {
      private Provider<LineupViewModel> lineupViewModelProvider;

      private Provider<LineupHelperImpl> lineupHelperImplProvider;

      private Provider<LineupPresenter> lineupPresenterProvider;

      private LineupComponentImpl(LineupComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LineupComponentBuilder builder) {
        this.lineupViewModelProvider = DoubleCheck.provider(LineupViewModel_Factory.create());
        // The lineup helper takes its timeline helper from the activity-level provider, so every
        // lineup screen under one activity component draws from that same provider.
        this.lineupHelperImplProvider = DoubleCheck.provider(LineupHelperImpl_Factory.create(MainActivityComponentImpl.this.timelineHelperImplProvider, NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        // Only the view model and lineup helper reach this presenter; no navigator or repository
        // is passed in.
        this.lineupPresenterProvider = DoubleCheck.provider(LineupPresenter_Factory.create(lineupViewModelProvider, (Provider) lineupHelperImplProvider));
      }

      @Override
      public void inject(LineupController controller) {
        injectLineupController(controller);
      }

    }

    private final class HeadToHeadComponentImpl implements HeadToHeadComponent {
      private Provider<HeadToHeadViewModel> headToHeadViewModelProvider;

      private Provider<HeadToHeadPresenter> headToHeadPresenterProvider;

      private HeadToHeadComponentImpl(HeadToHeadComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HeadToHeadComponentBuilder builder) {
        this.headToHeadViewModelProvider = DoubleCheck.provider(HeadToHeadViewModel_Factory.create());
        // The head-to-head presenter's only dependencies here are its memoized view model and an
        // uncached date-time helper.
        this.headToHeadPresenterProvider = DoubleCheck.provider(HeadToHeadPresenter_Factory.create(headToHeadViewModelProvider, (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(HeadToHeadController controller) {
        injectHeadToHeadController(controller);
      }

      private HeadToHeadController injectHeadToHeadController(HeadToHeadController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        HeadToHeadController_MembersInjector.injectPresenter(instance, headToHeadPresenterProvider.get());
        HeadToHeadController_MembersInjector.injectViewModel(instance, headToHeadViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Child component for the league table screen. Table and filter screens both read
     * tournamentRepositoryProvider from the application level.
     */
    private final class LeagueTableComponentImpl implements LeagueTableComponent {
      private Provider<LeagueTableViewModel> leagueTableViewModelProvider;

      private Provider<LeagueTableHelperImpl> leagueTableHelperImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<LeagueTablePresenter> leagueTablePresenterProvider;

      private LeagueTableComponentImpl(LeagueTableComponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LeagueTableComponentBuilder builder) {
        this.leagueTableViewModelProvider = DoubleCheck.provider(LeagueTableViewModel_Factory.create());
        this.leagueTableHelperImplProvider = DoubleCheck.provider(LeagueTableHelperImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        // This ImageHelperImpl provider is separate from the one in FootballComponentImpl, so the
        // league-table and football screens each memoize their own instance.
        this.imageHelperImplProvider = DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // As in the football screen, the view model, table helper and image helper providers must
        // be assigned above before this call captures them.
        this.leagueTablePresenterProvider = DoubleCheck.provider(LeagueTablePresenter_Factory.create(leagueTableViewModelProvider, MainActivityComponentImpl.this.screenNavigatorImplProvider, DaggerApplicationComponent.this.tournamentRepositoryProvider, (Provider) leagueTableHelperImplProvider, (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(LeagueTableController controller) {
        injectLeagueTableController(controller);
      }

      private LeagueTableController injectLeagueTableController(LeagueTableController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.screenNavigatorImplProvider.get());
        LeagueTableController_MembersInjector.injectPresenter(instance, leagueTablePresenterProvider.get());
        LeagueTableController_MembersInjector.injectViewModel(instance, leagueTableViewModelProvider.get());
        return instance;
      }
    }
  }
}
