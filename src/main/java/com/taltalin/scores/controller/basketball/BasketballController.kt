/*
 * Shows one day's basketball fixtures in a single-column list, with a live-only filter and a text
 * filter. onViewBound stores the view, builds the adapter and swipe refresh, then turns the
 * SELECTED_DAY argument into a start time in seconds and asks the presenter for fixtures. Results
 * come back only through the view-model streams in subscriptions. Raw fixtures are cached in
 * searchableFixtures and sent to presenter.transformMatches, either directly or through
 * filterFixtures. Transformed matches then go to the adapter or to the empty view. The live flag
 * and the filter text come from the shared SportsViewModel: a live change refetches, and a text
 * change re-filters the cached list.
 */
package com.taltalin.scores.controller.basketball

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.sports.SportsViewModel
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.utils.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_basketball.view.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BasketballController(args: Bundle) : BaseController(args),
    ParentBasketballMatchesAdapter.OnCalendarSelectedListener {


    @Inject
    lateinit var presenter: BasketballPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: BasketballViewModel

    @Inject
    lateinit var sportsViewModel: SportsViewModel

    /**
     * Time in seconds passed to presenter.getFixtures; stays 0 until determineSelectedDate runs.
     */
    private var selectedDate: Long = 0
    /**
     * Last value from sportsViewModel.filterLive(), passed to every transformMatches call.
     */
    private var getLiveOnly = false
    /**
     * True only for the CALENDAR day id, and passed to transformMatches.
     */
    private var addCalendar = false
    private lateinit var itemView: View
    /**
     * Latest fixture list from the view model, kept so that text filtering needs no refetch.
     */
    private var searchableFixtures = ArrayList<BasketballFixture>()
    /**
     * Empty means no text filter, so new fixtures skip filterFixtures.
     */
    private var filterText = ""
    private lateinit var adapter: ParentBasketballMatchesAdapter


    override fun viewName(): String {
        return javaClass.simpleName
    }

    /**
     * itemView must be set first because every later step reads it. The adapter must exist before
     * the fetch, because results reach adapter.setData.
     */
    override fun onViewBound(view: View) {
        itemView = view
        initAdapter()
        setUpSwipeRefresh()
        determineSelectedDate()
    }

    private fun determineSelectedDate() {
        // Dates are truncated from milliseconds to seconds, for example 1_700_000_123_456 ms
        // becomes 1_700_000_123. An id matching no branch keeps the previous values but still
        // fetches.
        when (args.getInt(SELECTED_DAY)) {
            Constants.SelectedDayId.YESTERDAY -> {
                addCalendar = false
                selectedDate =
                    TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTodayMinusXDays(1))
            }
            Constants.SelectedDayId.TODAY -> {
                addCalendar = false
                selectedDate =
                    TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTimeAtStartOfToday())
            }
            Constants.SelectedDayId.TOMORROW -> {
                addCalendar = false
                selectedDate =
                    TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTodayPlusXDays(1))
            }
            // The calendar view starts from today; onCalendarSelected later replaces the date.
            Constants.SelectedDayId.CALENDAR -> {
                addCalendar = true
                selectedDate =
                    TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTimeAtStartOfToday())
            }
        }
        updateFixtures()
    }

    private fun initAdapter() {
        val context = activity?.applicationContext
        // A span count of 1 makes the grid a single-column list.
        val layoutManager = GridLayoutManager(context, 1)
        itemView.recyclerBasketballMatches.layoutManager = layoutManager

        activity?.let {
            adapter =
                ParentBasketballMatchesAdapter(
                    it,
                    this,
                    presenter,
                    presenter
                )
            itemView.recyclerBasketballMatches.adapter = adapter
        }

    }

    private fun updateFixtures() {
        presenter.getFixtures(selectedDate)
    }

    override fun subscriptions() = arrayOf(
        viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // -1 means no error; any other value is a string resource id that Snackbar shows.
            if (it != -1) {
                Snackbar.make(itemView.coordinator, it, Snackbar.LENGTH_LONG).show()
            }
        },
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) {
                itemView.progressBasketball.visibility = View.VISIBLE
            } else {
                itemView.progressBasketball.visibility = View.GONE
            }
        },
        sportsViewModel.filterLive().observeOn(AndroidSchedulers.mainThread()).subscribe {
            getLiveOnly = it
            updateFixtures()
        },
        viewModel.basketballFixtureDetails().observeOn(AndroidSchedulers.mainThread()).subscribe {
            searchableFixtures = it as ArrayList<BasketballFixture>
            activity?.let { activity ->
                if (filterText.isEmpty()) presenter.transformMatches(it, activity, getLiveOnly, addCalendar)
                else filterFixtures(filterText)
            }
        }, viewModel.transformedMatches().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The adapter gets the list even when it is empty; only the visible view changes.
            when {
                it.isNotEmpty() -> {
                    itemView.noEventsView.visibility = View.GONE
                    itemView.recyclerBasketballMatches.visibility = View.VISIBLE
                }
                else -> showNoEventsView()
            }
            adapter.setData(it)
        },
        sportsViewModel.filterTextChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            filterText = it
            filterFixtures(it)
        }
    )


    private fun setUpSwipeRefresh() {
        itemView.swipeRefresh.setOnRefreshListener {
            // The pull spinner is cleared at once; progressBasketball, driven by loading(), shows
            // progress instead.
            if (itemView.swipeRefresh.isRefreshing) {
                itemView.swipeRefresh.isRefreshing = false
            }
            updateFixtures()
        }
    }

    override fun layoutRes() = R.layout.layout_basketball

    private fun showNoEventsView() {
        itemView.recyclerBasketballMatches.visibility = View.GONE
        itemView.noEventsView.visibility = View.VISIBLE
    }

    /**
     * For example, the text "AKE" becomes "ake" and keeps a fixture whose home team name is
     * "Lakers". The result always goes to transformMatches with the current live and calendar
     * flags.
     */
    private fun filterFixtures(filterText: String) {
        //New list
        val filteredList = ArrayList<BasketballFixture>()
        val fixtures = ArrayList<BasketballFixture>()
        // Case-insensitive substring match on home and away team names and abbreviations and the
        // tournament name. An empty filter keeps every fixture. A missing home team, away team or
        // tournament entry counts as an empty name.
        val text = filterText.toLowerCase()
        //loop through fixture to filter
        for (fixture in searchableFixtures) {
            //Get home team; away team and tournament are only read when needed
            val home = fixture.homeTeam.firstOrNull()
            val filterCriteria = home?.name.orEmpty().toLowerCase().contains(text)
                    || home?.abbreviatedName.orEmpty().toLowerCase().contains(text) ||
                    fixture.awayTeam.firstOrNull()?.name.orEmpty().toLowerCase().contains(text) ||
                    fixture.awayTeam.firstOrNull()?.abbreviatedName.orEmpty().toLowerCase().contains(text) ||
                    fixture.tournament.firstOrNull()?.name.orEmpty().toLowerCase().contains(text)
            if (filterCriteria) {
                fixtures.add(fixture)
            }
        }
        filteredList.addAll(fixtures)
        presenter.transformMatches(filteredList, activity!!, getLiveOnly, addCalendar)
    }

    /**
     * The picked time replaces selectedDate unchanged and triggers a fresh fetch.
     */
    override fun onCalendarSelected(selectedTime: Long) {
        selectedDate = selectedTime
        updateFixtures()
    }

    companion object {
        private const val SELECTED_DAY = "SELECTED_DAY"
        /**
         * The day id travels in the args Bundle so that it is available when the controller is
         * recreated. RETAIN_DETACH keeps the view when the controller is detached.
         */
        fun newInstance(selectedDayId: Int): Controller {
            val data = Bundle()
            data.putInt(SELECTED_DAY, selectedDayId)
            val controller = BasketballController(data)
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }
}
