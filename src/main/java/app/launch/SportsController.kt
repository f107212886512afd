/*
 * Runs the main scores screen: a horizontal sport list, a search bar with a live-only switch, a
 * tab row and a view pager whose pages come from the inner DateTabAdapter. onViewBound asks the
 * presenter for the app version, config and defaults, and the four relay subscriptions built in
 * createDisposables receive the answers. Every sport choice, whether from a nav tap, the
 * controller id relay or the stored default, ends in selectSport. selectSport resets the live
 * filter, marks the nav item, swaps the pager's controllers and logs an analytics event.
 * Permission and activity results lead either to the update download or to the location lookup,
 * whose fix the presenter saves.
 */
package app.launch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import analytics.LocationContextHolder
import app.base.BaseController
import app.base.BasePresenter
import app.basketball.fixtures.BasketballMatchesController
import app.fixtures.FavouritesController
import app.fixtures2.FootballMatchesController
import app.ids.ViewIds
import app.injection2.NewsFragment
import app.motorsport.schedule.MotorsportScheduleController
import app.standings.MotorsportConstructorsController
import app.tennis.ui.TennisMatchesController

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.taltalin.scores.R

import javax.inject.Inject

import landing.LandingController
import motorsport.constructors.ConstructorsFragment
import motorsport.drivers.DriversFragment
import motorsport.drivers.ui.DriverStandingsFragment
import motorsport.schedule.RaceScheduleController
import pager.PagerAdapterBase
import garredor.NavAdapter

/**
 * Implements OnCheckedChangeListener so that selectSport can attach this controller to the live
 * switch. The args bundle may carry a match id, which showMatch reads once.
 */
class SportsController(data: Bundle) : BaseController(data), CompoundButton.OnCheckedChangeListener {

    /**
     * lateinit, so reading it before injection throws UninitializedPropertyAccessException;
     * createPresenter and onViewBound both depend on it.
     */
    @Inject
    internal lateinit var presenter: LaunchController
    @Inject
    internal lateinit var viewModel: AppStateViewModel
    /**
     * Assigned only in initNavigation, and only while an activity is attached; clearNavSelection,
     * initFooter and selectSport all read it.
     */
    internal lateinit var navigationAdapter: NavAdapter
    /**
     * Built by createTabListener; setTabListener later passes this one instance to the tab layout
     * for the day-based sports.
     */
    internal lateinit var tabChangedListener: TabLayout.e_2
    /**
     * Created in setupTabs and then refilled by every selectSport call and by a footer tap.
     */
    internal lateinit var dateTabAdapter: DateTabAdapter

    /**
     * Stays "0" until the app config relay delivers refresh_second; the today page of football,
     * basketball and tennis receives it.
     */
    internal var refreshSeconds = "0"
    internal lateinit var itemView: View
    /**
     * Empty until the version relay fires; the storage permission result starts a download only
     * when this is non-empty.
     */
    internal var downloadUrl = ""
    /**
     * Cleared at the start of each createDisposables call, so a new set of subscriptions waits for
     * a new config emission before it applies defaults.
     */
    private var configReceived = false
    /**
     * Holds the default sport id until config has arrived; applyPendingDefaults sets it back to
     * null so each defaults emission is applied at most once.
     */
    private var pendingSportId: Int? = null
    internal lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * One shared map that every logEvent call receives; selectSport overwrites country_code, so a
     * news event from the footer carries the country code from the last sport selection, or no key
     * if no sport was selected yet.
     */
    internal val analyticsParams = HashMap<String, String>()

    override fun createPresenter(): BasePresenter {
        return presenter
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_sports
    }

    /**
     * itemView is assigned first because every helper below reads it. initNavigation and setupTabs
     * create the two adapters that selectSport later needs. The presenter loads at the top and
     * bottom only start requests; their results come back through the relays subscribed in
     * createDisposables.
     */
    public override fun onViewBound(view: View) {
        itemView = view
        presenter.loadAppVersion()
        presenter.loadAppConfig()
        showMatch()
        initNavigation()
        setupTabs()
        initFooter()
        createTabListener()
        setupToolbar()
        // This no-argument call resolves to the empty private overload further down, not to this
        // method, so there is no recursion.
        onViewBound()
        initSearchView()
        showFilterTutorial()
        configureBanner(view)
        // The defaults answer arrives on the defaults relay and waits in pendingSportId until
        // configReceived is true.
        presenter.loadDefaults()
    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    /**
     * Returns four subscriptions, all observed through the same observeOn scheduler. Ordering
     * example: if defaults with sport 3 arrive before the config, 3 is only stored; when the
     * config then arrives, applyPendingDefaults selects 3. If the config arrives first, the flag
     * is already true and the defaults are applied as soon as they come in.
     */
    override fun createDisposables(): Array<cf.b_2> {
        configReceived = false
        return arrayOf(
                viewModel
                        .appConfigRelay
                        .observeOn(bf.a_2.a())
                        .subscribe { appConfigEntity ->
                            refreshSeconds = appConfigEntity.refresh_second
                            presenter.saveAppConfig()
                            // Defaults are applied only once the config has arrived. A sport is
                            // therefore selected only after refreshSeconds holds the configured
                            // value instead of the initial "0", and the today tabs receive that
                            // value.
                            configReceived = true
                            applyPendingDefaults()
                        },
                viewModel.getDefaultsRelay()
                        .observeOn(bf.a_2.a())
                        .subscribe { defaultEntity ->
                            pendingSportId = defaultEntity.selectedSportId
                            // Without this guard, a default sport could be selected while
                            // refreshSeconds still holds "0".
                            if (configReceived) {
                                applyPendingDefaults()
                            }
                        },
                viewModel
                        .appVersionRelay
                        .observeOn(bf.a_2.a())
                        .subscribe { appVersionEntity ->
                            downloadUrl = appVersionEntity.downloadUrl
                            // downloadUrl is stored above before the presenter runs, so a later
                            // storage permission result can use it.
                            presenter.showUpdateIfNeeded(activity, itemView, appVersionEntity, this)
                        },
                viewModel
                        .controllerIdRelay
                        .observeOn(bf.a_2.a())
                        .subscribe { id ->
                            clearNavSelection()
                            presenter.saveSelectedSport(id)
                            selectSport(id)
                        }
        )
    }

    /**
     * Returns early when no default is pending, so a repeated config emission without new defaults
     * does nothing. The id is cleared before the calls that follow, which keeps them from running
     * twice for one default. The permission request and the dialog come before the sport is
     * selected and the nav list is scrolled to it.
     */
    private fun applyPendingDefaults() {
        val sportId = pendingSportId ?: return
        pendingSportId = null
        presenter.requestLocationPermission(this)
        presenter.showLocationPermissionDialog(this, activity)
        selectSport(sportId)
        scrollNavTo(sportId)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // Only the storage and location request codes are handled; any other code is ignored.
        when (requestCode) {
            // An empty grantResults, as in a cancelled request, does not pass the check, so no
            // download starts unless permission was granted and a URL is known.
            REQUEST_STORAGE_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && downloadUrl.isNotEmpty()) {
                // The APK always goes to the same file name in the app's private files directory.
                val destination = activity!!.filesDir.toString() + "/app-download.apk"
                presenter.downloadUpdate(itemView, downloadUrl, destination, activity!!)
            }
            // Runs whether or not permission was granted; requestLocation itself returns early
            // when neither the fine nor the coarse location permission is held.
            REQUEST_LOCATION_PERMISSION -> requestLocation(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passing true means that a still-missing fix after returning from settings does not open
        // the settings screen again, so each permission result causes at most one trip to
        // settings.
        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            requestLocation(true)
        }
    }

    /**
     * Without an attached activity the whole setup is skipped and navigationAdapter stays
     * unassigned.
     */
    private fun initNavigation() {
        if (activity != null) {
            itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).layoutManager =
                    LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
            // The items come from the presenter, and taps reach createNavListener's callback.
            navigationAdapter = NavAdapter(presenter.getNavItems(activity!!), createNavListener(), activity!!)
            itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).adapter = navigationAdapter
            itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).l(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The end shadow is shown only while the list can still scroll further
                    if (!recyclerView.canScrollHorizontally(1)) {
                        itemView.findViewById<View>(ViewIds.shadowEnd).visibility = View.GONE
                    } else {
                        itemView.findViewById<View>(ViewIds.shadowEnd).visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * A nav tap unselects all items, shows the chosen sport, and only then saves it through the
     * presenter.
     */
    private fun createNavListener(): NavAdapter.OnNavItemListener {
        return object : NavAdapter.OnNavItemListener {
            override fun onNavItemSelected(controllerId: Int) {
                clearNavSelection()
                selectSport(controllerId)
                presenter.saveSelectedSport(controllerId)
            }
        }
    }

    /**
     * Sets every item in the adapter to unselected before the adapter's j() is called; selectSport
     * then marks the one item to show as selected.
     */
    private fun clearNavSelection() {
        for (navItem in navigationAdapter.items) {
            navItem.setSelected(false)
        }

        navigationAdapter.j()
    }

    /**
     * Of the three overrides, only b has a body. It reads the tab's position with f() and shows
     * the live switch only for position 1, which is the today page in the day layouts. A null tab
     * or a position outside 0 to 3 leaves the switch as it was.
     */
    private fun createTabListener() {
        tabChangedListener = object : TabLayout.e_2 {
            override fun a(tab: TabLayout.Tab?) {

            }

            override fun b(tab: TabLayout.Tab?) {
                val tabPosition = tab?.f()

                if (tabPosition != null) {
                    when {
                        tabPosition == 0 -> setLiveSwitchVisible(false)
                        tabPosition == 1 -> setLiveSwitchVisible(true)
                        tabPosition == 2 -> setLiveSwitchVisible(false)
                        tabPosition == 3 -> setLiveSwitchVisible(false)
                    }
                }
            }

            override fun c(tab: TabLayout.Tab?) {

            }
        }
    }

    /**
     * A footer tap switches to news. It hides the search bar, clears the nav selection, turns the
     * footer white, hides the tabs and logs the event. It then loads one page with an empty title
     * list and no calendar tab. showSearchBar sets the footer colour back when a sport is chosen
     * afterwards.
     */
    private fun initFooter() {
        itemView.findViewById<ConstraintLayout>(ViewIds.stickyFooter).setOnClickListener {
            itemView.findViewById<View>(ViewIds.includeSearch).visibility = View.GONE
            navigationAdapter.clearSelection()
            itemView.findViewById<TextView>(ViewIds.txtFooter).setTextColor(d0.a_2.d(activity!!, R.color.white))
            itemView.findViewById<AppCompatImageView>(ViewIds.imgFooter).setColorFilter(d0.a_2.d(activity!!, R.color.white), PorterDuff.Mode.SRC_IN)
            setTabsVisible(false)
            LocationContextHolder.logEvent("news_opened", analyticsParams)
            // A count of 1 means only position 0 is ever configured, and the empty titles list
            // makes getPageTitle return "".
            dateTabAdapter.updateRouters(NewsFragment.newInstance(), null, null, null, ArrayList(), 1, null)
        }
    }

    /**
     * Each text change sends the whole current text to the fixtures filter, so filtering follows
     * every keystroke rather than only a submit.
     */
    private fun initSearchView() {
        itemView.findViewById<TextInputEditText>(ViewIds.txtSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.observeFilterFixtures().c(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // On the search action the field loses focus and the keyboard is hidden. The listener
        // returns false in every case, so the action is reported as not consumed.
        itemView.findViewById<TextInputEditText>(ViewIds.txtSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                itemView.findViewById<TextInputEditText>(ViewIds.txtSearch).clearFocus()
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
            }

            false
        }
    }

    /**
     * Called by the live switch once selectSport has attached this controller as its listener; it
     * forwards the checked state to the live filter.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.observeFilterLive().c(isChecked)
    }

    /**
     * The tab row is tied to the pager before the adapter exists. An offscreen limit of 4 keeps
     * the neighbours of the current page alive, which covers all four day pages.
     */
    private fun setupTabs() {
        itemView.findViewById<TabLayout>(ViewIds.tabLayoutSelectedDay)
                .setupWithViewPager(itemView.findViewById<ViewPager>(ViewIds.pagerSports))
        itemView.findViewById<ViewPager>(ViewIds.pagerSports).offscreenPageLimit = 4
        dateTabAdapter = DateTabAdapter(this)
        dateTabAdapter.l()
        itemView.findViewById<ViewPager>(ViewIds.pagerSports).adapter = dateTabAdapter
    }

    /**
     * Puts the settings drawable on the end button, which also receives the presenter, and the
     * score drawable on the start button.
     */
    private fun setupToolbar() {
        bindEndButton(itemView, d0.a_2.f(activity!!, R.drawable.ic_settings), activity!!, null, presenter)
        bindStartButton(itemView, d0.a_2.f(activity!!, R.drawable.ic_sp_score), activity!!, null)
    }

    /**
     * Maps sport ids to layouts and nav positions: 5 to the landing page and 7 to favourites, both
     * at nav 0; 0 to football at nav 1; 1 to tennis at nav 2; 3 to basketball at nav 3; 2 and 4 to
     * motorsport at nav 4 and 5. For any other id, only the search bar reset and the country code
     * update take effect.
     */
    private fun selectSport(id: Int) {
        showSearchBar()

        // The listener is removed before the switch is unchecked, so setChecked(false) does not
        // call onCheckedChanged. The reset is then pushed to the filter once, explicitly.
        itemView.findViewById<View>(ViewIds.includeSearch)
                .findViewById<SwitchMaterial>(ViewIds.switchLiveMatches).setOnCheckedChangeListener(null)
        itemView.findViewById<View>(ViewIds.includeSearch)
                .findViewById<SwitchMaterial>(ViewIds.switchLiveMatches).setChecked(false)
        itemView.findViewById<View>(ViewIds.includeSearch)
                .findViewById<SwitchMaterial>(ViewIds.switchLiveMatches).setOnCheckedChangeListener(this)
        viewModel.observeFilterLive().c(false)

        val countryCode = presenter.getSavedCountryCode(activity!!)
        analyticsParams["country_code"] = countryCode.toString()

        when (id) {
            // Shows a single landing page with the tabs hidden; day labels are passed, but a count
            // of 1 means only the first label is ever read.
            5 -> {
                setTabsVisible(false)
                navigationAdapter.selectItem(0)
                dateTabAdapter.updateRouters(LandingController.newInstance(),
                        null, null, null, presenter.buildDayLabels(activity!!), 1, null)
            }
            7 -> {
                setTabsVisible(false)
                navigationAdapter.selectItem(0)
                LocationContextHolder.logEvent("favorites_opened", analyticsParams)
                dateTabAdapter.updateRouters(FavouritesController.newInstance(), null,
                        null, null, ArrayList(), 1, null)
            }
            // The day layout uses yesterday, today, tomorrow and calendar pages at positions 0 to
            // 3. Only the today page gets refreshSeconds, tab 3 receives the calendar icon, and
            // the pager opens on page 1. The tab listener is passed with true, so the live switch
            // follows the selected page.
            0 -> {
                setTabsVisible(true)
                setTabListener(true)
                navigationAdapter.selectItem(1)
                val yesterday = FootballMatchesController.factory.newInstance(0)
                val today = FootballMatchesController.factory.newInstanceWithRefresh(1, refreshSeconds)
                val tomorrow = FootballMatchesController.factory.newInstance(2)
                val calendar = FootballMatchesController.factory.newInstance(3)
                dateTabAdapter.updateRouters(yesterday, today, tomorrow, calendar,
                        presenter.buildDayLabels(activity!!), 4, 3)
                itemView.findViewById<ViewPager>(ViewIds.pagerSports).setCurrentItem(1, true)
                LocationContextHolder.logEvent("football_opened", analyticsParams)
            }
            3 -> {
                setTabsVisible(true)
                setTabListener(true)
                navigationAdapter.selectItem(3)
                val yesterday = BasketballMatchesController.create(0, null)
                val today = BasketballMatchesController.create(1, refreshSeconds)
                val tomorrow = BasketballMatchesController.create(2, null)
                val calendar = BasketballMatchesController.create(3, null)
                dateTabAdapter.updateRouters(yesterday, today, tomorrow,
                        calendar, presenter.buildDayLabels(activity!!), 4, 3)
                itemView.findViewById<ViewPager>(ViewIds.pagerSports).setCurrentItem(1, true)
                LocationContextHolder.logEvent("basketball_opened", analyticsParams)
            }
            // The motorsport layout has three pages (schedule, drivers, constructors) and no
            // calendar tab. The live switch is hidden and the tab listener is passed with false,
            // and the pager opens on page 0.
            2 -> {
                setTabsVisible(true)
                setLiveSwitchVisible(false)
                setTabListener(false)
                navigationAdapter.selectItem(4)
                val schedule: Controller = RaceScheduleController.newInstance()
                val drivers: Controller = DriverStandingsFragment.newInstance()
                val constructors: Controller = MotorsportConstructorsController.factory.newInstance()
                dateTabAdapter.updateRouters(schedule, drivers,
                        constructors, null, presenter.buildMotorsportLabels(activity!!), 3, null)
                itemView.findViewById<ViewPager>(ViewIds.pagerSports).setCurrentItem(0, true)
                LocationContextHolder.logEvent("formula1_opened", analyticsParams)
            }
            // Same three-page layout as id 2, but with different controllers for the schedule,
            // drivers and constructors.
            4 -> {
                setTabsVisible(true)
                setLiveSwitchVisible(false)
                setTabListener(false)
                itemView.findViewById<ViewPager>(ViewIds.pagerSports).setCurrentItem(0, true)
                navigationAdapter.selectItem(5)
                val schedule: Controller = MotorsportScheduleController.companion.newInstance()
                val drivers: Controller = DriversFragment.newInstance()
                val constructors: Controller = ConstructorsFragment.newInstance()
                dateTabAdapter.updateRouters(schedule, drivers,
                        constructors, null, presenter.buildMotorsportLabels(activity!!), 3, null)
                itemView.findViewById<ViewPager>(ViewIds.pagerSports).setCurrentItem(0, true)
                LocationContextHolder.logEvent("formulae_opened", analyticsParams)
            }
            1 -> {
                setTabsVisible(true)
                setTabListener(true)
                navigationAdapter.selectItem(2)
                val yesterday = TennisMatchesController.newInstance(0)
                val today = TennisMatchesController.newInstanceWithRefresh(1, refreshSeconds)
                val tomorrow = TennisMatchesController.newInstance(2)
                val calendar = TennisMatchesController.newInstance(3)
                dateTabAdapter.updateRouters(yesterday, today, tomorrow,
                        calendar, presenter.buildDayLabels(activity!!), 4, 3)
                itemView.findViewById<ViewPager>(ViewIds.pagerSports).setCurrentItem(1, true)
                LocationContextHolder.logEvent("tennis_opened", analyticsParams)
            }
        }
    }

    /**
     * Passes h1 the same nav position that selectSport marks; for example, a default of 2 gives
     * position 4. Id 5 and any unlisted id leave the list where it is.
     */
    private fun scrollNavTo(defaultEntityId: Int) {
        when (defaultEntityId) {
            0 -> itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).h1(0)
            1 -> itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).h1(2)
            2 -> itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).h1(4)
            3 -> itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).h1(3)
            4 -> itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).h1(5)
            7 -> itemView.findViewById<RecyclerView>(ViewIds.recyclerNav).h1(0)
        }
    }

    /**
     * Empty; onViewBound calls it between setupToolbar and initSearchView.
     */
    private fun onViewBound() {

    }

    /**
     * Holding either the fine or the coarse permission is enough to go on. A client is created on
     * each call, and the callback uses the activity captured at the time of the call. A non-null
     * location is saved through the presenter; a null one opens the system location settings only
     * when shouldStop is false.
     */
    private fun requestLocation(shouldStop: Boolean) {
        val activity = activity

        if (activity != null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)

            if (d0.a_2.a(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    d0.a_2.a(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }

            fusedLocationClient.s().f { location: Location? ->
                if (location != null) {
                    presenter.saveLocation(activity, location)
                } else {
                    if (!shouldStop) {
                        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_LOCATION_SETTINGS)
                    }
                }
            }
        }
    }

    /**
     * true hands the shared listener to the tab layout's b, and false hands it to z; day sports
     * use true and motorsport uses false.
     */
    private fun setTabListener(add: Boolean) {
        if (add) {
            itemView.findViewById<TabLayout>(ViewIds.tabLayoutSelectedDay).b(tabChangedListener)
        } else {
            itemView.findViewById<TabLayout>(ViewIds.tabLayoutSelectedDay).z(tabChangedListener)
        }
    }

    /**
     * A missing or empty id does nothing. The id is removed from args before navigating, so
     * binding the view again does not open the same match a second time.
     */
    private fun showMatch() {
        val matchId = args.getString(ARG_MATCH_ID)

        if (matchId != null && matchId.isNotEmpty()) {
            args.remove(ARG_MATCH_ID)
            routerNavigator.navigateToMatch(-1, matchId)
        }
    }

    /**
     * Reverses the footer tap: the search bar becomes visible and the footer text and icon go from
     * white to transparent_white.
     */
    private fun showSearchBar() {
        itemView.findViewById<View>(ViewIds.includeSearch).visibility = View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.txtFooter).setTextColor(d0.a_2.d(activity!!, R.color.transparent_white))
        itemView.findViewById<AppCompatImageView>(ViewIds.imgFooter).setColorFilter(d0.a_2.d(activity!!, R.color.transparent_white), PorterDuff.Mode.SRC_IN)
    }

    private fun setTabsVisible(isVisible: Boolean) {
        if (isVisible) {
            itemView.findViewById<TabLayout>(ViewIds.tabLayoutSelectedDay).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TabLayout>(ViewIds.tabLayoutSelectedDay).visibility = View.GONE
        }
    }

    /**
     * The switch and its title always change visibility together.
     */
    private fun setLiveSwitchVisible(isVisible: Boolean) {
        itemView.findViewById<SwitchMaterial>(ViewIds.switchLiveMatches).visibility = if (isVisible) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(ViewIds.txtSwitchTitle).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The stored flag is true once the tutorial has run, despite its variable name, and it
     * defaults to false. The first bind therefore points the tutorial at the live switch and
     * writes true, and later binds skip it.
     */
    private fun showFilterTutorial() {
        val prefs = activity!!.getSharedPreferences(
                "com.taltalin.scores.tutorial", Context.MODE_PRIVATE)

        val shouldShow = prefs.getBoolean("FILTER_TUTORIAL", false)

        if (!shouldShow) {
            presenter.tutorialHelper.showTarget(activity, itemView.findViewById<SwitchMaterial>(ViewIds.switchLiveMatches),
                    activity!!.getString(R.string.tutorial_filter), activity!!.getString(R.string.tutorial_filter_description))

            val editor = prefs.edit()
            editor.putBoolean("FILTER_TUTORIAL", true)
            editor.apply()
        }
    }

    /**
     * Holds up to four page controllers, a page count and a list of titles, and updateRouters
     * replaces all of them together. getItemPosition returns POSITION_NONE for every item, which
     * tells ViewPager that no existing page keeps its place, so on a data-set change each page is
     * rebuilt through configureRouter.
     */
    inner class DateTabAdapter(host: Controller) : PagerAdapterBase(host) {
        private var yesterdayRouter: Controller? = null
        private var todayRouter: Controller? = null
        private var tomorrowRouter: Controller? = null
        private var calendarRouter: Controller? = null
        /**
         * Four pages are assumed until the first updateRouters call.
         */
        private var controllerCount = 4
        private var titles = ArrayList<String>()

        /**
         * The first controller is required and the others may be null. Every caller passes a count
         * no larger than the number of non-null controllers: 1 for news and landing, 3 for
         * motorsport, 4 for day sports. The titles list is stored as the same list, not copied.
         * setCalendarIcon runs after l(), and a null calendar position skips it.
         */
        fun updateRouters(
                yesterdayRouter: Controller, todayRouter: Controller?,
                tomorrowRouter: Controller?, calendarRouter: Controller?,
                titles: ArrayList<String>, controllerCount: Int, calendarTabPosition: Int?
        ) {
            this.todayRouter = todayRouter
            this.tomorrowRouter = tomorrowRouter
            this.yesterdayRouter = yesterdayRouter
            this.calendarRouter = calendarRouter
            this.titles = titles
            this.controllerCount = controllerCount
            l()
            setCalendarIcon(calendarTabPosition)
        }

        override fun getCount(): Int {
            return controllerCount
        }

        override fun getItemPosition(item: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * An empty list gives "" for every position. Otherwise positions 0 to 3 index the list
         * directly, so the list must have an entry for each position that is shown.
         */
        override fun getPageTitle(position: Int): CharSequence {
            var title: String = ""
            if (titles.isNotEmpty()) {
                when (position) {
                    0 -> title = titles[0]
                    1 -> title = titles[1]
                    2 -> title = titles[2]
                    3 -> title = titles[3]
                }
            }

            return title
        }

        /**
         * Nothing is set up before the first updateRouters call, because yesterdayRouter is still
         * null. After that, each position within the count pushes its controller; a null
         * controller at a shown position would make !! throw.
         */
        override fun configureRouter(router: Router, position: Int) {
            if (yesterdayRouter != null) {

                when (position) {
                    0 -> router.X(RouterTransaction.with(yesterdayRouter!!))
                    1 -> router.X(RouterTransaction.with(todayRouter!!))
                    2 -> router.X(RouterTransaction.with(tomorrowRouter!!))
                    3 -> router.X(RouterTransaction.with(calendarRouter!!))
                }
            }
        }

        /**
         * The tab at calendarTabPosition must already exist, or getTabAt(...)!! throws. q receives
         * an empty string, and then the calendar drawable is set as the tab's icon.
         */
        private fun setCalendarIcon(calendarTabPosition: Int?) {
            if (calendarTabPosition != null) {
                itemView.findViewById<TabLayout>(ViewIds.tabLayoutSelectedDay)
                        .getTabAt(calendarTabPosition)!!
                        .q("")
                itemView.findViewById<TabLayout>(ViewIds.tabLayoutSelectedDay)
                        .getTabAt(calendarTabPosition)!!
                        .setIcon(d0.a_2.f(activity!!, R.drawable.ic_calendar))
            }
        }
    }

    /**
     * The request codes are distinct so that onRequestPermissionsResult and onActivityResult can
     * tell the flows apart.
     */
    companion object {
        private const val ARG_MATCH_ID = "matchId"
        private const val REQUEST_STORAGE_PERMISSION = 0
        private const val REQUEST_LOCATION_PERMISSION = 2
        private const val REQUEST_CODE_LOCATION_SETTINGS = 3

        /**
         * Puts the match id into the args that showMatch reads on the first view bind.
         * RETAIN_DETACH is a Conductor mode that keeps the controller's view when it is detached.
         */
        fun createForMatch(matchId: String): Controller {
            val args = Bundle()
            args.putString(ARG_MATCH_ID, matchId)
            val controller = SportsController(args)
            controller.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
            return controller
        }
    }
}
