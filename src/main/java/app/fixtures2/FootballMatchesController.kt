/*
 * Shows one day's football fixtures in a list and reacts to the shared live and text filters.
 * Loads start in loadFixtures, which passes the selected time, live flag and grouping mode to the
 * presenter. Two view-model streams deliver the results: the raw list is stored in fixtures, and
 * the consolidated list is what the adapter displays. A filter change re-filters the stored raw
 * list and gives it back to the presenter for consolidation, so no reload is needed. The
 * SELECTED_DAY argument picks the date or the tournament grouping; day 1 with a positive
 * TIME_TO_REFRESH reloads on a main-looper loop until a0 clears it.
 */
package app.fixtures2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import javax.inject.Inject
import rg.logError
import app.ids.ViewIds
import app.base.BaseController
import app.base.BasePresenter
import app.launch.AppStateViewModel
import java.util.concurrent.TimeUnit

/**
 * The class implements CalendarDateListener so the adapter can report a picked date through
 * onDateSelected.
 */
class FootballMatchesController(bundle: Bundle) :
    BaseController(bundle),
    FixtureListAdapter.CalendarDateListener {

    @Inject
    lateinit var presenter: FixturesPresenter

    @Inject
    lateinit var viewModel: FixturesViewModel

    @Inject
    lateinit var sportsViewModel: AppStateViewModel

    /**
     * This value is in seconds, converted from the helper's milliseconds. Day 3 never sets it, so
     * on a new controller it stays 0 until a date is picked.
     */
    private var selectedTime: Long = 0

    private var adapter: FixtureListAdapter? = null
    /**
     * This holds the latest unfiltered list from viewModel.fixtures(). filterFixtures always works
     * from this list rather than from what is shown.
     */
    private var fixtures: ArrayList<FootballFixture> = arrayListOf()

    private lateinit var itemView: View

    private lateinit var mainHandler: Handler

    /**
     * filterLive only changes on the day 1 tab. filterText is kept so that a later live-filter
     * change re-applies the current text.
     */
    private var filterLive = false
    private var groupByTournament = false
    private var filterText = ""

    companion object Factory {
        /**
         * RETAIN_DETACH makes Conductor keep the view while the controller is detached, so
         * switching tabs does not rebuild the list.
         */
        fun newInstance(day: Int): Controller {
            val bundle = Bundle().apply {
                putInt("SELECTED_DAY", day)
            }
            val matchesController = FootballMatchesController(bundle)
            matchesController.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
            return matchesController
        }

        /**
         * TIME_TO_REFRESH is a number of seconds held as a string. onViewBound uses it only on day
         * 1, and only when it parses to a value above zero.
         */
        fun newInstanceWithRefresh(day: Int, timeToRefresh: String?): Controller {
            val bundle = Bundle().apply {
                putInt("SELECTED_DAY", day)
                putString("TIME_TO_REFRESH", timeToRefresh)
            }
            val matchesController = FootballMatchesController(bundle)
            matchesController.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
            return matchesController
        }
    }

    /**
     * Each stream is connected to one handler below. The two AppStateViewModel streams carry
     * filter state shared across screens; the rest carry this controller's load results, errors
     * and notices.
     */
    override fun getAdditionalDisposables(): Array<cf.b_2> {
        return arrayOf(
            viewModel.errorMessages()
                .observeOn(bf.a_2.a())
                .subscribe { handleError(it) },
            viewModel.loading()
                .observeOn(bf.a_2.a())
                .subscribe { handleLoading(it) },
            viewModel.fixtures()
                .observeOn(bf.a_2.a())
                .subscribe { handleFixtures(it) },
            viewModel.consolidatedFixtures()
                .observeOn(bf.a_2.a())
                .subscribe { handleConsolidatedFixtures(it) },
            sportsViewModel.filterText()
                .observeOn(bf.a_2.a())
                .subscribe { handleFilterText(it) },
            sportsViewModel.liveFilter()
                .observeOn(bf.a_2.a())
                .subscribe { handleFilterLive(it) },
            viewModel.favouriteAdded()
                .observeOn(bf.a_2.a())
                .subscribe { handleFavouriteAdded(it) },
            viewModel.leagueOrderUpdated()
                .observeOn(bf.a_2.a())
                .subscribe { handleLeagueOrderUpdated() }
        )
    }

    override fun onViewBound(view: View) {
        // itemView must be assigned first, because both setup calls and every later handler look
        // up views through it.
        itemView = view
        setupSwipeRefresh()
        setupAdapter()

        val autoRefresh = args.getString("TIME_TO_REFRESH")
        // For example, day 1 with "30" starts a reload every 30 seconds. Day 1 with null or "0",
        // or any other day, takes the single load in initSelectedTime.
        if (args.getInt("SELECTED_DAY") == 1 && autoRefresh != null &&
                autoRefresh.toInt() > 0
        ) {
            startAutoRefresh(autoRefresh)
        } else {
            initSelectedTime()
        }
    }

    /**
     * A picked date replaces selectedTime and reloads. The grouping and live modes are left as
     * they are.
     */
    override fun onDateSelected(selectedTime: Long) {
        this.selectedTime = selectedTime
        loadFixtures()
    }

    // Stops the auto-refresh loop before the view is released.
    override fun a0(view: View) {
        if (::mainHandler.isInitialized) {
            mainHandler.removeCallbacksAndMessages(null)
        }
        super.a0(view)
    }

    private fun onRefresh() {
        // This hides the swipe spinner at once, because the progress bar from handleLoading
        // already shows the reload.
        if (itemView.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).n())
            itemView.findViewById<SwipeRefreshLayout>(
                ViewIds.swipeRefresh
            ).setRefreshing(false)
        loadFixtures()
    }

    private fun initSelectedTime() {
        // The tabs map as follows: 0 is yesterday, 1 is now, 2 is tomorrow and 3 is tournament
        // grouping with selectedTime unchanged. For example, 86,400,000 ms from the helper becomes
        // 86,400 s. Any other value changes nothing before the load.
        when (args.getInt("SELECTED_DAY")) {
            0 -> {
                groupByTournament = false
                selectedTime = TimeUnit.MILLISECONDS.toSeconds(
                    presenter.dateTimeHelper.getDaysAgo(1)
                )
            }
            1 -> {
                groupByTournament = false
                selectedTime = TimeUnit.MILLISECONDS.toSeconds(
                    presenter.dateTimeHelper.getCurrentTime()
                )
            }
            2 -> {
                groupByTournament = false
                selectedTime = TimeUnit.MILLISECONDS.toSeconds(
                    presenter.dateTimeHelper.getDaysAhead(1)
                )
            }
            3 -> groupByTournament = true
        }
        loadFixtures()
    }

    @SuppressLint("DefaultLocale")
    private fun filterFixtures(filterText: String) {
        // Any exception is logged and swallowed, so the displayed list stays as it was.
        try {
            val filteredList = ArrayList<FootballFixture>()
            // The text is lowercased once here, and each field is lowercased before comparison.
            val text = filterText.toLowerCase()
            for (fixture in fixtures) {
                // The match is case-insensitive on home team, away team, first tournament name and
                // first tournament category. Empty text matches every fixture. A null field or
                // empty tournaments simply does not match on that field.
                if (fixture.fixture?.homeTeamName?.toLowerCase()?.contains(text) == true ||
                        fixture.fixture?.awayTeamName?.toLowerCase()
                            ?.contains(text) == true ||
                        fixture.tournaments?.firstOrNull()?.name?.toLowerCase()
                            ?.contains(text) == true ||
                        fixture.tournaments?.firstOrNull()?.categoryName?.toLowerCase()
                            ?.contains(text) == true)
                    filteredList.add(fixture)
            }
            // The current live and grouping modes are passed along so consolidation matches what
            // the last load used.
            presenter.consolidateFixtures(filteredList, filterLive, groupByTournament)
        } catch (e: Exception) {
            logError(e.message)
        }

    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            itemView.findViewById<ProgressBar>(ViewIds.progressFootball)
                .setVisibility(View.VISIBLE)
        } else {
            itemView.findViewById<ProgressBar>(ViewIds.progressFootball)
                .setVisibility(View.GONE)
        }
    }

    /**
     * -1 means there is no message. Any other value is passed to the Snackbar.make overload that
     * takes a string resource id.
     */
    private fun handleError(message: Int?) {
        if (message != -1) {
            Snackbar.make(
                itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator),
                message!!,
                Snackbar.LENGTH_LONG
            )
                    .y()
        }
    }

    /**
     * This only replaces the stored raw list. The screen updates when the consolidated stream
     * emits.
     */
    private fun handleFixtures(list: List<FootballFixture>?) {
        fixtures = list as ArrayList<FootballFixture>
    }

    private fun handleConsolidatedFixtures(consolidatedList: ArrayList<FootballFixture>) {
        // A non-empty list scrolls to the top, which only happens in grouped mode, and shows the
        // RecyclerView. An empty list shows the placeholder. The adapter gets the list in both
        // cases, so an empty result clears the old rows.
        if (!consolidatedList.isEmpty()) {
            smoothScrollToTop()
            showMatches()
        } else
            showNoEvents()
        adapter?.setItems(consolidatedList)
    }

    private fun handleFilterText(filterText: String) {
        // The text is stored before filtering so that handleFilterLive can re-apply it later.
        this.filterText = filterText
        filterFixtures(filterText)
    }

    private fun handleFilterLive(isLiveFilterActive: Boolean) {
        // Only the day 1 tab honours the live filter. On the other tabs filterLive stays false,
        // and the event does not re-filter the list.
        if (args.getInt("SELECTED_DAY") == 1) {
            filterLive = isLiveFilterActive
            filterFixtures(filterText)
        }
    }

    private fun handleFavouriteAdded(operationResult: Boolean) {
        // On success, the snackbar's action opens the favourites tab through onFavouriteClick.
        if (operationResult) {
            Snackbar.make(
                itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator),
                activity!!.getString(
                    R.string.favourite_added
                ),
                Snackbar.LENGTH_LONG
            )
                    .setAction(R.string.favourites) { onFavouriteClick(it) }
                    .y()
        }
    }

    private fun onFavouriteClick(view: View) {
        sportsViewModel.tabNavigator().selectTab(7)
    }

    /**
     * This requests cached fixtures with the same three values that loadFixtures would send, so
     * the league order changes without a fresh load.
     */
    private fun handleLeagueOrderUpdated() {
        presenter.loadCachedFixtures(selectedTime, filterLive, groupByTournament)
    }

    /**
     * tutorialShown is read once, when setupAdapter builds this listener. The hint is shown only
     * on the day 1 tab.
     */
    private fun createFavouriteTutorialListener(): FixtureItemAdapter.NavItemListener {
        val selectedDay = args.getInt("SELECTED_DAY")
        val tutorialShown = getPreferences()?.getBoolean("FAV_TUTORIAL", false)!!
        return object : FixtureItemAdapter.NavItemListener {

            override fun discover(viewToDiscover: View?) {
                if (!tutorialShown && selectedDay == 1) {
                    presenter.tutorialHelper.showTarget(
                        activity, viewToDiscover!!,
                        activity!!.getString(R.string.tutorial_favorite_a_game),
                        activity!!.getString(R.string.tutorial_favorite_description)
                    )

                    // The flag is saved so that controllers created later skip the hint. apply
                    // writes to disk asynchronously.
                    val editor = getPreferences()!!.edit()
                    editor.putBoolean("FAV_TUTORIAL", true)
                    editor.apply()
                }
            }
        }
    }

    /**
     * This follows the same one-time pattern as the favourite hint, but uses the LEAGUE_TUTORIAL
     * key and the league texts.
     */
    private fun createLeagueTutorialListener(): FixtureListAdapter.ViewDiscoverListener {
        val selectedDay = args.getInt("SELECTED_DAY")
        val tutorialShown = getPreferences()?.getBoolean("LEAGUE_TUTORIAL", false)!!
        return object : FixtureListAdapter.ViewDiscoverListener {
            override fun onViewDiscovered(viewToDiscover: View?) {
                if (!tutorialShown && selectedDay == 1) {
                    presenter.tutorialHelper.showTarget(
                        activity, viewToDiscover!!,
                        activity!!.getString(R.string.league_info),
                        activity!!.getString(R.string.league_tutorial_text)
                    )
                    val editor = getPreferences()!!.edit()
                    editor.putBoolean("LEAGUE_TUTORIAL", true)
                    editor.apply()
                }
            }
        }
    }

    private fun setupAdapter() {
        // Without an activity, no adapter is created. adapter then stays null, and
        // handleConsolidatedFixtures skips setItems.
        if (activity != null) {
            itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).apply {
                layoutManager = LinearLayoutManager(activity!!)
            }
            adapter = FixtureListAdapter(
                presenter,
                this,
                presenter,
                activity!!,
                presenter.imageHelper,
                false,
                createLeagueTutorialListener(),
                createFavouriteTutorialListener()
            )
            itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).adapter = adapter
        }
    }

    private fun startAutoRefresh(seconds: String) {
        // Auto-refresh always targets the current time, whatever date was picked earlier.
        selectedTime = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getCurrentTime())
        mainHandler = Handler(Looper.getMainLooper())
        // For example, "60" gives 60,000 ms between reloads.
        val timeConverter = seconds.toInt() * 1000
        // The runnable runs once straight away and then re-posts itself after each run. Only
        // removeCallbacksAndMessages in a0 stops the loop.
        mainHandler.post(
            object : Runnable {
                override fun run() {
                    loadFixtures()
                    mainHandler.postDelayed(this, timeConverter.toLong())
                }
            })
    }

    private fun showMatches() {
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).setVisibility(View.GONE)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).setVisibility(View.VISIBLE)
    }

    private fun showNoEvents() {
        itemView.findViewById<ConstraintLayout>(ViewIds.noEventsView).setVisibility(View.VISIBLE)
        itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).setVisibility(View.GONE)
    }

    private fun smoothScrollToTop() {
        // Scrolling only happens in grouped mode. Both creating the scroller and starting it
        // require an activity, so without one nothing scrolls.
        if (groupByTournament) {
            var smoothScroller: RecyclerView.SmoothScroller? = null
            if (activity != null) {
                smoothScroller = SnapToStartScroller(activity!!)
                smoothScroller.p(1)
            }

            val layoutManager =
                itemView.findViewById<RecyclerView>(ViewIds.recyclerMatches).layoutManager as LinearLayoutManager
            if (activity != null)
                layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    private fun loadFixtures() {
        // All reloads pass through here with the controller's current time and modes.
        presenter.loadFixtures(selectedTime, filterLive, groupByTournament)
    }

    override fun createPresenter(): BasePresenter {
        return presenter
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_football
    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    private fun getPreferences(): SharedPreferences? {
        // The tutorial flags live in a private preferences file. This returns null when no
        // activity is attached.
        return activity?.getSharedPreferences("com.taltalin.scores.tutorial", Context.MODE_PRIVATE)
    }

    private fun setupSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(
            ViewIds.swipeRefresh
        ).setOnRefreshListener { onRefresh() }
    }

    /**
     * This scroller's override returns LinearSmoothScroller.SNAP_TO_START. smoothScrollToTop uses
     * it for the grouped list.
     */
    internal class SnapToStartScroller(context: Activity) :
        LinearSmoothScroller(context) {

        override fun B(): Int {
            return SNAP_TO_START
        }
    }
}
