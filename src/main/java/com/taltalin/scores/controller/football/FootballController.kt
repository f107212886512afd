/*
 * Shows one day's football fixtures in a list, or a calendar-driven day, and lets the shared
 * sports filters narrow them. The day chosen when the controller is created becomes a start-of-day
 * time in seconds, which is handed to the presenter to fetch fixtures. The view model's streams
 * then drive the list, the progress bar, the empty view and snackbars. The raw fixtures are kept
 * so that a change in filter text or the live toggle can rebuild the list locally, through the
 * presenter, without fetching again.
 */
package com.taltalin.scores.controller.football

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.sports.SportsViewModel
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.utils.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements the calendar listener so that the adapter can report a picked date back through
 * onCalendarSelected.
 */
class FootballController(bundle: Bundle) : BaseController(bundle), ParentMatchAdapter.OnCalendarSelectedListener {

    @Inject
    lateinit var presenter: FootballPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: FootballViewModel

    @Inject
    lateinit var sportsViewModel: SportsViewModel

    private var adapter: ParentMatchAdapter? = null

    /**
     * Holds the latest raw fixtures from fixtureDetails. filterFixtures always filters this list
     * rather than the filtered result, so widening the text brings matches back.
     */
    private var searchableFixtures = ArrayList<FootballFixture>()

    /**
     * Only ever changes on the TODAY tab, and it is also passed to later fetches, including ones
     * triggered by swipe refresh.
     */
    private var getLiveOnly = false

    private var showCalendar = false

    /**
     * Stored in seconds when set from the day id. For example, a start of today of
     * 1_700_000_000_000 ms is stored as 1_700_000_000.
     */
    private var selectedDate = 0L

    /**
     * Remembers the last filter text so that a live toggle can reapply it.
     */
    private var filterText = ""

    /**
     * Set in onViewBound. Every later view lookup goes through it, so nothing may touch views
     * before binding.
     */
    private lateinit var itemView: View

    companion object {

        fun newInstance(selectedDayId: Int) : Controller {
            val bundle = Bundle()
            bundle.putInt("SELECTED_DAY", selectedDayId)
            val controller = FootballController(bundle)
            // RETAIN_DETACH keeps the bound view when the controller is detached, so the list and
            // its state survive switching away and back.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    override fun viewName(): String {
        return this.javaClass.simpleName
    }

    override fun layoutRes() = R.layout.layout_football

    override fun onViewBound(view: View) {
        // Must be assigned first, because the two setup calls after it look up views through
        // itemView.
        itemView = view
        setUpSwipeRefresh()
        initAdapter()
        // Runs last because it starts the first fetch, after the refresh listener and the adapter
        // are in place.
        determineSelectedDate()
    }

    // 0 = yesterday, 1 = today, 2 = tomorrow, 3 = calendar (starting today)
    private fun determineSelectedDate() {
        when (args.getInt("SELECTED_DAY")) {

            Constants.SelectedDayId.YESTERDAY -> {
                showCalendar = false
                selectedDate = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTodayMinusXDays(1))
            }
            Constants.SelectedDayId.TODAY -> {
                showCalendar = false
                selectedDate = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTimeAtStartOfToday())
            }
            Constants.SelectedDayId.TOMORROW -> {
                showCalendar = false
                selectedDate = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTodayPlusXDays(1))
            }
            Constants.SelectedDayId.CALENDAR -> {
                showCalendar = true
                selectedDate = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTimeAtStartOfToday())
            }
        }
        // Every branch sets the date before this call, so the first fetch uses the chosen day.
        updateFixtures()
    }

    private fun setUpSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                .setOnRefreshListener {
                    // Hides the swipe spinner straight away. Loading progress is shown by the
                    // progressFootball bar, which the loading stream drives instead.
                    if (itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    updateFixtures()
                }
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(activity!!)
        itemView.findViewById<RecyclerView>(R.id.recyclerMatches)
                .layoutManager = layoutManager
        // The adapter is only created and attached when an activity is present. Otherwise adapter
        // stays null and later setData calls are skipped.
        if (null != activity) {
            adapter = ParentMatchAdapter(
                    presenter,
                    this,
                    presenter,
                    activity!!,
                    presenter.imageHelper,
                    false
            )
            itemView.findViewById<RecyclerView>(R.id.recyclerMatches)
                    .adapter = adapter
        }
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer{
                            // The stream carries a string resource id, and -1 is the value that
                            // means no message to show.
                            if (it != -1) {
                                Snackbar.make(itemView.findViewById<CoordinatorLayout>(R.id.coordinator), it, Snackbar.LENGTH_LONG).show()
                            }
                        }),
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            if (it) {
                                itemView.findViewById<ProgressBar>(R.id.progressFootball).visibility = View.VISIBLE
                            } else {
                                itemView.findViewById<ProgressBar>(R.id.progressFootball).visibility = View.GONE
                            }
                        }),
                viewModel.fixtureDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            // Replaces the cache wholesale on each emission, so filtering always
                            // works on the most recent fetch.
                            searchableFixtures = it as ArrayList<FootballFixture>
                        }),
                viewModel.consolidatedFixtureDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { listItems ->
                            if (listItems.isNotEmpty()) showMatches()
                            else showNoEventsView()
                            // Called even for an empty list, so rows from an earlier day or filter
                            // are cleared.
                            adapter?.setData(listItems)
                        }),
                sportsViewModel.filterTextChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            filterText = it
                            // Filtering uses the stored getLiveOnly and showCalendar flags, so the
                            // text and live filters combine.
                            filterFixtures(it)
                        }),
                sportsViewModel.filterLive()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            // The live filter only applies to today's fixtures
                            if (args.getInt("SELECTED_DAY") == Constants.SelectedDayId.TODAY) {
                                // On other tabs the emission is ignored, so getLiveOnly stays
                                // false there.
                                getLiveOnly = it
                                // Toggling live rebuilds the list from the cached fixtures, with the
                                // current filter text, without fetching again.
                                filterFixtures(filterText)
                            }
                        }),
                viewModel.favouriteAdded()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            if (it) {
                                Snackbar.make(
                                        itemView.findViewById<CoordinatorLayout>(R.id.coordinator),
                                        activity!!.getString(R.string.favourite_added),
                                        Snackbar.LENGTH_LONG
                                ).setAction(R.string.favourites) {
                                    // The snackbar action switches the sports screen to the My
                                    // Matches menu item by pushing its id into the shared view
                                    // model.
                                    sportsViewModel.sportControllerUpdated().accept(Constants.menuItemIds.MY_MATCHES)
                                }
                                        .show()
                            }
                        })
        )
    }

    private fun updateFixtures() {
        // The three fields together define the request, so any change to date, live or calendar
        // mode must go through here to take effect.
        presenter.getFixtures(selectedDate, getLiveOnly, showCalendar)
    }

    private fun showNoEventsView() {
        itemView.findViewById<ConstraintLayout>(R.id.noEventsView).visibility = View.VISIBLE
        itemView.findViewById<RecyclerView>(R.id.recyclerMatches).visibility = View.GONE
    }

    private fun showMatches() {
        itemView.findViewById<ConstraintLayout>(R.id.noEventsView).visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recyclerMatches).visibility = View.VISIBLE
    }

    /**
     * The match is a case-insensitive substring on the home team, the away team, and the first
     * tournament's name and category. An empty filterText matches every fixture. A missing team
     * name or tournament field simply does not match.
     */
    private fun filterFixtures(filterText: String) {
        // With filterText "ars", a fixture whose home team is "Arsenal" passes through the
        // lowercase comparison even when every other field is null.
        val list = searchableFixtures
                .filter { it.fixture?.homeTeamName?.toLowerCase()?.contains(filterText.toLowerCase()) == true ||
                        it.fixture?.awayTeamName?.toLowerCase()?.contains(filterText.toLowerCase()) == true ||
                        it.tournaments?.firstOrNull()?.name?.toLowerCase()?.contains(filterText.toLowerCase()) == true ||
                        it.tournaments?.firstOrNull()?.name?.toLowerCase()?.contains(filterText.toLowerCase()) == true ||
                        it.tournaments?.firstOrNull()?.categoryName?.toLowerCase()?.contains(filterText.toLowerCase()) == true
                }
        // Hands the filtered raw fixtures back to the presenter to build the list items, instead
        // of setting the adapter directly.
        presenter.createFootballFixturesList(list as ArrayList<FootballFixture>, getLiveOnly, showCalendar)
    }

    override fun onCalendarSelected(selectedTime: Long) {
        // Replaces the day-based date with the time reported by the adapter. The showCalendar flag
        // is left as it is.
        selectedDate = selectedTime
        updateFixtures()
    }

}
