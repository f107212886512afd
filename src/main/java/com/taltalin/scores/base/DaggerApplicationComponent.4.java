package com.taltalin.scores.base;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.activity.main.MainActivityComponent;
import com.taltalin.scores.controller.favourites.FavouritesComponent;
import com.taltalin.scores.controller.favourites.FavouritesController;
import com.taltalin.scores.controller.favourites.FavouritesController_MembersInjector;
import com.taltalin.scores.controller.favourites.FavouritesPresenter;
import com.taltalin.scores.controller.favourites.FavouritesPresenter_Factory;
import com.taltalin.scores.controller.favourites.FavouritesViewModel;
import com.taltalin.scores.controller.favourites.FavouritesViewModel_Factory;
import com.taltalin.scores.controller.formulaE.FormulaEComponent;
import com.taltalin.scores.controller.formulaE.FormulaEController;
import com.taltalin.scores.controller.formulaE.FormulaEController_MembersInjector;
import com.taltalin.scores.controller.formulaE.FormulaEPresenter;
import com.taltalin.scores.controller.formulaE.FormulaEPresenter_Factory;
import com.taltalin.scores.controller.formulaE.FormulaEViewModel;
import com.taltalin.scores.controller.formulaE.FormulaEViewModel_Factory;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsComponent;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsController;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsController_MembersInjector;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsPresenter;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsPresenter_Factory;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsViewModel;
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsViewModel_Factory;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversComponent;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversPresenter;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversPresenter_Factory;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversViewModel;
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversViewModel_Factory;
import com.taltalin.scores.controller.jackpot.JackpotComponent;
import com.taltalin.scores.controller.jackpot.JackpotController;
import com.taltalin.scores.controller.jackpot.JackpotController_MembersInjector;
import com.taltalin.scores.controller.jackpot.JackpotPresenter;
import com.taltalin.scores.controller.jackpot.JackpotPresenter_Factory;
import com.taltalin.scores.controller.jackpot.JackpotViewModel;
import com.taltalin.scores.controller.jackpot.JackpotViewModel_Factory;
import com.taltalin.scores.controller.sports.SportsComponent;
import com.taltalin.scores.controller.sports.SportsController;
import com.taltalin.scores.controller.sports.SportsController_MembersInjector;
import com.taltalin.scores.controller.sports.SportsPresenter;
import com.taltalin.scores.controller.sports.SportsPresenter_Factory;
import com.taltalin.scores.controller.sports.SportsViewModel;
import com.taltalin.scores.data.defaults.DefaultsRepository;
import com.taltalin.scores.data.download.DownloadRepository;
import com.taltalin.scores.data.football.footballFixture.FootballFixturesRepository;
import com.taltalin.scores.data.football.match.MatchRepository;
import com.taltalin.scores.data.motorsport.constructors.MotorsportConstructorRepository_Factory;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorApiService;
import com.taltalin.scores.data.motorsport.constructors.api.MotorsportConstructorRequester_Factory;
import com.taltalin.scores.data.motorsport.constructors.cache.constructor.DbMotorsportConstructorService;
import com.taltalin.scores.data.motorsport.constructors.cache.constructorStanding.DbMotorsportConstructorStandingService;
import com.taltalin.scores.data.motorsport.drivers.MotorsportDriverRepository_Factory;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverApiService;
import com.taltalin.scores.data.motorsport.drivers.api.MotorsportDriverRequester_Factory;
import com.taltalin.scores.data.motorsport.drivers.cache.driver.DbMotorsportDriverService;
import com.taltalin.scores.data.motorsport.drivers.cache.driverStanding.DbDriverStandingService;
import com.taltalin.scores.data.settings.SettingsRepository;
import com.taltalin.scores.di.ScreenInjector;
import com.taltalin.scores.networking.NetworkModule_ProvideNetworkScheduler$app_releaseFactory;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformerImpl;
import com.taltalin.scores.transformer.motorsport.constructor.MotorsportConstructorTransformerImpl_Factory;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformerImpl;
import com.taltalin.scores.transformer.motorsport.drivers.MotorsportDriverTransformerImpl_Factory;
import com.taltalin.scores.ui.navigation.ScreenNavigatorImpl;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl_Factory;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl;
import com.taltalin.scores.utils.fixtures.FixturesHelperImpl_Factory;
import com.taltalin.scores.utils.image.ImageHelperImpl;
import com.taltalin.scores.utils.image.ImageHelperImpl_Factory;
import com.taltalin.scores.utils.permissions.PermissionHelperImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-wide providers. Screen components read these fields through
   * DaggerApplicationComponent.this during their own initialize, so the fields must be assigned
   * before any screen component is built, or a null provider is captured.
   */
  private Provider<MotorsportConstructorApiService> provideConstructorService$app_releaseProvider;

  private Provider<MatchRepository> matchRepositoryProvider;

  private Provider<FootballFixturesRepository> footballFixturesRepositoryProvider;

  private Provider<DbMotorsportDriverService> dbMotorsportDriverServiceProvider;

  private Provider<DbMotorsportConstructorService> dbMotorsportConstructorServiceProvider;

  private Provider<DbDriverStandingService> dbDriverStandingServiceProvider;

  private Provider<DbMotorsportConstructorStandingService>
      dbMotorsportConstructorStandingServiceProvider;

  private Provider<MotorsportDriverApiService> provideDriverService$app_releaseProvider;

  private Provider<DefaultsRepository> defaultsRepositoryProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<SportsViewModel> sportsViewModelProvider;

  /**
   * Every screen component below is a non-static inner class, so a live screen component keeps its
   * MainActivityComponentImpl and the DaggerApplicationComponent reachable.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ScreenNavigatorImpl> screenNavigatorImplProvider;

    private Provider<PermissionHelperImpl> permissionHelperImplProvider;

    private Provider<ScreenInjector> screenInjectorProvider;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Reads the activity component's providers at inject time, so they must be assigned before
      // inject is called.
      BaseActivity_MembersInjector.injectScreenInjector(instance, screenInjectorProvider.get());
      BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
      return instance;
    }

    private final class JackpotComponentBuilder extends JackpotComponent.Builder {
      private JackpotController seedInstance;

      @Override
      public JackpotComponent build() {
        // seedInstance already rejects null through Preconditions.checkNotNull with a
        // NullPointerException, so this IllegalStateException fires only when seedInstance was
        // never called.
        if (seedInstance == null) {
          throw new IllegalStateException(JackpotController.class.getCanonicalName() + " must be set");
        }
        return new JackpotComponentImpl(this);
      }

      @Override
      public void seedInstance(JackpotController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class JackpotComponentImpl implements JackpotComponent {
      private Provider<JackpotViewModel> jackpotViewModelProvider;

      private Provider<JackpotPresenter> jackpotPresenterProvider;

      private JackpotComponentImpl(JackpotComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final JackpotComponentBuilder builder) {
        // DoubleCheck memoizes per JackpotComponentImpl. The first get() builds the view model and
        // every later get() on this component returns that same object. The presenter below and
        // the field set in injectJackpotController therefore share one view model. Injecting two
        // controllers through one component gives both the same presenter and view model.
        this.jackpotViewModelProvider =
            DoubleCheck.provider(JackpotViewModel_Factory.create());
        // Must stay after the view model assignment. The factory captures the field's current
        // value, so swapping the two lines would hand it a null provider.
        this.jackpotPresenterProvider =
            DoubleCheck.provider(JackpotPresenter_Factory.create(jackpotViewModelProvider));
      }

      @Override
      public void inject(JackpotController controller) {
        injectJackpotController(controller);
      }

      private JackpotController injectJackpotController(JackpotController instance) {
        // screenNavigatorImplProvider belongs to the enclosing MainActivityComponentImpl, so every
        // controller injected under one activity component draws its navigator from that single
        // provider.
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        JackpotController_MembersInjector.injectPresenter(instance, jackpotPresenterProvider.get());
        JackpotController_MembersInjector.injectViewModel(instance, jackpotViewModelProvider.get());
        return instance;
      }
    }

    private final class FavouritesComponentBuilder extends FavouritesComponent.Builder {
      private FavouritesController seedInstance;

      @Override
      public FavouritesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavouritesController.class.getCanonicalName() + " must be set");
        }
        return new FavouritesComponentImpl(this);
      }

      @Override
      public void seedInstance(FavouritesController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FavouritesComponentImpl implements FavouritesComponent {
      private Provider<FavouritesViewModel> favouritesViewModelProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<FixturesHelperImpl> fixturesHelperImplProvider;

      private Provider<FavouritesPresenter> favouritesPresenterProvider;

      private FavouritesComponentImpl(FavouritesComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FavouritesComponentBuilder builder) {
        this.favouritesViewModelProvider =
            DoubleCheck.provider(FavouritesViewModel_Factory.create());
        // Each screen component builds its own ImageHelperImpl. Favourites, FormulaE drivers and
        // FormulaE constructors never share one helper instance.
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // The scheduler and date-time factories are not wrapped in DoubleCheck here, so this
        // component does not memoize them. Only the FixturesHelperImpl itself is kept once per
        // component.
        this.fixturesHelperImplProvider =
            DoubleCheck.provider(FixturesHelperImpl_Factory.create(
                NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(),
                        (Provider) DateTimeHelperImpl_Factory.create()));
        // Combines providers from three levels: this screen's own, the activity component's
        // navigator and the application component's repositories. The raw (Provider) casts bypass
        // generic checks, so the compiler does not check the helper implementations against the
        // factory's parameter types; they must be kept in step by hand. Built last because it
        // captures the providers assigned above.
        this.favouritesPresenterProvider =
            DoubleCheck.provider(FavouritesPresenter_Factory.create(
                favouritesViewModelProvider,
                DaggerApplicationComponent.this.footballFixturesRepositoryProvider,
                screenNavigatorImplProvider,
                DaggerApplicationComponent.this.matchRepositoryProvider,
                        (Provider) fixturesHelperImplProvider,
                        (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FavouritesController controller) {
        injectFavouritesController(controller);
      }

      private FavouritesController injectFavouritesController(FavouritesController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FavouritesController_MembersInjector.injectPresenter(instance, favouritesPresenterProvider.get());
        FavouritesController_MembersInjector.injectViewModel(instance, favouritesViewModelProvider.get());
        // The sports view model comes from the application-level provider, not from this screen.
        // Sports, Favourites and FormulaE constructors screens all draw from that one provider.
        FavouritesController_MembersInjector.injectSportsViewModel(instance, DaggerApplicationComponent.this.sportsViewModelProvider.get());
        return instance;
      }
    }

    private final class SportsComponentBuilder extends SportsComponent.Builder {
      private SportsController seedInstance;

      @Override
      public SportsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SportsController.class.getCanonicalName() + " must be set");
        }
        return new SportsComponentImpl(this);
      }

      @Override
      public void seedInstance(SportsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SportsComponentImpl implements SportsComponent {
      private Provider<SportsPresenter> sportsPresenterProvider;

      private SportsComponentImpl(SportsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SportsComponentBuilder builder) {
        // Takes DateTimeHelperImpl_Factory directly and unmemoized, unlike Favourites, where it is
        // reached only through the memoized FixturesHelperImpl.
        this.sportsPresenterProvider =
            DoubleCheck.provider(SportsPresenter_Factory.create(
                DaggerApplicationComponent.this.sportsViewModelProvider,
                screenNavigatorImplProvider,
                (Provider) DateTimeHelperImpl_Factory.create(),
                DaggerApplicationComponent.this.defaultsRepositoryProvider,
                DaggerApplicationComponent.this.settingsRepositoryProvider,
                DaggerApplicationComponent.this.downloadRepositoryProvider,
                permissionHelperImplProvider));
      }

      @Override
      public void inject(SportsController controller) {
        injectSportsController(controller);
      }

      private SportsController injectSportsController(SportsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        SportsController_MembersInjector.injectPresenter(instance, sportsPresenterProvider.get());
        SportsController_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.sportsViewModelProvider.get());
        return instance;
      }
    }

    private final class FormulaEComponentBuilder extends FormulaEComponent.Builder {
      private FormulaEController seedInstance;

      @Override
      public FormulaEComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaEController.class.getCanonicalName() + " must be set");
        }
        return new FormulaEComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaEController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FormulaEComponentImpl implements FormulaEComponent {
      private Provider<FormulaEViewModel> formulaEViewModelProvider;

      private Provider<FormulaEPresenter> formulaEPresenterProvider;

      private FormulaEComponentImpl(FormulaEComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormulaEComponentBuilder builder) {
        this.formulaEViewModelProvider =
            DoubleCheck.provider(FormulaEViewModel_Factory.create());
        this.formulaEPresenterProvider =
            DoubleCheck.provider(FormulaEPresenter_Factory.create(formulaEViewModelProvider));
      }

      @Override
      public void inject(FormulaEController controller) {
        injectFormulaEController(controller);
      }

      private FormulaEController injectFormulaEController(FormulaEController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FormulaEController_MembersInjector.injectPresenter(instance, formulaEPresenterProvider.get());
        FormulaEController_MembersInjector.injectViewModel(instance, formulaEViewModelProvider.get());
        return instance;
      }
    }

    private final class FormulaEDriversComponentImpl implements FormulaEDriversComponent {
      private Provider<FormulaEDriversViewModel> formulaEDriversViewModelProvider;

      private Provider<FormulaEDriversPresenter> formulaEDriversPresenterProvider;

      private Provider<MotorsportDriverTransformerImpl> motorsportDriverTransformerImplProvider;

      /**
       * Held as the bare factory type rather than wrapped in DoubleCheck, so each get() on it is
       * not memoized by this component. Only the presenter that consumes it is kept once.
       */
      private MotorsportDriverRequester_Factory motorsportDriverRequesterProvider;

      private MotorsportDriverRepository_Factory motorsportDriverRepositoryProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private FormulaEDriversComponentImpl(FormulaEDriversComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormulaEDriversComponentBuilder builder) {
        this.formulaEDriversViewModelProvider =
            DoubleCheck.provider(FormulaEDriversViewModel_Factory.create());
        this.motorsportDriverRequesterProvider =
            MotorsportDriverRequester_Factory.create(DaggerApplicationComponent.this.provideDriverService$app_releaseProvider);
        // The driver repository is wired with the constructor cache service as well as the driver
        // caches. The constructors repository is wired with the driver cache service. Changing
        // either cache binding at application level affects both FormulaE screens. Must follow the
        // requester assignment, whose value it captures.
        this.motorsportDriverRepositoryProvider =
            MotorsportDriverRepository_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), motorsportDriverRequesterProvider, DaggerApplicationComponent.this.dbMotorsportConstructorServiceProvider, DaggerApplicationComponent.this.dbMotorsportDriverServiceProvider, DaggerApplicationComponent.this.dbDriverStandingServiceProvider);
        // Gets its own scheduler factory instance, separate from the one handed to the repository.
        this.motorsportDriverTransformerImplProvider =
            DoubleCheck.provider(MotorsportDriverTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create()));
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // Assigned last because it captures the view model, repository, transformer and image
        // helper fields set above. Moving it earlier would pass nulls.
        this.formulaEDriversPresenterProvider =
            DoubleCheck.provider(FormulaEDriversPresenter_Factory.create(formulaEDriversViewModelProvider, motorsportDriverRepositoryProvider,
                            (Provider) motorsportDriverTransformerImplProvider,
                            (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaEDriversController controller) {
        injectFormulaEDriversController(controller);
      }
    }

    private final class FormulaEConstructorsComponentBuilder extends FormulaEConstructorsComponent.Builder {
      private FormulaEConstructorsController seedInstance;

      @Override
      public FormulaEConstructorsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FormulaEConstructorsController.class.getCanonicalName() + " must be set");
        }
        return new FormulaEConstructorsComponentImpl(this);
      }

      @Override
      public void seedInstance(FormulaEConstructorsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FormulaEConstructorsComponentImpl implements FormulaEConstructorsComponent {
      private Provider<FormulaEConstructorsViewModel> formulaEConstructorsViewModelProvider;

      private MotorsportConstructorRequester_Factory motorsportConstructorRequesterProvider;

      private MotorsportConstructorRepository_Factory motorsportConstructorRepositoryProvider;

      private Provider<ImageHelperImpl> imageHelperImplProvider;

      private Provider<MotorsportConstructorTransformerImpl> motorsportConstructorTransformerImplProvider;

      private Provider<FormulaEConstructorsPresenter> formulaEConstructorsPresenterProvider;

      private FormulaEConstructorsComponentImpl(FormulaEConstructorsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormulaEConstructorsComponentBuilder builder) {
        this.formulaEConstructorsViewModelProvider =
            DoubleCheck.provider(FormulaEConstructorsViewModel_Factory.create());
        this.motorsportConstructorRequesterProvider =
            MotorsportConstructorRequester_Factory.create(DaggerApplicationComponent.this.provideConstructorService$app_releaseProvider);
        // Mirrors the driver wiring: constructor caches plus the driver cache service. Arguments
        // are matched by position, so reordering them silently swaps which cache service the
        // repository receives when the types coincide. Must follow the requester assignment.
        this.motorsportConstructorRepositoryProvider =
            MotorsportConstructorRepository_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), motorsportConstructorRequesterProvider, DaggerApplicationComponent.this.dbMotorsportConstructorServiceProvider, DaggerApplicationComponent.this.dbMotorsportConstructorStandingServiceProvider, DaggerApplicationComponent.this.dbMotorsportDriverServiceProvider);
        this.imageHelperImplProvider =
            DoubleCheck.provider(ImageHelperImpl_Factory.create());
        // Shares this component's ImageHelperImpl provider with the presenter below. Within one
        // constructors screen, the transformer and presenter use the same memoized helper.
        this.motorsportConstructorTransformerImplProvider =
            DoubleCheck.provider(MotorsportConstructorTransformerImpl_Factory.create(NetworkModule_ProvideNetworkScheduler$app_releaseFactory.create(), (Provider) imageHelperImplProvider));
        // Built last because it captures the view model, repository, transformer and image helper
        // providers assigned above.
        this.formulaEConstructorsPresenterProvider =
            DoubleCheck.provider(FormulaEConstructorsPresenter_Factory.create(
                        formulaEConstructorsViewModelProvider, motorsportConstructorRepositoryProvider,
                        (Provider) motorsportConstructorTransformerImplProvider,
                        (Provider) imageHelperImplProvider));
      }

      @Override
      public void inject(FormulaEConstructorsController controller) {
        injectFormulaEConstructorsController(controller);
      }

      private FormulaEConstructorsController injectFormulaEConstructorsController(FormulaEConstructorsController instance) {
        BaseController_MembersInjector.injectScreenNavigator(instance, screenNavigatorImplProvider.get());
        FormulaEConstructorsController_MembersInjector.injectPresenter(instance, formulaEConstructorsPresenterProvider.get());
        FormulaEConstructorsController_MembersInjector.injectViewModel(instance, formulaEConstructorsViewModelProvider.get());
        // Same application-level sports view model as the Sports and Favourites screens. This
        // screen therefore reads any state that those screens set on it.
        FormulaEConstructorsController_MembersInjector.injectSportsViewModel(instance, DaggerApplicationComponent.this.sportsViewModelProvider.get());
        return instance;
      }
    }
  }
}
