package com.taltalin.scores.base;

import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.basketball.BasketballComponent;
import com.taltalin.scores.controller.basketball.BasketballController;
import com.taltalin.scores.controller.basketball.BasketballPresenter;
import com.taltalin.scores.controller.basketball.BasketballPresenter_Factory;
import com.taltalin.scores.controller.basketball.BasketballViewModel;
import com.taltalin.scores.controller.basketball.BasketballViewModel_Factory;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchComponent;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchController;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchController_MembersInjector;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchPresenter;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchPresenter_Factory;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchViewModel;
import com.taltalin.scores.controller.basketballMatch.BasketballMatchViewModel_Factory;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsComponent;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsController;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsController_MembersInjector;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsPresenter;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsPresenter_Factory;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsViewModel;
import com.taltalin.scores.controller.basketballStandings.BasketballStandingsViewModel_Factory;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableComponent;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableController;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableController_MembersInjector;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTablePresenter;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTablePresenter_Factory;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableViewModel;
import com.taltalin.scores.controller.basketballStandings.basketballlStandingsTable.BasketballStandingsTableViewModel_Factory;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversComponent;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController_MembersInjector;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversPresenter;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversViewModel;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleComponent;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleController;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleController_MembersInjector;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaESchedulePresenter;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaESchedulePresenter_Factory;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleViewModel;
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleViewModel_Factory;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.data.basketball.fixtures.BasketballFixturesRepository;
import com.taltalin.scores.data.basketball.match.BasketballMatchRepository;
import com.taltalin.scores.data.basketball.rankings.BasketballRankingsRepository;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.races.MotorsportScheduleRepository_Factory;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleApiService;
import com.taltalin.scores.data.motorsport.races.api.MotorsportScheduleRequester_Factory;
import com.taltalin.scores.data.motorsport.races.cache.fastestLap.DbMotorsportFastestLapService;
import com.taltalin.scores.data.motorsport.races.cache.podium.DbMotorsportPodiumService;
import com.taltalin.scores.data.motorsport.races.cache.scheduleRaces.DbMotorsportScheduleRacesService;
import com.taltalin.scores.networking.NetworkModule_ProvideNetworkScheduler$app_releaseFactory;
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformerImpl;
import com.taltalin.scores.transformer.basketball.fixtures.BasketballFixturesTransformerImpl_Factory;
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformerImpl;
import com.taltalin.scores.transformer.basketball.rankings.BasketballRankingsTransformerImpl_Factory;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformerImpl;
import com.taltalin.scores.transformer.motorsport.schedule.MotorsportScheduleTransformerImpl_Factory;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl;
import com.taltalin.scores.utils.basketball.BasketballHelperImpl_Factory;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl_Factory;
import com.taltalin.scores.utils.image.ImageHelperImpl;
import com.taltalin.scores.utils.image.ImageHelperImpl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its provider fields are shared by every nested component below, which pass them
 * into their factories while initializing, so each field must already hold its provider before any
 * nested component is built; a factory keeps whatever value the field had at that moment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<BasketballFixturesRepository> basketballFixturesRepositoryProvider;

  private Provider<BasketballMatchRepository> basketballMatchRepositoryProvider;

  private Provider<BasketballRankingsRepository> basketballRankingsRepositoryProvider;

  private Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;

  private Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider;

  private Provider<DbMotorsportFastestLapService> dbMotorsportFastestLapServiceProvider;

  private Provider<DbMotorsportPodiumService> dbMotorsportPodiumServiceProvider;

  private Provider<DbMotorsportScheduleRacesService> dbMotorsportScheduleRacesServiceProvider;

  private Provider<MotorsportScheduleApiService> provideRaceScheduleService$app_releaseProvider;

  private Provider<SportsViewModel> sportsViewModelProvider;

  /**
   * Inner, not static, so every nested component reaches the root providers and
   * screenNavigatorImplProvider directly instead of copying them in.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * One navigator provider serves every screen component under this activity component; all of
     * them inject it into the controller and some presenters receive it too.
     */
    private Provider<ScreenNavigatorImpl> screenNavigatorImplProvider;

    /**
     * The presenter and view model providers here are only read in
     * injectFormulaEDriversController; its constructor ignores the builder.
     */
    private final class FormulaEDriversComponentImpl implements FormulaEDriversComponent {
      private Provider<FormulaEDriversPresenter> formulaEDriversPresenterProvider;

      private Provider<FormulaEDriversViewModel> formulaEDriversViewModelProvider;

      private FormulaEDriversComponentImpl(FormulaEDriversComponentBuilder builder) {
      }

      @Override
      public void inject(FormulaEDriversController controller) {
        injectFormulaEDriversController(controller);
      }

      /**
       * The base class navigator goes in first, then the subclass members. Each get() on a
       * DoubleCheck provider hands back the same object for the life of this component.
       */
      private FormulaEDriversController injectFormulaEDriversController(
          FormulaEDriversController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FormulaEDriversController_MembersInjector.injectPresenter(instance, formulaEDriversPresenterProvider.get());
        FormulaEDriversController_MembersInjector.injectViewModel(instance, formulaEDriversViewModelProvider.get());
        FormulaEDriversController_MembersInjector.injectSportsViewModel(instance, sportsViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Every builder below follows the same rule. seedInstance must be called with a non-null
     * controller before build, or build throws IllegalStateException. The seed is only checked,
     * never passed on to the component.
     */
    private final class FormulaEDriversComponentBuilder extends FormulaEDriversComponent.Builder {
      private FormulaEDriversController seedInstance;

      @Override
      public FormulaEDriversComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaEDriversController.class.getCanonicalName() + " must be set");
        }
        return new FormulaEDriversComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaEDriversController instance) {
        // A null controller fails here with NullPointerException, so build never sees a null seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FormulaEScheduleComponentImpl implements FormulaEScheduleComponent {
      private Provider<FormulaESchedulePresenter> formulaESchedulePresenterProvider;

      private Provider<FormulaEScheduleViewModel> formulaEScheduleViewModelProvider;

      private MotorsportScheduleRequester_Factory motorsportScheduleRequesterProvider;

      private MotorsportScheduleRepository_Factory motorsportScheduleRepositoryProvider;

      private Provider<MotorsportScheduleTransformerImpl> motorsportScheduleTransformerImplProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private FormulaEScheduleComponentImpl(FormulaEScheduleComponentBuilder builder) {
        // All providers are wired once, here, before inject can run.
        initialize(builder);
      }

      /**
       * Order matters: the view model provider is assigned before the presenter factory is
       * created, because the factory captures the field's current value. Moving the presenter line
       * up would hand it a null provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FormulaEScheduleComponentBuilder builder) {
        // Scoped with DoubleCheck, so the presenter and the controller (through injectViewModel)
        // get the same view model object from this component.
        this.formulaEScheduleViewModelProvider = DoubleCheck.provider(FormulaEScheduleViewModel_Factory.create());
        // Not scoped: every get() builds a new requester around the root schedule API service
        // provider.
        this.motorsportScheduleRequesterProvider = MotorsportScheduleRequester_Factory.create(provideRaceScheduleService$app_releaseProvider);
        // The repository is not scoped either, but its only consumer is the scoped presenter
        // below, so one repository is created per component instance.
        this.motorsportScheduleRepositoryProvider = MotorsportScheduleRepository_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), motorsportScheduleRequesterProvider, dbMotorsportScheduleRacesServiceProvider, dbMotorsportDriverServiceProvider, dbMotorsportConstructorServiceProvider, dbMotorsportFastestLapServiceProvider, dbMotorsportPodiumServiceProvider);
        // The raw Provider casts let an implementation provider stand in where the factory expects
        // the interface type; the unchecked warning this causes is what the annotation above
        // silences. The date-time helper is unscoped, so each transformer gets its own helper.
        this.motorsportScheduleTransformerImplProvider = DoubleCheck.provider(MotorsportScheduleTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider)DateTimeHelperImpl_Factory.create()));
        this.imageHelperImplProvider = DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // All four arguments must be assigned above this line for the presenter to see them.
        this.formulaESchedulePresenterProvider = DoubleCheck.provider(FormulaESchedulePresenter_Factory.create(formulaEScheduleViewModelProvider, motorsportScheduleRepositoryProvider, (Provider)motorsportScheduleTransformerImplProvider, (Provider)imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaEScheduleController controller) {
        injectFormulaEScheduleController(controller);
      }

      private FormulaEScheduleController injectFormulaEScheduleController(
          FormulaEScheduleController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FormulaEScheduleController_MembersInjector.injectSportsViewModel(instance, sportsViewModelProvider.get());
        // The presenter goes in before the view model, but both come from scoped providers, so the
        // order does not change which view model object the controller ends up with.
        FormulaEScheduleController_MembersInjector.injectPresenter(instance, formulaESchedulePresenterProvider.get());
        FormulaEScheduleController_MembersInjector.injectViewModel(instance, formulaEScheduleViewModelProvider.get());
        return instance;
      }
    }

    private final class FormulaEScheduleComponentBuilder extends FormulaEScheduleComponent.Builder {
      private FormulaEScheduleController seedInstance;

      @Override
      public FormulaEScheduleComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaEScheduleController.class.getCanonicalName() + " must be set");
        }
        return new FormulaEScheduleComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaEScheduleController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds its own scoped BasketballStandingsViewModel, separate from the one held by
     * BasketballStandingsComponentImpl. The table presenter therefore never shares a view model
     * object with the standings screen's presenter.
     */
    private final class BasketballStandingsTableComponentImpl implements BasketballStandingsTableComponent {
      private Provider<BasketballStandingsTablePresenter> basketballStandingsTablePresenterProvider;

      private Provider<BasketballStandingsTableViewModel> basketballStandingsTableViewModelProvider;

      private Provider<BasketballStandingsViewModel> basketballStandingsViewModelProvider;

      private BasketballStandingsTableComponentImpl(
          BasketballStandingsTableComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasketballStandingsTableComponentBuilder builder) {
        // Assigned first because the table presenter factory on the next line captures it.
        this.basketballStandingsViewModelProvider = DoubleCheck.provider(BasketballStandingsViewModel_Factory.create());
        this.basketballStandingsTablePresenterProvider = DoubleCheck.provider(BasketballStandingsTablePresenter_Factory.create(basketballStandingsViewModelProvider));
        // Created after the presenter, which is fine because the presenter does not take this view
        // model.
        this.basketballStandingsTableViewModelProvider = DoubleCheck.provider(BasketballStandingsTableViewModel_Factory.create());
      }

      @Override
      public void inject(BasketballStandingsTableController controller) {
        injectBasketballStandingsTableController(controller);
      }

      private BasketballStandingsTableController injectBasketballStandingsTableController(
          BasketballStandingsTableController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        BasketballStandingsTableController_MembersInjector.injectPresenter(instance, basketballStandingsTablePresenterProvider.get());
        BasketballStandingsTableController_MembersInjector.injectViewModel(instance, basketballStandingsTableViewModelProvider.get());
        return instance;
      }
    }

    private final class BasketballStandingsTableComponentBuilder extends BasketballStandingsTableComponent.Builder {
      private BasketballStandingsTableController seedInstance;

      @Override
      public BasketballStandingsTableComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BasketballStandingsTableController.class.getCanonicalName() + " must be set");
        }
        return new BasketballStandingsTableComponentImpl(this);
      }

      @Override
      public void seedInstance(BasketballStandingsTableController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A fresh component instance means fresh scoped objects: two standings screens built through
     * two builders get separate presenters and view models.
     */
    private final class BasketballStandingsComponentImpl implements BasketballStandingsComponent {
      private Provider<BasketballRankingsTransformerImpl> basketballRankingsTransformerImplProvider;

      private Provider<BasketballStandingsPresenter> basketballStandingsPresenterProvider;

      private Provider<BasketballStandingsViewModel> basketballStandingsViewModelProvider;

      private BasketballStandingsComponentImpl(BasketballStandingsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasketballStandingsComponentBuilder builder) {
        this.basketballStandingsViewModelProvider = DoubleCheck.provider(BasketballStandingsViewModel_Factory.create());
        // The transformer gets the network scheduler factory and an unscoped basketball helper; it
        // is scoped, so the presenter sees one transformer.
        this.basketballRankingsTransformerImplProvider = DoubleCheck.provider(BasketballRankingsTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider)BasketballHelperImpl_Factory.create()));
        // The navigator and the rankings repository are passed as providers, not instances, so the
        // presenter calls get() on them itself. Both must be set before this line runs.
        this.basketballStandingsPresenterProvider = DoubleCheck.provider(BasketballStandingsPresenter_Factory.create(basketballStandingsViewModelProvider, screenNavigatorImplProvider, basketballRankingsRepositoryProvider, (Provider)basketballRankingsTransformerImplProvider));
      }

      @Override
      public void inject(BasketballStandingsController controller) {
        injectBasketballStandingsController(controller);
      }

      private BasketballStandingsController injectBasketballStandingsController(
          BasketballStandingsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        BasketballStandingsController_MembersInjector.injectPresenter(instance, basketballStandingsPresenterProvider.get());
        BasketballStandingsController_MembersInjector.injectViewModel(instance, basketballStandingsViewModelProvider.get());
        return instance;
      }
    }

    private final class BasketballStandingsComponentBuilder extends BasketballStandingsComponent.Builder {
      private BasketballStandingsController seedInstance;

      @Override
      public BasketballStandingsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BasketballStandingsController.class.getCanonicalName() + " must be set");
        }
        return new BasketballStandingsComponentImpl(this);
      }

      @Override
      public void seedInstance(BasketballStandingsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BasketballMatchComponentImpl implements BasketballMatchComponent {
      private Provider<BasketballFixturesTransformerImpl> basketballFixturesTransformerImplProvider;

      private Provider<BasketballMatchPresenter> basketballMatchPresenterProvider;

      private Provider<BasketballMatchViewModel> basketballMatchViewModelProvider;

      private BasketballMatchComponentImpl(BasketballMatchComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasketballMatchComponentBuilder builder) {
        this.basketballMatchViewModelProvider = DoubleCheck.provider(BasketballMatchViewModel_Factory.create());
        // This transformer is private to the match component; BasketballComponentImpl builds its
        // own from the same factories, so the two screens never share one.
        this.basketballFixturesTransformerImplProvider = DoubleCheck.provider(BasketballFixturesTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider)DateTimeHelperImpl_Factory.create(), (Provider)BasketballHelperImpl_Factory.create()));
        // The presenter receives a date-time helper provider separate from the one inside the
        // transformer, so the two may hold different helper objects.
        this.basketballMatchPresenterProvider = DoubleCheck.provider(BasketballMatchPresenter_Factory.create(basketballMatchViewModelProvider, screenNavigatorImplProvider, (Provider)basketballFixturesTransformerImplProvider, basketballMatchRepositoryProvider, (Provider)DateTimeHelperImpl_Factory.create()));
      }

      @Override
      public void inject(BasketballMatchController controller) {
        injectBasketballMatchController(controller);
      }

      private BasketballMatchController injectBasketballMatchController(
          BasketballMatchController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        BasketballMatchController_MembersInjector.injectPresenter(instance, basketballMatchPresenterProvider.get());
        BasketballMatchController_MembersInjector.injectViewModel(instance, basketballMatchViewModelProvider.get());
        return instance;
      }
    }

    private final class BasketballMatchComponentBuilder extends BasketballMatchComponent.Builder {
      private BasketballMatchController seedInstance;

      @Override
      public BasketballMatchComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BasketballMatchController.class.getCanonicalName() + " must be set");
        }
        return new BasketballMatchComponentImpl(this);
      }

      @Override
      public void seedInstance(BasketballMatchController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same wiring pattern as the match component, but the presenter takes the fixtures repository
     * instead of the match repository.
     */
    private final class BasketballComponentImpl implements BasketballComponent {
      private Provider<BasketballFixturesTransformerImpl> basketballFixturesTransformerImplProvider;

      private Provider<BasketballPresenter> basketballPresenterProvider;

      private Provider<BasketballViewModel> basketballViewModelProvider;

      private BasketballComponentImpl(BasketballComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BasketballComponentBuilder builder) {
        // View model first: the presenter factory two lines down captures this field's value.
        this.basketballViewModelProvider = DoubleCheck.provider(BasketballViewModel_Factory.create());
        this.basketballFixturesTransformerImplProvider = DoubleCheck.provider(BasketballFixturesTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider)DateTimeHelperImpl_Factory.create(), (Provider)BasketballHelperImpl_Factory.create()));
        // Argument order follows the presenter factory's parameters; swapping two providers with
        // the same erased type would still compile under the raw casts and inject the wrong
        // object.
        this.basketballPresenterProvider = DoubleCheck.provider(BasketballPresenter_Factory.create(basketballViewModelProvider, basketballFixturesRepositoryProvider, (Provider)DateTimeHelperImpl_Factory.create(), screenNavigatorImplProvider, (Provider)basketballFixturesTransformerImplProvider));
      }

      @Override
      public void inject(BasketballController controller) {
        // All members come from providers set in initialize, so inject only works on a component
        // built through its builder.
        injectBasketballController(controller);
      }

    }
  }
}
