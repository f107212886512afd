package com.taltalin.scores.base;
import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.football.FootballComponent;
import com.taltalin.scores.controller.football.FootballPresenter;
import com.taltalin.scores.controller.football.FootballViewModel;
import com.taltalin.scores.controller.formulaOne.FormulaOneComponent;
import com.taltalin.scores.controller.formulaOne.FormulaOneController;
import com.taltalin.scores.controller.formulaOne.FormulaOneController_MembersInjector;
import com.taltalin.scores.controller.formulaOne.FormulaOnePresenter;
import com.taltalin.scores.controller.formulaOne.FormulaOnePresenter_Factory;
import com.taltalin.scores.controller.formulaOne.FormulaOneViewModel;
import com.taltalin.scores.controller.formulaOne.FormulaOneViewModel_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsController;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsController_MembersInjector;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsPresenter;
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsViewModel;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversController;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversController_MembersInjector;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversPresenter;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversPresenter_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversViewModel;
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversViewModel_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleComponent;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleController;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleController_MembersInjector;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneSchedulePresenter;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneSchedulePresenter_Factory;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleViewModel;
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleViewModel_Factory;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.controller.tennis.TennisComponent;
import com.taltalin.scores.controller.tennis.TennisController;
import com.taltalin.scores.controller.tennis.TennisController_MembersInjector;
import com.taltalin.scores.controller.tennis.TennisPresenter;
import com.taltalin.scores.controller.tennis.TennisPresenter_Factory;
import com.taltalin.scores.controller.tennis.TennisViewModel;
import com.taltalin.scores.controller.tennis.TennisViewModel_Factory;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository_Factory;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverApiService;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverRequester_Factory;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService;
import com.taltalin.scores.data.motorsport.races.MotorsportScheduleRepository_Factory;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleApiService;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleRequester_Factory;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService;
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService;
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository;
import com.taltalin.scores.networking.NetworkModule_ProvideNetworkScheduler$app_releaseFactory;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformerImpl;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformerImpl_Factory;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformerImpl;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformerImpl_Factory;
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
 * Application-wide component. The providers held here are shared by every nested component below.
 * Each child reads them straight from these fields, so the fields must be assigned before any
 * child component is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Outer providers hold the API and database services. Each child factory captures the Provider
   * reference when it is created, not the value, so a child built while one of these is still null
   * keeps that null.
   */
  private Provider<MotorsportDriverApiService> provideDriverService$app_releaseProvider;

  private Provider<MotorsportScheduleApiService> provideRaceScheduleService$app_releaseProvider;

  private Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;

  private Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider;

  private Provider<DbDriverStandingService> dbDriverStandingServiceProvider;

  private Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider;

  private Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider;

  private Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider;

  private Provider<SportsViewModel> sportsViewModelProvider;

  private Provider<TennisFixturesRepository> tennisFixturesRepositoryProvider;

  /**
   * Inner (non-static) classes are used so each per-screen component can reach both the
   * application providers and this component's screen navigator provider.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * One screen navigator provider for all controllers under this activity component. It is
     * injected into every controller and also handed, as a Provider, to the tennis presenter.
     */
    private Provider<ScreenNavigatorImpl> screenNavigatorImplProvider;

    private final class FormulaOneConstructorsComponentImpl
        implements FormulaOneConstructorsComponent {
      private Provider<FormulaOneConstructorsViewModel> formulaOneConstructorsViewModelProvider;

      private Provider<FormulaOneConstructorsPresenter> formulaOneConstructorsPresenterProvider;

      @Override
      public void inject(FormulaOneConstructorsController controller) {
        injectFormulaOneConstructorsController(controller);
      }

      /**
       * BaseController's navigator is injected first, then the subclass fields. The view model
       * returned here comes from the same DoubleCheck provider the presenter uses, so both hold
       * one object.
       */
      private FormulaOneConstructorsController injectFormulaOneConstructorsController(
          FormulaOneConstructorsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        FormulaOneConstructorsController_MembersInjector.injectPresenter(
            instance, formulaOneConstructorsPresenterProvider.get());
        FormulaOneConstructorsController_MembersInjector.injectViewModel(
            instance, formulaOneConstructorsViewModelProvider.get());
        FormulaOneConstructorsController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    private final class FormulaOneConstructorsComponentBuilder
        extends FormulaOneConstructorsComponent.Builder {
      private FormulaOneConstructorsController seedInstance;

      @Override
      public FormulaOneConstructorsComponent build() {
        // build() fails with IllegalStateException when seedInstance was never called. A null
        // passed to seedInstance fails earlier, inside checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaOneConstructorsController.class.getCanonicalName()
              + " must be set");
        }
        return new FormulaOneConstructorsComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaOneConstructorsController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Per-screen component for the drivers controller. Every DoubleCheck provider here yields one
     * instance per component object, so two driver screens each get their own presenter and view
     * model.
     */
    private final class FormulaOneDriversComponentImpl implements FormulaOneDriversComponent {
      private Provider<FormulaOneDriversViewModel> formulaOneDriversViewModelProvider;

      private MotorsportDriverRequester_Factory motorsportDriverRequesterProvider;

      private MotorsportDriverRepository_Factory motorsportDriverRepositoryProvider;

      private Provider<MotorsportDriverTransformerImpl>
          motorsportDriverTransformerImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<FormulaOneDriversPresenter> formulaOneDriversPresenterProvider;

      private FormulaOneDriversComponentImpl(FormulaOneDriversComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters. Each factory captures the provider fields passed to it at creation, so the
       * view model, repository, transformer and image helper providers must be assigned before the
       * presenter factory reads them.
       */
      private void initialize(final FormulaOneDriversComponentBuilder builder) {
        // DoubleCheck creates the view model on the first get() and returns that same object
        // afterwards. The controller and the presenter depend on receiving the same instance.
        this.formulaOneDriversViewModelProvider =
            DoubleCheck.provider(FormulaOneDriversViewModel_Factory.create());
        // Not wrapped in DoubleCheck, so every get() builds a new requester. In practice it runs
        // once, because only the scoped presenter pulls it through the repository.
        this.motorsportDriverRequesterProvider =
            MotorsportDriverRequester_Factory.create(provideDriverService$app_releaseProvider);
        // Unscoped as well: each get() builds a new repository with a fresh scheduler from a new
        // factory. The constructor, driver and standing database services come from the
        // application component.
        this.motorsportDriverRepositoryProvider =
            MotorsportDriverRepository_Factory.create(
                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                motorsportDriverRequesterProvider,
                dbMotorsportConstructorServiceProvider,
                dbMotorsportDriverServiceProvider,
                dbDriverStandingServiceProvider);
        // Scoped to this component. Its scheduler factory is a separate instance from the one
        // given to the repository.
        this.motorsportDriverTransformerImplProvider =
            DoubleCheck.provider(
                MotorsportDriverTransformerImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        // This ImageHelperImpl belongs to this component only. The schedule component holds its
        // own separate one.
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // The presenter is scoped, so its dependencies are resolved once, on the first get(). The
        // raw Provider casts drop generic checking, so a type mismatch in those arguments shows up
        // only at runtime.
        this.formulaOneDriversPresenterProvider =
            DoubleCheck.provider(
                FormulaOneDriversPresenter_Factory.create(
                    formulaOneDriversViewModelProvider,
                    motorsportDriverRepositoryProvider,
                    (Provider) motorsportDriverTransformerImplProvider,
                    (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaOneDriversController controller) {
        injectFormulaOneDriversController(controller);
      }

      /**
       * Same injection order and shared view model rule as the other per-screen components.
       * Calling presenter get() first also creates the repository and transformer chain.
       */
      private FormulaOneDriversController injectFormulaOneDriversController(
          FormulaOneDriversController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        FormulaOneDriversController_MembersInjector.injectPresenter(
            instance, formulaOneDriversPresenterProvider.get());
        FormulaOneDriversController_MembersInjector.injectViewModel(
            instance, formulaOneDriversViewModelProvider.get());
        FormulaOneDriversController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    private final class FormulaOneDriversComponentBuilder
        extends FormulaOneDriversComponent.Builder {
      private FormulaOneDriversController seedInstance;

      @Override
      public FormulaOneDriversComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaOneDriversController.class.getCanonicalName()
              + " must be set");
        }
        return new FormulaOneDriversComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaOneDriversController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FormulaOneScheduleComponentImpl
        implements FormulaOneScheduleComponent {
      private Provider<FormulaOneScheduleViewModel> formulaOneScheduleViewModelProvider;

      private MotorsportScheduleRequester_Factory motorsportScheduleRequesterProvider;

      private MotorsportScheduleRepository_Factory motorsportScheduleRepositoryProvider;

      private Provider<MotorsportScheduleTransformerImpl>
          motorsportScheduleTransformerImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<FormulaOneSchedulePresenter> formulaOneSchedulePresenterProvider;

      private FormulaOneScheduleComponentImpl(FormulaOneScheduleComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FormulaOneScheduleComponentBuilder builder) {
        // Assigned first because the presenter factory below captures this provider. Assigning it
        // later would hand the presenter a null provider.
        this.formulaOneScheduleViewModelProvider =
            DoubleCheck.provider(FormulaOneScheduleViewModel_Factory.create());
        this.motorsportScheduleRequesterProvider =
            MotorsportScheduleRequester_Factory.create(provideRaceScheduleService$app_releaseProvider);
        // Five database services and the race schedule requester feed this repository. The
        // requester and the repository are unscoped, so each get() makes new ones.
        this.motorsportScheduleRepositoryProvider =
            MotorsportScheduleRepository_Factory.create(
                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                motorsportScheduleRequesterProvider,
                dbMotorsportScheduleRacesServiceProvider,
                dbMotorsportDriverServiceProvider,
                dbMotorsportConstructorServiceProvider,
                dbMotorsportFastestLapServiceProvider,
                dbMotorsportPodiumServiceProvider);
        // DateTimeHelperImpl_Factory.create() is called inline here, so the transformer's
        // date-time helper provider is not shared with any other binding.
        this.motorsportScheduleTransformerImplProvider =
            DoubleCheck.provider(
                MotorsportScheduleTransformerImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // A separate image helper from the drivers component. It is scoped only to this schedule
        // component.
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        this.formulaOneSchedulePresenterProvider =
            DoubleCheck.provider(
                FormulaOneSchedulePresenter_Factory.create(
                    formulaOneScheduleViewModelProvider,
                    motorsportScheduleRepositoryProvider,
                    (Provider) motorsportScheduleTransformerImplProvider,
                    (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaOneScheduleController controller) {
        injectFormulaOneScheduleController(controller);
      }

      /**
       * Sports view model is injected before the presenter here. No step depends on that order,
       * because each value comes from its own provider and the view model provider is scoped.
       */
      private FormulaOneScheduleController injectFormulaOneScheduleController(
          FormulaOneScheduleController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        FormulaOneScheduleController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        FormulaOneScheduleController_MembersInjector.injectPresenter(
            instance, formulaOneSchedulePresenterProvider.get());
        FormulaOneScheduleController_MembersInjector.injectViewModel(
            instance, formulaOneScheduleViewModelProvider.get());
        return instance;
      }
    }

    private final class FormulaOneScheduleComponentBuilder
        extends FormulaOneScheduleComponent.Builder {
      private FormulaOneScheduleController seedInstance;

      @Override
      public FormulaOneScheduleComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaOneScheduleController.class.getCanonicalName()
              + " must be set");
        }
        return new FormulaOneScheduleComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaOneScheduleController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FormulaOneComponentImpl implements FormulaOneComponent {
      private Provider<FormulaOneViewModel> formulaOneViewModelProvider;

      private Provider<FormulaOnePresenter> formulaOnePresenterProvider;

      private FormulaOneComponentImpl(FormulaOneComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The view model provider must exist before the presenter factory captures it. Both are
       * scoped, so the controller and the presenter see the same FormulaOneViewModel.
       */
      private void initialize(final FormulaOneComponentBuilder builder) {
        this.formulaOneViewModelProvider =
            DoubleCheck.provider(FormulaOneViewModel_Factory.create());
        this.formulaOnePresenterProvider =
            DoubleCheck.provider(
                FormulaOnePresenter_Factory.create(formulaOneViewModelProvider));
      }

      @Override
      public void inject(FormulaOneController controller) {
        injectFormulaOneController(controller);
      }

      private FormulaOneController injectFormulaOneController(FormulaOneController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        FormulaOneController_MembersInjector.injectPresenter(
            instance, formulaOnePresenterProvider.get());
        FormulaOneController_MembersInjector.injectViewModel(
            instance, formulaOneViewModelProvider.get());
        return instance;
      }
    }

    private final class FormulaOneComponentBuilder extends FormulaOneComponent.Builder {
      private FormulaOneController seedInstance;

      @Override
      public FormulaOneComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaOneController.class.getCanonicalName()
              + " must be set");
        }
        return new FormulaOneComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaOneController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Per-screen component for the tennis controller. Unlike the formula one screens, its
     * presenter also receives the activity's screen navigator provider.
     */
    private final class TennisComponentImpl implements TennisComponent {
      private Provider<TennisViewModel> tennisViewModelProvider;

      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<TennisPresenter> tennisPresenterProvider;

      private TennisComponentImpl(TennisComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order: the view model provider and the fixtures helper provider must be assigned before
       * the presenter factory captures them.
       */
      private void initialize(final TennisComponentBuilder builder) {
        this.tennisViewModelProvider =
            DoubleCheck.provider(TennisViewModel_Factory.create());
        // The fixtures helper is scoped, but its date-time helper comes from a separate factory
        // instance from the one passed to the presenter. The helper and the presenter therefore
        // receive different DateTimeHelperImpl objects unless that class scopes itself.
        this.fixturesHelperImplProvider =
            DoubleCheck.provider(
                FixturesHelperImpl_Factory.create(
                    NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                    (Provider) DateTimeHelperImpl_Factory.create()));
        // The repository provider comes from the application component and the navigator provider
        // from the activity component. The presenter gets the Provider, not a resolved navigator.
        this.tennisPresenterProvider =
            DoubleCheck.provider(
                TennisPresenter_Factory.create(
                    tennisViewModelProvider,
                    tennisFixturesRepositoryProvider,
                    (Provider) DateTimeHelperImpl_Factory.create(),
                    (Provider) fixturesHelperImplProvider,
                    screenNavigatorImplProvider));
      }

      @Override
      public void inject(TennisController controller) {
        injectTennisController(controller);
      }

      /**
       * The navigator injected here and the one the presenter obtains both come from
       * screenNavigatorImplProvider.
       */
      private TennisController injectTennisController(TennisController instance) {
        BaseController_MembersInjector.injectScreenNavigator(
            instance, screenNavigatorImplProvider.get());
        TennisController_MembersInjector.injectPresenter(
            instance, tennisPresenterProvider.get());
        TennisController_MembersInjector.injectViewModel(
            instance, tennisViewModelProvider.get());
        TennisController_MembersInjector.injectSportsViewModel(
            instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    private final class TennisComponentBuilder extends TennisComponent.Builder {
      private TennisController seedInstance;

      @Override
      public TennisComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TennisController.class.getCanonicalName()
              + " must be set");
        }
        return new TennisComponentImpl(this);
      }

      @Override
      public void seedInstance(TennisController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Per-screen component for the football controller. Its fixtures helper, presenter, view model
     * and image helper providers are per-component fields like in the other screens.
     */
    private final class FootballComponentImpl implements FootballComponent {
      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<FootballPresenter> footballPresenterProvider;

      private Provider<FootballViewModel> footballViewModelProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private FootballComponentImpl(FootballComponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
