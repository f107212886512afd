package com.taltalin.scores.base;

import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.basketball.BasketballComponent;
import com.taltalin.scores.controller.basketball.BasketballController;
import com.taltalin.scores.controller.basketball.BasketballController_MembersInjector;
import com.taltalin.scores.controller.basketball.BasketballPresenter;
import com.taltalin.scores.controller.basketball.BasketballViewModel;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsPresenter;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsPresenter_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsViewModel;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsViewModel_Factory;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.controller.tennisMatch.TennisMatchComponent;
import com.taltalin.scores.controller.tennisMatch.TennisMatchController;
import com.taltalin.scores.controller.tennisMatch.TennisMatchController_MembersInjector;
import com.taltalin.scores.controller.tennisMatch.TennisMatchPresenter;
import com.taltalin.scores.controller.tennisMatch.TennisMatchPresenter_Factory;
import com.taltalin.scores.controller.tennisMatch.TennisMatchViewModel;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewComponent;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewController;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewController_MembersInjector;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewPresenter;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewPresenter_Factory;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewViewModel;
import com.taltalin.scores.controller.tennisMatch.overview.TennisOverviewViewModel_Factory;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsComponent;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsController;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsController_MembersInjector;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsPresenter;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsPresenter_Factory;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsViewModel;
import com.taltalin.scores.controller.tennisMatch.stats.TennisMatchStatsViewModel_Factory;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsComponent;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsController;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsController_MembersInjector;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsPresenter;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsPresenter_Factory;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsViewModel;
import com.taltalin.scores.controller.tournamentBrackets.TournamentBracketsViewModel_Factory;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketComponent;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketController;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketController_MembersInjector;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketPresenter;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketPresenter_Factory;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketViewModel;
import com.taltalin.scores.controller.tournamentBrackets.tournamentBracket.TournamentBracketViewModel_Factory;
import com.taltalin.scores.data.motorsport.constructors.MotorsportConstructorRepository_Factory;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorApiService;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorRequester_Factory;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.tennis.match.TennisMatchRepository;
import com.taltalin.scores.data.tournamentBrackets.TournamentBracketsRepository;
import com.taltalin.scores.networking.NetworkModule_ProvideNetworkScheduler$app_releaseFactory;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformerImpl;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformerImpl_Factory;
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformerImpl;
import com.taltalin.scores.transformer.tournament.tournamentBrackets.TournamentBracketsTransformerImpl_Factory;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl_Factory;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl_Factory;
import com.taltalin.scores.utils.image.ImageHelperImpl;
import com.taltalin.scores.utils.image.ImageHelperImpl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the nested component implementations and builders for the main activity and its sport
 * controllers, and wires their presenters, view models and repositories together.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The providers declared here are created once per application component and read by every
   * nested component. Whatever they return is what every screen built beneath them receives.
   */
  private Provider<SportsViewModel> sportsViewModelProvider;

  private Provider<TournamentBracketsRepository> tournamentBracketsRepositoryProvider;

  private Provider<TennisMatchRepository> tennisMatchRepositoryProvider;

  private Provider<TennisMatchViewModel> tennisMatchViewModelProvider;

  private Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider;

  private Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;

  private Provider<DbMotorsportConstructorStandingService> dbMotorsportConstructorStandingServiceProvider;

  private Provider<MotorsportConstructorApiService> provideConstructorService$app_releaseProvider;

  /**
   * There is one instance per main activity component. Every sport component built inside it draws
   * its navigator from the same screenNavigatorImplProvider.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * Every inject method in the nested components reads this provider before injecting anything
     * else.
     */
    private Provider<ScreenNavigatorImpl> screenNavigatorImplProvider;

    /**
     * seedInstance must be called with a non-null controller before build(). A null argument fails
     * at seedInstance, and a missing call fails at build().
     */
    private final class BasketballComponentBuilder extends BasketballComponent.Builder {
      private BasketballController seedInstance;

      @Override
      public BasketballComponent build() {
        // This guard turns a forgotten seedInstance call into an IllegalStateException naming the
        // controller class, instead of building a component without its seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              BasketballController.class.getCanonicalName() + " must be set");
        }
        return new BasketballComponentImpl(this);
      }

      @Override
      public void seedInstance(BasketballController instance) {
        // Preconditions.checkNotNull throws a NullPointerException for null, so a null seed never
        // reaches build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BasketballComponentImpl implements BasketballComponent {
      private Provider<BasketballViewModel> basketballViewModelProvider;

      private Provider<BasketballPresenter> basketballPresenterProvider;

      private BasketballController injectBasketballController(BasketballController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        BasketballController_MembersInjector.injectPresenter(
            instance, basketballPresenterProvider.get());
        BasketballController_MembersInjector.injectViewModel(
            instance, basketballViewModelProvider.get());
        BasketballController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * This follows the same seeding rule as the other builders: a non-null controller first, then
     * build().
     */
    private final class TournamentBracketComponentBuilder extends TournamentBracketComponent.Builder {
      private TournamentBracketController seedInstance;

      @Override
      public TournamentBracketComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TournamentBracketController.class.getCanonicalName() + " must be set");
        }
        return new TournamentBracketComponentImpl(this);
      }

      @Override
      public void seedInstance(TournamentBracketController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TournamentBracketComponentImpl implements TournamentBracketComponent {
      private Provider<TournamentBracketViewModel> tournamentBracketViewModelProvider;

      private Provider<TournamentBracketPresenter> tournamentBracketPresenterProvider;

      /**
       * All provider wiring happens in initialize before the component is returned, so inject()
       * can rely on every field being set.
       */
      private TournamentBracketComponentImpl(TournamentBracketComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final TournamentBracketComponentBuilder builder) {
        // The view model provider must be assigned before the presenter factory is created on the
        // next statement. That factory receives the field's current value, so swapping the two
        // statements would hand it null.
        this.tournamentBracketViewModelProvider =
            DoubleCheck.provider(TournamentBracketViewModel_Factory.create());
        // DoubleCheck memoizes the value with double-checked locking. Within one component, the
        // presenter and the controller therefore hold the same TournamentBracketViewModel. A new
        // component instance builds new ones.
        this.tournamentBracketPresenterProvider =
            DoubleCheck.provider(
                TournamentBracketPresenter_Factory.create(
                    tournamentBracketViewModelProvider, screenNavigatorImplProvider));
      }

      @Override
      public void inject(TournamentBracketController controller) {
        injectTournamentBracketController(controller);
      }

      /**
       * Members are set in a fixed order: navigator, then presenter, then view model. Fetching the
       * presenter first builds the memoized view model it depends on, and the later view model
       * get() returns that same instance, so this order does not change which objects are
       * injected.
       */
      private TournamentBracketController injectTournamentBracketController(
          TournamentBracketController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TournamentBracketController_MembersInjector.injectPresenter(
            instance, tournamentBracketPresenterProvider.get());
        TournamentBracketController_MembersInjector.injectViewModel(
            instance, tournamentBracketViewModelProvider.get());
        return instance;
      }
    }

    private final class TournamentBracketsComponentBuilder extends TournamentBracketsComponent.Builder {
      private TournamentBracketsController seedInstance;

      @Override
      public TournamentBracketsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TournamentBracketsController.class.getCanonicalName() + " must be set");
        }
        return new TournamentBracketsComponentImpl(this);
      }

      @Override
      public void seedInstance(TournamentBracketsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TournamentBracketsComponentImpl implements TournamentBracketsComponent {
      private Provider<TournamentBracketsViewModel> tournamentBracketsViewModelProvider;

      private Provider<TournamentBracketsTransformerImpl> tournamentBracketsTransformerImplProvider;

      private Provider<TournamentBracketsPresenter> tournamentBracketsPresenterProvider;

      private TournamentBracketsComponentImpl(TournamentBracketsComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Assignment order matters: the view model and transformer providers are set before the
       * presenter factory, which receives both of them.
       */
      private void initialize(final TournamentBracketsComponentBuilder builder) {
        this.tournamentBracketsViewModelProvider =
            DoubleCheck.provider(TournamentBracketsViewModel_Factory.create());
        // The transformer is memoized once per component. The scheduler and date-time factories
        // are not wrapped in DoubleCheck, so nothing in this component caches what they return.
        this.tournamentBracketsTransformerImplProvider =
            DoubleCheck.provider(
                TournamentBracketsTransformerImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // The raw Provider cast passes a provider typed with the Impl class where the factory
        // expects another type argument. Generics are erased, so the cast is unchecked and any
        // mismatch surfaces only as a ClassCastException where the value is used.
        this.tournamentBracketsPresenterProvider =
            DoubleCheck.provider(
                TournamentBracketsPresenter_Factory.create(
                    tournamentBracketsViewModelProvider,
                    screenNavigatorImplProvider,
                    tournamentBracketsRepositoryProvider,
                    (Provider) tournamentBracketsTransformerImplProvider));
      }

      @Override
      public void inject(TournamentBracketsController controller) {
        injectTournamentBracketsController(controller);
      }

      private TournamentBracketsController injectTournamentBracketsController(
          TournamentBracketsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TournamentBracketsController_MembersInjector.injectPresenter(
            instance, tournamentBracketsPresenterProvider.get());
        TournamentBracketsController_MembersInjector.injectViewModel(
            instance, tournamentBracketsViewModelProvider.get());
        return instance;
      }
    }

    private final class TennisMatchComponentBuilder extends TennisMatchComponent.Builder {
      private TennisMatchController seedInstance;

      @Override
      public TennisMatchComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TennisMatchController.class.getCanonicalName() + " must be set");
        }
        return new TennisMatchComponentImpl(this);
      }

      @Override
      public void seedInstance(TennisMatchController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TennisMatchComponentImpl implements TennisMatchComponent {
      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<TennisMatchPresenter> tennisMatchPresenterProvider;

      private TennisMatchComponentImpl(TennisMatchComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The fixtures helper provider is assigned before the presenter factory, which receives it.
       */
      private void initialize(final TennisMatchComponentBuilder builder) {
        // This FixturesHelperImpl is memoized per tennis match component only. The overview
        // component builds its own, so the two screens never share an instance.
        this.fixturesHelperImplProvider =
            DoubleCheck.provider(
                FixturesHelperImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // The tennis match view model and repository providers are read from the outer component
        // rather than created here. Every component built for any tennis match screen receives
        // whatever those providers return.
        this.tennisMatchPresenterProvider =
            DoubleCheck.provider(
                TennisMatchPresenter_Factory.create(
                    tennisMatchViewModelProvider,
                    screenNavigatorImplProvider,
                    tennisMatchRepositoryProvider,
                    (Provider) fixturesHelperImplProvider));
      }

      @Override
      public void inject(TennisMatchController controller) {
        injectTennisMatchController(controller);
      }

      /**
       * The navigator is injected first, then the presenter, whose creation also builds the
       * memoized fixtures helper for this component.
       */
      private TennisMatchController injectTennisMatchController(TennisMatchController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TennisMatchController_MembersInjector.injectPresenter(
            instance, tennisMatchPresenterProvider.get());
        TennisMatchController_MembersInjector.injectViewModel(
            instance, tennisMatchViewModelProvider.get());
        return instance;
      }
    }

    private final class TennisMatchStatsComponentBuilder extends TennisMatchStatsComponent.Builder {
      private TennisMatchStatsController seedInstance;

      @Override
      public TennisMatchStatsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TennisMatchStatsController.class.getCanonicalName() + " must be set");
        }
        return new TennisMatchStatsComponentImpl(this);
      }

      @Override
      public void seedInstance(TennisMatchStatsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TennisMatchStatsComponentImpl implements TennisMatchStatsComponent {
      private Provider<TennisMatchStatsViewModel> tennisMatchStatsViewModelProvider;

      private Provider<TennisMatchStatsPresenter> tennisMatchStatsPresenterProvider;

      private TennisMatchStatsComponentImpl(TennisMatchStatsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final TennisMatchStatsComponentBuilder builder) {
        // The view model provider is assigned first because the presenter factory on the next
        // statement takes its current value.
        this.tennisMatchStatsViewModelProvider =
            DoubleCheck.provider(TennisMatchStatsViewModel_Factory.create());
        this.tennisMatchStatsPresenterProvider =
            DoubleCheck.provider(
                TennisMatchStatsPresenter_Factory.create(tennisMatchStatsViewModelProvider));
      }

      @Override
      public void inject(TennisMatchStatsController controller) {
        injectTennisMatchStatsController(controller);
      }

      private TennisMatchStatsController injectTennisMatchStatsController(
          TennisMatchStatsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TennisMatchStatsController_MembersInjector.injectPresenter(
            instance, tennisMatchStatsPresenterProvider.get());
        TennisMatchStatsController_MembersInjector.injectViewModel(
            instance, tennisMatchViewModelProvider.get());
        return instance;
      }
    }

    private final class TennisOverviewComponentBuilder extends TennisOverviewComponent.Builder {
      private TennisOverviewController seedInstance;

      @Override
      public TennisOverviewComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TennisOverviewController.class.getCanonicalName() + " must be set");
        }
        return new TennisOverviewComponentImpl(this);
      }

      @Override
      public void seedInstance(TennisOverviewController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TennisOverviewComponentImpl implements TennisOverviewComponent {
      private Provider<TennisOverviewViewModel> tennisOverviewViewModelProvider;

      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<TennisOverviewPresenter> tennisOverviewPresenterProvider;

      private TennisOverviewComponentImpl(TennisOverviewComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Both the view model and the fixtures helper providers must be assigned before the
       * presenter factory that takes them.
       */
      private void initialize(final TennisOverviewComponentBuilder builder) {
        this.tennisOverviewViewModelProvider =
            DoubleCheck.provider(TennisOverviewViewModel_Factory.create());
        this.fixturesHelperImplProvider =
            DoubleCheck.provider(
                FixturesHelperImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // The DateTimeHelper given to the presenter comes from an unwrapped factory, separate from
        // the one given to the fixtures helper above. Nothing here memoizes it, so the two may be
        // distinct objects.
        this.tennisOverviewPresenterProvider =
            DoubleCheck.provider(
                TennisOverviewPresenter_Factory.create(
                    tennisOverviewViewModelProvider,
                    (Provider) fixturesHelperImplProvider,
                    (Provider) DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(TennisOverviewController controller) {
        injectTennisOverviewController(controller);
      }

      private TennisOverviewController injectTennisOverviewController(
          TennisOverviewController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, (ScreenNavigator) screenNavigatorImplProvider.get());
        TennisOverviewController_MembersInjector.injectPresenter(
            instance, tennisOverviewPresenterProvider.get());
        TennisOverviewController_MembersInjector.injectViewModel(
            instance, tennisMatchViewModelProvider.get());
        return instance;
      }
    }

    private final class FormulaOneConstructorsComponentImpl implements FormulaOneConstructorsComponent {
      private Provider<FormulaOneConstructorsViewModel> formulaOneConstructorsViewModelProvider;

      private MotorsportConstructorRequester_Factory motorsportConstructorRequesterProvider;

      /**
       * This field holds the factory type itself rather than a Provider interface. It is passed to
       * the presenter factory as the repository provider.
       */
      private MotorsportConstructorRepository_Factory motorsportConstructorRepositoryProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<MotorsportConstructorTransformerImpl> motorsportConstructorTransformerImplProvider;

      private Provider<FormulaOneConstructorsPresenter> formulaOneConstructorsPresenterProvider;

      private FormulaOneConstructorsComponentImpl(FormulaOneConstructorsComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The statements run in dependency order: the requester before the repository, the image
       * helper before the transformer, and all of them before the presenter.
       */
      private void initialize(final FormulaOneConstructorsComponentBuilder builder) {
        this.formulaOneConstructorsViewModelProvider =
            DoubleCheck.provider(FormulaOneConstructorsViewModel_Factory.create());
        // The requester and repository are kept as bare factories, not DoubleCheck providers. Each
        // get() on them builds a new instance rather than returning a cached one.
        this.motorsportConstructorRequesterProvider =
            MotorsportConstructorRequester_Factory.create(provideConstructorService$app_releaseProvider);
        // The database services and the constructor API service come from the outer component and
        // are not created here. Only the scheduler factory is created locally.
        this.motorsportConstructorRepositoryProvider =
            MotorsportConstructorRepository_Factory.create(
                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                motorsportConstructorRequesterProvider,
                dbMotorsportConstructorServiceProvider,
                dbMotorsportConstructorStandingServiceProvider,
                dbMotorsportDriverServiceProvider);
        // There is one ImageHelperImpl per component, shared by the transformer and the presenter
        // below. It must be assigned before either of them is created, or they receive null.
        this.imageHelperImplProvider = DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // The transformer is memoized, so every get() within this component returns the one
        // instance built with the shared image helper.
        this.motorsportConstructorTransformerImplProvider =
            DoubleCheck.provider(
                MotorsportConstructorTransformerImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) imageHelperImplProvider));
        // The presenter is memoized per component. Its dependencies are fetched when that single
        // presenter is first created.
        this.formulaOneConstructorsPresenterProvider =
            DoubleCheck.provider(
                FormulaOneConstructorsPresenter_Factory.create(
                    formulaOneConstructorsViewModelProvider,
                    motorsportConstructorRepositoryProvider,
                    (Provider) motorsportConstructorTransformerImplProvider,
                    (Provider) imageHelperImplProvider));
      }
    }
  }
}
