/*
 * Runs a sports screen made of a horizontal strip of sports, a tabbed pager of child controllers
 * for the chosen sport, a live switch and a search bar. onViewBound wires the views, then asks the
 * presenter for app versions and defaults, and the view model streams the answers back through
 * subscriptions. A sport picked from the defaults stream, the sport stream or a strip click goes
 * through handleSportSelection. That method resets the live filter, sets the tab and switch
 * visibility and swaps the pages held by DateTabAdapter. Search text and the live switch push
 * their values into consumers from the view model, and the app version supplies a download URL
 * used once storage permission is granted.
 */
package com.taltalin.scores.controller.sports

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.basketball.BasketballController
import com.taltalin.scores.controller.favourites.FavouritesController
import com.taltalin.scores.controller.football.FootballController
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsController
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleController
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsController
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversController
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleController
import com.taltalin.scores.controller.jackpot.JackpotController
import com.taltalin.scores.controller.sports.adapter.NavigationAdapter
import com.taltalin.scores.controller.tennis.TennisController
import com.taltalin.scores.utils.Constants
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SportsController : BaseController {

    /**
     * Assigned first in onViewBound. Every instance* getter at the bottom of the class reads from
     * it, so touching any of those views earlier throws for an uninitialized lateinit.
     */
    private lateinit var itemView: View
    /**
     * Built in initTabChangedListener. handleSportSelection later adds or removes it, so it has to
     * exist before any sport is shown.
     */
    private lateinit var tabChangedListener: TabLayout.OnTabSelectedListener
    private lateinit var dateTabAdapter: DateTabAdapter
    /**
     * Assigned only when activity is non-null inside initAdapter. clearSelectedSport and
     * handleSportSelection both rely on it being set.
     */
    private lateinit var navigationAdapter: NavigationAdapter
    /**
     * Stays empty until the app-version stream delivers a value. onRequestPermissionsResult skips
     * the download while it is empty.
     */
    private var downloadUrl = ""

    @Inject
    lateinit var viewModel: SportsViewModel
    @Inject
    lateinit var presenter: SportsPresenter

    override fun getPresenter(): BasePresenter = presenter

    companion object {

        private const val MATCH_ID = "matchId"

        /**
         * Stores matchId in the arguments and sets RETAIN_DETACH, so Conductor keeps this
         * controller's view while it is detached instead of rebuilding it.
         */
        fun newInstance(matchId: String): Controller {
            val args = Bundle()
            args.putString(MATCH_ID, matchId)
            val controller = SportsController(args)
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    constructor(args: Bundle) : super(args)

    override fun layoutRes() = R.layout.layout_sports

    override fun viewName() = this::class.java.simpleName

    /**
     * Adapters, tabs and the tab listener are set up before presenter.getDefaults, because the
     * defaults handler uses navigationAdapter, dateTabAdapter and tabChangedListener.
     */
    override fun onViewBound(view: View) {
        itemView = view
        //get app version from presenter
        presenter.getAppVersions()

        handleFootballMatchNotification()
        //init adapter
        initAdapter()
        //init date tabs
        initDateTabs()
        //init tab changed listener
        initTabChangedListener()
        //init toolbar
        initToolbar()
        // init live switch
        initLiveListener()
        //handle search bar
        handleSearch()
        presenter.getDefaults()
    }

    /**
     * Scrolls the sport strip to a fixed index per sport id; for example, TENNIS scrolls to 2 and
     * FORMULA_E to 5. FOOTBALL and MY_MATCHES both go to 0, and ids with no branch, such as
     * JACKPOT or NEWS, leave the scroll position unchanged.
     */
    private fun defaultSelectedPosition(selectedSport: Int) {
        when (selectedSport) {
            Constants.menuItemIds.FOOTBALL -> instanceNavRecyclerview.scrollToPosition(0)
            Constants.menuItemIds.TENNIS -> instanceNavRecyclerview.scrollToPosition(2)
            Constants.menuItemIds.FORMULA_ONE -> instanceNavRecyclerview.scrollToPosition(4)
            Constants.menuItemIds.BASKETBALL -> instanceNavRecyclerview.scrollToPosition(3)
            Constants.menuItemIds.FORMULA_E -> instanceNavRecyclerview.scrollToPosition(5)
            Constants.menuItemIds.MY_MATCHES -> instanceNavRecyclerview.scrollToPosition(0)
        }
    }

    /**
     * Opens the match from a notification at most once. The id is removed from args before
     * navigating, so a later onViewBound on the same controller finds nothing and stays on this
     * screen.
     */
    private fun handleFootballMatchNotification() {
        val matchId = args.getString(MATCH_ID)
        if (!matchId.isNullOrEmpty()) {
            args.remove(MATCH_ID)
            screenNavigator.navToMatch(-1, matchId!!)
        }
    }

    /**
     * Three streams are delivered on the main thread. Defaults show the stored sport and scroll
     * the strip to it. An app version stores the download URL and lets the presenter decide
     * whether to prompt for an update. A sport from sportControllerDetails clears the strip, saves
     * the sport as the default and then shows it.
     */
    override fun subscriptions(): Array<Disposable> = arrayOf(
        viewModel.defaultDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { defaults ->
                handleSportSelection(defaults.selectedSportId)
                defaultSelectedPosition(defaults.selectedSportId)
            },
        viewModel.appVersionDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { version ->
                // proceed with data required for app check
                downloadUrl = version.downloadUrl
                // The URL is stored before the update check, so a permission result that follows
                // the prompt can already use it.
                presenter.determineIfUserShouldUpdate(activity, itemView, version, this)
            },
        viewModel.sportControllerDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { selectedSport ->
                //selected sport
                clearSelectedSport()
                presenter.updateDefaults(selectedSport)
                handleSportSelection(selectedSport)
            }
    )


    /**
     * Only the second tab (position 1, the today page for date-based sports) shows the live
     * switch. Positions 0, 2 and 3 hide it, and a null tab matches no branch.
     */
    private fun initTabChangedListener() {
        tabChangedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                //not implemented
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //not implemented
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> handleLiveControlVisibility(false)
                    1 -> handleLiveControlVisibility(true)
                    2, 3 ->
                        handleLiveControlVisibility(false)
                }
            }
        }
    }

    /**
     * Clears the live filter in the view model and unchecks the switch, so a new sport never
     * starts filtered. If the switch was on, its own listener also sends false.
     */
    private fun handleSportSelection(selectedSport: Int) {
        viewModel.updateLiveFilter().accept(false)
        instanceSwSportsLive.isChecked = false
        when (selectedSport) {
            Constants.menuItemIds.FOOTBALL -> {
                handleTabControlVisibility(true)
                enableTabChangedListener(true)
                // Football highlights strip item 1, even though defaultSelectedPosition scrolls to
                // 0 for football.
                navigationAdapter.initSelectedAtPosition(1)
                val yesterdayController = FootballController.newInstance(Constants.SelectedDayId.YESTERDAY)
                val todayController = FootballController.newInstance(Constants.SelectedDayId.TODAY)
                val tomorrowController = FootballController.newInstance(Constants.SelectedDayId.TOMORROW)
                val calendarController = FootballController.newInstance(Constants.SelectedDayId.CALENDAR)

                // Four pages are passed in yesterday, today, tomorrow and calendar order, so the
                // today page sits at index 1, which is the page selected next.
                dateTabAdapter.updateData(
                    yesterdayController, todayController,
                    tomorrowController, calendarController,
                    presenter.getDateTitles(activity!!),
                    4
                )
                instancePagerSports.setCurrentItem(1, true)
            }

            Constants.menuItemIds.TENNIS -> {
                handleTabControlVisibility(true)
                enableTabChangedListener(true)
                navigationAdapter.initSelectedAtPosition(2)
                val yesterdayController = TennisController.newInstance(Constants.SelectedDayId.YESTERDAY)
                val todayController = TennisController.newInstance(Constants.SelectedDayId.TODAY)
                val tomorrowController = TennisController.newInstance(Constants.SelectedDayId.TOMORROW)
                val calendarController = TennisController.newInstance(Constants.SelectedDayId.CALENDAR)

                dateTabAdapter.updateData(
                    yesterdayController, todayController,
                    tomorrowController, calendarController,
                    presenter.getDateTitles(activity!!),
                    4
                )
                instancePagerSports.setCurrentItem(1, true)
            }

            // Motorsport shows three pages: schedule, drivers and constructors. The calendar slot
            // is null and the count is 3. The tab listener is removed so that switching tabs
            // cannot bring back the live switch, which is hidden here.
            Constants.menuItemIds.FORMULA_ONE -> {
                handleTabControlVisibility(true)
                handleLiveControlVisibility(false)
                enableTabChangedListener(false)
                navigationAdapter.initSelectedAtPosition(4)
                val scheduleController = FormulaOneScheduleController.newInstance()
                val driversController = FormulaOneDriversController.newInstance()
                val constructorsController = FormulaOneConstructorsController.newInstance()

                dateTabAdapter.updateData(
                    scheduleController, driversController,
                    constructorsController, null,
                    presenter.getMotorsportTitles(activity!!),
                    3
                )
                instancePagerSports.setCurrentItem(0, true)
            }

            Constants.menuItemIds.BASKETBALL -> {
                handleTabControlVisibility(true)
                enableTabChangedListener(true)
                navigationAdapter.initSelectedAtPosition(3)
                val yesterdayController = BasketballController.newInstance(Constants.SelectedDayId.YESTERDAY)
                val todayController = BasketballController.newInstance(Constants.SelectedDayId.TODAY)
                val tomorrowController = BasketballController.newInstance(Constants.SelectedDayId.TOMORROW)
                val calendarController = BasketballController.newInstance(Constants.SelectedDayId.CALENDAR)

                dateTabAdapter.updateData(
                    yesterdayController, todayController,
                    tomorrowController, calendarController,
                    presenter.getDateTitles(activity!!),
                    4
                )
                instancePagerSports.setCurrentItem(1, true)
            }

            Constants.menuItemIds.FORMULA_E -> {
                handleTabControlVisibility(true)
                handleLiveControlVisibility(false)
                enableTabChangedListener(false)
                // The pager is moved to page 0 once before the new pages are set and once after.
                instancePagerSports.setCurrentItem(0, true)
                navigationAdapter.initSelectedAtPosition(5)
                val scheduleController = FormulaEScheduleController.newInstance()
                val driversController = FormulaEDriversController.newInstance()
                val constructorsController = FormulaEConstructorsController.newInstance()

                dateTabAdapter.updateData(
                    scheduleController, driversController,
                    constructorsController, null,
                    presenter.getMotorsportTitles(activity!!),
                    3
                )
                instancePagerSports.setCurrentItem(0, true)
            }

            // Favourites uses a single page with the tabs hidden. The empty title list makes
            // getPageTitle return an empty string. The tab listener and the live switch visibility
            // are left as the previous sport set them.
            Constants.menuItemIds.MY_MATCHES -> {
                handleTabControlVisibility(false)
                navigationAdapter.initSelectedAtPosition(0)
                val favouritesController = FavouritesController.newInstance()

                dateTabAdapter.updateData(
                    favouritesController, null,
                    null, null, ArrayList(), 1
                )
            }

            // Jackpot uses one page but passes the date titles. With a count of 1, only the first
            // title is ever asked for.
            Constants.menuItemIds.JACKPOT -> {
                handleTabControlVisibility(false)
                navigationAdapter.initSelectedAtPosition(0)
                val jackpotController = JackpotController.newInstance()

                dateTabAdapter.updateData(
                    jackpotController, null,
                    null, null, presenter.getDateTitles(activity!!), 1
                )
            }

            // News only opens another screen. The live filter reset at the top of this method has
            // already happened.
            Constants.menuItemIds.NEWS -> {
                screenNavigator.navToNews()
            }
        }
    }

    /**
     * Each change of the switch pushes the checked state straight into the live filter.
     */
    private fun initLiveListener() {
        instanceSwSportsLive.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateLiveFilter().accept(isChecked)
        }
    }

    /**
     * Every keystroke sends the whole current text to the filter. For example, typing "ab" sends
     * "a" and then "ab", and deleting back to nothing sends an empty string.
     */
    private fun handleSearch() {

        instanceSearchBar.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.updateFilter().accept(s.toString())
                }
            }
        )

        instanceSearchBar.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // On the keyboard's search action, the bar loses focus and the soft keyboard is
            // hidden. Returning false leaves the event unconsumed for any default handling.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    instanceSearchBar.clearFocus()

                    // hide virtual keyboard
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        this@SportsController.view!!.windowToken,
                        0
                    );
                }
                return false
            }
        })
    }

    /**
     * Sets the toolbar's end button to the settings icon, passing the presenter, and the start
     * button to the score icon.
     */
    private fun initToolbar() {
        val settings = ContextCompat.getDrawable(activity!!, R.drawable.ic_settings)
        enableEndButton(itemView, settings, activity!!, null, presenter)
        val scores = ContextCompat.getDrawable(activity!!, R.drawable.ic_sp_score)
        enableStartButton(itemView, scores, activity!!, null)
    }


    /**
     * Builds a horizontal, non-reversed strip of nav items supplied by the presenter. A
     * LinearSnapHelper makes a scroll settle with an item centred, and clicks go to the listener
     * from sportSwitch.
     */
    private fun initAdapter() {
        activity?.let {
            val layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            val navRecycler = instanceNavRecyclerview
            navRecycler.layoutManager = layoutManager

            navigationAdapter = NavigationAdapter(
                presenter.generateNavItems(it),
                sportSwitch(),
                it
            )

            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(navRecycler)

            navRecycler.adapter = navigationAdapter
        }
    }

    /**
     * Linking the tabs to the pager makes the tab labels come from getPageTitle. An off-screen
     * limit of 4 keeps every page of the largest, four-page set alive.
     */
    private fun initDateTabs() {
        instancedateTab.setupWithViewPager(instancePagerSports)
        instancePagerSports.offscreenPageLimit = 4
        dateTabAdapter = DateTabAdapter(this)
        instancePagerSports.adapter = dateTabAdapter
    }

    /**
     * Adds tabChangedListener when true and removes it when false. Football, tennis and basketball
     * add it, and the motorsports remove it.
     */
    private fun enableTabChangedListener(overrideListener: Boolean) {
        if (overrideListener) {
            instancedateTab.addOnTabSelectedListener(tabChangedListener)
        } else {
            instancedateTab.removeOnTabSelectedListener(tabChangedListener)
        }
    }

    private fun handleLiveControlVisibility(visible: Boolean) {
        instanceSwSportsLive.visibility = if (visible) View.VISIBLE else View.GONE
        instanceTxtLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun handleTabControlVisibility(visible: Boolean) {
        instancedateTab.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun sportSwitch(): NavigationAdapter.OnNavigationItemClickedListener {
        return object : NavigationAdapter.OnNavigationItemClickedListener {
            /**
             * Same order as the sportControllerDetails handler: clear the selection, show the
             * sport, then store it as the default, except for news, which only opens its screen.
             */
            override fun onNavClicked(navId: Int) {
                // Clearing is skipped for news, so the strip keeps highlighting the sport that is
                // still shown.
                if (navId != Constants.menuItemIds.NEWS) clearSelectedSport()
                handleSportSelection(navId)
                presenter.updateDefaults(navId)
            }
        }
    }

    /**
     * Marks every nav item as unselected and redraws the whole strip. handleSportSelection then
     * highlights a single item with initSelectedAtPosition.
     */
    private fun clearSelectedSport() {
        for (item in navigationAdapter.data) {
            item.selected = false
        }
        navigationAdapter.notifyDataSetChanged()
    }

    /**
     * Starts the download only when all three hold: the request code is the storage one, the first
     * result is granted and a URL is known. An empty result array, as on a cancelled request, does
     * nothing. The file is saved as app-download.apk in the app's files directory.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == Constants.permission_codes.WRITE_EXTERNAL_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (downloadUrl.isNotEmpty()) {
                    val downloadDestination =
                        "${activity!!.filesDir}/app-download.apk"
                    presenter.downloadFile(itemView, downloadUrl, downloadDestination, activity!!)
                }
            }
        }
    }

    /**
     * Holds up to four page controllers plus their titles and a page count. updateData replaces
     * them all and notifies the pager. getItemPosition returns POSITION_NONE, so the pager drops
     * every existing page on that notify and rebuilds each page from the new controllers.
     */
    private inner class DateTabAdapter(host: Controller) : RouterPagerAdapter(host) {

        private var todayController: Controller? = null
        private var tomorrowController: Controller? = null
        private var yesterdayController: Controller? = null
        private var calendarController: Controller? = null

        /**
         * The default of 4 applies before the first updateData. At that point all controllers are
         * null, so configureRouter sets no roots.
         */
        private var controllerCount: Int = 4
        private var titles: java.util.ArrayList<String> = arrayListOf()

        fun updateData(
            yesterdayController: Controller?, todayController: Controller?,
            tomorrowController: Controller?, calendarController: Controller?,
            titles: ArrayList<String>, controllerCount: Int
        ) {
            this.todayController = todayController
            this.tomorrowController = tomorrowController
            this.yesterdayController = yesterdayController
            this.calendarController = calendarController
            this.titles = titles
            this.controllerCount = controllerCount
            notifyDataSetChanged()
        }

        /**
         * Only yesterdayController is checked for null, because every caller fills that slot
         * first. Single-page sets, such as favourites or jackpot, put their only controller there
         * so that it lands on position 0. Motorsport sets schedule at 0, drivers at 1 and
         * constructors at 2, and position 3 is never requested with a count of 3.
         */
        override fun configureRouter(router: Router, position: Int) {
            if (yesterdayController != null) {
                when (position) {
                    0 -> router.setRoot(RouterTransaction.with(yesterdayController!!))
                    1 -> router.setRoot(RouterTransaction.with(todayController!!))
                    2 -> router.setRoot(RouterTransaction.with(tomorrowController!!))
                    3 -> router.setRoot(RouterTransaction.with(calendarController!!))
                }
            }
        }

        override fun getCount() = controllerCount

        /**
         * Maps positions 0 to 3 to the matching title. An empty title list, or any other position,
         * gives an empty label.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (titles.isNotEmpty()) {
                when (position) {
                    0 -> titles[0]
                    1 -> titles[1]
                    2 -> titles[2]
                    3 -> titles[3]
                    else -> ""
                }
            } else {
                ""
            }

        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }


    /**
     * Each getter calls findViewById on itemView every time it is read. Nothing is cached, so each
     * getter always returns the view currently bound.
     */
    private val instanceNavRecyclerview: RecyclerView
        get() = itemView.findViewById(R.id.recyclerNav)

    private val instancePagerSports: ViewPager
        get() = itemView.findViewById(R.id.pagerSports)

    private val instanceSwSportsLive: SwitchMaterial
        get() = itemView.findViewById(R.id.switchLive)

    private val instancedateTab: TabLayout
        get() = itemView.findViewById(R.id.tabLayoutSelectedDay)

    private val instanceSearchBar: TextInputEditText
        get() = itemView.findViewById(R.id.txtSearch)

    private val instanceTxtLabel: TextView
        get() = itemView.findViewById(R.id.txtSwitchTitle)


}
