/*
 * Shows the tennis fixtures for one chosen day in a list. Every reload goes through loadFixtures,
 * which asks the presenter for fixtures at selectedTime and isLive. Raw results come back on
 * tennisFixturesStream to onFixturesLoaded, which stores them and passes them to
 * presenter.exportFixtures. Finished list items come back on consolidatedFixturesStream to
 * onEventsChanged, which fills the adapter and switches between the list and the empty view. A
 * text filter from AppStateViewModel re-exports a subset of the stored fixtures without fetching
 * again, and for day 1 a positive refresh interval replaces the single load with a repeating one
 * on a main-looper handler.
 */
package app.tennis.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.base.BaseController
import app.base.BasePresenter
import app.calendar.DateSelector
import app.launch.AppStateViewModel
import bf.AndroidSchedulers
import cf.Disposable
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.ui.customListItem.CustomListItem
import kotlinx.android.synthetic.main.layout_tennis.view.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements CalendarDateListener so a date picked elsewhere replaces the day-based time and
 * triggers a fetch.
 */
class TennisMatchesController : BaseController, DateSelector.CalendarDateListener {

    @Inject
    lateinit var presenter: TennisFixturesPresenter

    @Inject
    lateinit var viewModel: TennisFixturesViewModel

    @Inject
    lateinit var sportsViewModel: AppStateViewModel

    private lateinit var adapter: TennisTournamentAdapter
    private lateinit var itemView: View
    /**
     * Seconds, converted from the helper's milliseconds: 1,700,000,000,000 ms becomes
     * 1,700,000,000. It stays 0 until loadInitialData, startAutoRefresh or onDateSelected sets it.
     */
    private var selectedTime = 0L
    /**
     * Changed only by onLiveFlagChanged, and only when the day argument is 1.
     */
    private var isLive = false
    /**
     * Last unfiltered result; filterFixtures works on this list, so a filter applied before the
     * first load exports an empty list.
     */
    private var fixtures = ArrayList<TennisFixture>()
    /**
     * Passed to exportFixtures and read by addDividerDecoration; only day 3 sets it to true.
     */
    private var useDivider = false
    /**
     * Created only in startAutoRefresh, which is why onDestroyView checks isInitialized before
     * using it.
     */
    private lateinit var mainHandler: Handler
    private var secondsToStartRefreshing: String? = "0"

    companion object {

        /**
         * The bundle carries only the day id, so onViewBound takes the single-load path.
         */
        fun newInstance(selectedDayId: Int): Controller {
            val args = Bundle()
            args.putInt("SELECTED_DAY", selectedDayId)
            return TennisMatchesController(args).apply { setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH) }
        }


        /**
         * timeToRefresh must be a decimal integer string because onViewBound and startAutoRefresh
         * parse it with toInt; "30" means a reload every 30 seconds.
         */
        fun newInstanceWithRefresh(selectedDayId: Int, timeToRefresh: String): Controller {
            val args = Bundle()
            args.putInt("SELECTED_DAY", selectedDayId)
            args.putString("TIME_TO_REFRESH", timeToRefresh)
            return TennisMatchesController(args).apply { setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH) }
        }
    }

    constructor(args: Bundle) : super(args)

    /**
     * The recycler and swipe listener are set up before any load, so the adapter exists when the
     * first events arrive.
     */
    override fun onViewBound(view: View) {
        itemView = view
        setupRecyclerView()
        setupSwipeRefresh()
        val timeToRefresh = args.getString("TIME_TO_REFRESH")
        secondsToStartRefreshing = args.getString("SECONDS_TO_START_REFRESHING_DETAIL")
        if (args.getInt("SELECTED_DAY") == 1) {
            // Only day 1 with a value above zero refreshes repeatedly; a missing value, "0" or a
            // negative number falls back to one load.
            if (timeToRefresh != null && timeToRefresh.toInt() > 0) {
                startAutoRefresh(timeToRefresh)
            } else {
                loadInitialData()
            }
        } else {
            loadInitialData()
        }
    }

    /**
     * All six subscriptions switch to the main thread because each handler touches views or
     * reloads the list.
     */
    override fun getAdditionalDisposables(): Array<Disposable> {
        return arrayOf(viewModel.observeErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showError(it) },

                viewModel.observeLoading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { setProgressVisible(it) },

                viewModel.tennisFixturesStream()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onFixturesLoaded(it) },

                sportsViewModel.filterLiveRelay
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onLiveFlagChanged(it) },

                sportsViewModel.filterFixturesRelay
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onFilterChanged(it) },

                viewModel.consolidatedFixturesStream()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onEventsChanged(it) })
    }

    override fun createPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_tennis
    }

    override fun getScreenName(): String {
        return this::class.java.simpleName
    }

    /**
     * Only the time changes here; isLive and useDivider keep their earlier values.
     */
    override fun onDateSelected(timeInSeconds: Long) {
        selectedTime = timeInSeconds
        loadFixtures()
    }

    override fun onDestroyView(view: View) {
        // Passing null removes every pending callback, including the self-rescheduling update
        // task, so it stops once the view is gone.
        if (::mainHandler.isInitialized) {
            mainHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroyView(view)
    }

    private fun loadInitialData() {
        val selectedDay = args.getInt("SELECTED_DAY")
        // An id other than 0 to 3 leaves useDivider and selectedTime unchanged and still fetches.
        when (selectedDay) {
            1 -> {
                useDivider = false
                selectedTime = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.todayMillis())
            }
            2 -> {
                useDivider = false
                selectedTime = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.daysAheadMillis(1))
            }
            0 -> {
                useDivider = false
                selectedTime = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.daysAgoMillis(1))

            }
            // Day 3 sets no time, so the fetch uses whatever selectedTime already holds, 0 on a
            // first bind.
            3 -> {
                useDivider = true
            }
        }
        loadFixtures()
    }

    // a fixture matches on either player's name or on the tournament name
    @SuppressLint("DefaultLocale")
    private fun filterFixtures(filter: String) {
        val filtered = ArrayList<TennisFixture>()
        for (fixture in fixtures) {
            // Only the first player of competitors 0 and 1 and the first tournament are checked. A
            // missing name or an empty collection counts as an empty name. An empty filter
            // matches every fixture.
            if (fixture.competitors?.getOrNull(0)?.player?.firstOrNull()?.player?.name.orEmpty().toLowerCase().contains(filter.toLowerCase())
                    || fixture.competitors?.getOrNull(1)?.player?.firstOrNull()?.player?.name.orEmpty().toLowerCase().contains(filter.toLowerCase())
                    || fixture.tournament?.firstOrNull()?.name.orEmpty().toLowerCase().contains(filter.toLowerCase())) filtered.add(fixture)
        }
        // The subset is exported with the current useDivider, so the list is rebuilt through the
        // same consolidated stream as a normal load.
        presenter.exportFixtures(filtered, activity!!, useDivider)
    }

    private fun setupRecyclerView() {
        // The layout manager has to be a LinearLayoutManager because addDividerDecoration casts it
        // to that type.
        activity?.let { context ->
            itemView.recyclerTennisMatches.layoutManager = LinearLayoutManager(context)
            adapter = TennisTournamentAdapter(context, this, presenter, presenter)
            itemView.recyclerTennisMatches.adapter = adapter
        }
    }

    private fun startAutoRefresh(secondsToStartRefreshing: String) {
        useDivider = false
        selectedTime = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.todayMillis())
        mainHandler = Handler(Looper.getMainLooper())
        // Seconds become milliseconds: "30" gives 30 * 1000 = 30000 ms.
        val delay = (secondsToStartRefreshing.toInt() * 1000).toLong()
        // reloads the fixtures now and then again after every delay
        val updateTask = object : Runnable {
            override fun run() {
                loadFixtures()
                mainHandler.postDelayed(this, delay)
            }
        }
        // post runs the first load at once; after that the task queues itself again after each
        // delay.
        mainHandler.post(updateTask)

    }

    private fun setupSwipeRefresh() {
        itemView.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
    }

    private fun showEvents() {
        itemView.noEventsView.visibility = View.GONE
        itemView.recyclerTennisMatches.visibility = View.VISIBLE
    }

    /**
     * Adds no decoration. When useDivider is set, it smooth-scrolls so the item at position 1
     * lines up with the top, and it does this on every non-empty update.
     */
    private fun addDividerDecoration() {
        if (useDivider) {
            val smoothScroller = SnapToStartScroller(activity)
            smoothScroller.targetPosition = 1
            (itemView.recyclerTennisMatches.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
        }
    }

    private fun showNoEvents() {
        itemView.recyclerTennisMatches.visibility = View.GONE
        itemView.noEventsView.visibility = View.VISIBLE
    }

    /**
     * The visible view is chosen before the items are set, and the adapter gets the list in both
     * cases.
     */
    private fun onEventsChanged(events: ArrayList<CustomListItem>) {
        if (events.isNotEmpty()) {
            addDividerDecoration()
            showEvents()
        } else {
            showNoEvents()
        }
        adapter.setItems(events)
    }

    private fun onFilterChanged(filter: String) {
        filterFixtures(filter)
    }

    private fun onFixturesLoaded(data: List<TennisFixture>) {
        // The cast requires the stream to emit an ArrayList; any other List type throws
        // ClassCastException here.
        fixtures = data as ArrayList<TennisFixture>
        activity?.let { context ->
            presenter.exportFixtures(data, context, useDivider)
        }
    }

    /**
     * Other days ignore the live flag and do not fetch again.
     */
    private fun onLiveFlagChanged(live: Boolean) {
        if (args.getInt("SELECTED_DAY") == 1) {
            isLive = live
            loadFixtures()
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) itemView.progressTennis.visibility = View.VISIBLE
        else itemView.progressTennis.visibility = View.GONE
    }

    // -1 carries no message to show
    private fun showError(errorResId: Int?) {
        if (errorResId != null && errorResId == -1) return
        Snackbar.make(itemView.coordinator, errorResId!!, Snackbar.LENGTH_LONG).y()
    }

    /**
     * The fetch runs whether or not the swipe indicator is cleared; loading feedback comes from
     * observeLoading through setProgressVisible.
     */
    private fun onRefreshRequested() {
        if (itemView.swipeRefresh.n()) {
            itemView.swipeRefresh.setRefreshing(false)
        }
        loadFixtures()
    }

    /**
     * Date changes, the live flag, swipes, the timer and the initial bind all fetch through this
     * method with the current selectedTime and isLive.
     */
    private fun loadFixtures() {
        presenter.fetchFixtures(selectedTime, isLive)
    }

    /**
     * Created by addDividerDecoration with its target set to position 1.
     */
    class SnapToStartScroller(activity: Activity?) : LinearSmoothScroller(activity) {
        // -1 aligns the target item with the start of the list
        override fun B(): Int {
            return -1
        }
    }
}
