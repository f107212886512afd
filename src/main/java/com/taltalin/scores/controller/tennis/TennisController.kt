/*
 * Shows one day's tennis fixtures in a list. The presenter fetches them, and the view-model
 * streams redraw the list. On view bind, the adapter and swipe refresh are set up first. Then the
 * day id in the args bundle sets selectedDate in seconds and starts the first fetch. Fetched
 * fixtures arrive on tennisFixtureDetails, are kept for text filtering and handed back to the
 * presenter, whose consolidated result fills the adapter. The live-only toggle and the filter text
 * come from the shared sports view model.
 */
package com.taltalin.scores.controller.tennis

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.football.ParentMatchAdapter
import com.taltalin.scores.controller.sports.SportsViewModel
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.utils.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_tennis.view.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Also acts as the adapter's calendar listener, so picking a date in the list reloads fixtures for
 * that time.
 */
class TennisController(args: Bundle): BaseController(args),
    ParentMatchAdapter.OnCalendarSelectedListener {

    @Inject
    lateinit var viewModel: TennisViewModel
    @Inject
    lateinit var presenter: TennisPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var sportsViewModel: SportsViewModel

    private lateinit var itemView: View
    /**
     * Start of the selected day in epoch seconds. If SELECTED_DAY matches none of the four ids, it
     * stays 0 and the first fetch still runs with 0.
     */
    private var selectedDate: Long = 0
    private lateinit var adapter: ParentTennisMatchesAdapter
    /**
     * Last unfiltered list from tennisFixtureDetails. Filtering always starts from this list, so
     * clearing the text brings every fixture back.
     */
    private var searchableFixtures = arrayListOf<TennisFixture>()
    private var filterText = ""
    private var getLiveOnly: Boolean = false
    /**
     * True only for the calendar day id, and forwarded to createTennisFixtures on every rebuild.
     */
    private var addCalendar = false

    /**
     * Order matters: the adapter must exist before consolidatedTennisFixtureDetails calls
     * adapter.setData, and the fetch is issued last, once the views are wired.
     */
    override fun onViewBound(view: View) {
        itemView = view
        initAdapter()
        setUpSwipeRefresh()
        determineSelectedDate()
    }

    private fun determineSelectedDate() {
        // Selected day index: 0 = yesterday, 1 = today, 2 = tomorrow, 3 = calendar (starting today)
        when(args.getInt("SELECTED_DAY")) {
            Constants.SelectedDayId.YESTERDAY -> {
                addCalendar = false
                // The helper returns milliseconds and toSeconds divides by 1000, so 86,400,000 ms
                // becomes 86,400 s.
                selectedDate = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTodayMinusXDays(1))
            }
            Constants.SelectedDayId.TODAY -> {
                addCalendar = false
                selectedDate = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTimeAtStartOfToday())
            }
            Constants.SelectedDayId.TOMORROW -> {
                addCalendar = false
                selectedDate = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTodayPlusXDays(1))
            }
            Constants.SelectedDayId.CALENDAR -> {
                addCalendar = true
                selectedDate = TimeUnit.MILLISECONDS.toSeconds(presenter.dateTimeHelper.getTimeAtStartOfToday())
            }
        }

        updateFixtures()
    }

    private fun initAdapter() {
        // Throws when the controller has no activity, so list setup cannot go ahead without one.
        val layoutManager = LinearLayoutManager(activity ?: throw NullPointerException())
        itemView.recyclerTennisMatches.layoutManager = layoutManager

        if (activity != null) {
            adapter = ParentTennisMatchesAdapter(activity!!,
                this,
                presenter,
                presenter
            )
            itemView.recyclerTennisMatches.adapter = adapter
        }
    }

    private fun updateFixtures() {
        // Nothing is returned here; the results come back through the viewModel streams subscribed
        // in subscriptions.
        presenter.getFixtures( selectedDate, getLiveOnly)
    }

    override fun layoutRes(): Int {
        return R.layout.layout_tennis
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    private fun setUpSwipeRefresh() {
        itemView.swipeRefresh.setOnRefreshListener {
            // The pull spinner is cleared at once; progressTennis shows load progress instead,
            // driven by viewModel.loading.
            if (itemView.swipeRefresh.isRefreshing) {
                itemView.swipeRefresh.isRefreshing = false
            }

            updateFixtures()
        }
    }

    /**
     * Every stream is observed on the main thread because each handler touches views.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // -1 is treated as no error and shows nothing; any other value is used as
                        // the Snackbar text resource.
                        if (it != -1) {
                            Snackbar.make(itemView.coordinator, it, Snackbar.LENGTH_LONG)
                                .show()
                        }
                    }
                ),
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {isLoading ->
                        if (isLoading) {
                            itemView.progressTennis.visibility = View.VISIBLE
                        }else {
                            itemView.progressTennis.visibility = View.GONE
                        }
                    }
                ),

            viewModel.tennisFixtureDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { matches ->
                        searchableFixtures = matches as ArrayList<TennisFixture>
                        if (activity != null) {
                            // With filter text present, a fresh list is filtered before
                            // rebuilding, so new data keeps the current filter.
                            if (filterText.isEmpty()) {
                                presenter.createTennisFixtures(matches, activity!!, addCalendar)
                            } else {
                                filterFixtures(filterText)
                            }
                        }
                    }
                ),
            sportsViewModel.filterLive()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Changing live-only triggers a new fetch rather than filtering the list
                        // locally.
                        getLiveOnly = it!!
                        updateFixtures()
                    }
                ),
            sportsViewModel.filterTextChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Text filtering is local and makes no fetch. An empty text keeps
                        // everything, since contains("") is true.
                        filterText = it!!
                        filterFixtures(filterText)
                    }
                ),

            viewModel.consolidatedTennisFixtureDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { matches ->
                        if (matches.isNotEmpty()) {
                            itemView.noEventsView.visibility = View.GONE
                            itemView.recyclerTennisMatches.visibility = View.VISIBLE
                        }else {
                            showNoEventsView()
                        }
                        // Set even when the list is empty, so the adapter drops old rows behind
                        // the no-events view.
                        adapter.setData(matches)
                    }
                )
        )
    }

    private fun filterFixtures(filterText: String) {
        val filteredFixtures = searchableFixtures.filter {
            // Matches case-insensitively on the first player of each of the first two competitors,
            // or on the first tournament name. An empty filter keeps every fixture. A missing
            // competitor, an empty player or tournament list, or a null name counts as an empty
            // name.
            it.competitors?.getOrNull(0)?.player?.firstOrNull()?.player?.name.orEmpty().toLowerCase().contains(filterText.toLowerCase())
            || it.competitors?.getOrNull(1)?.player?.firstOrNull()?.player?.name.orEmpty().toLowerCase().contains(filterText.toLowerCase())
            || it.tournament?.firstOrNull()?.name.orEmpty().toLowerCase().contains(filterText.toLowerCase())
        }

        // For example, filter "one" keeps a fixture whose first competitor's player is "Player
        // One", because both sides are lower-cased.
        presenter.createTennisFixtures(filteredFixtures, activity ?: throw NullPointerException(), addCalendar)
    }

    private fun showNoEventsView() {
        itemView.recyclerTennisMatches.visibility = View.GONE
        itemView.noEventsView.visibility = View.VISIBLE
    }

    override fun onCalendarSelected(selectedTime: Long) {
        // The time is stored as given and passed straight to getFixtures; the adapter is what
        // supplies it.
        selectedDate = selectedTime
        updateFixtures()
    }

    companion object {
        /**
         * Builds the bundle that determineSelectedDate reads. RETAIN_DETACH keeps the view while
         * the controller is detached, so the view state and this state survive a detach.
         */
        fun newInstance(selectedDayId: Int): Controller {
            val selectedDay = Bundle()
            selectedDay.putInt("SELECTED_DAY", selectedDayId)

            val controller = TennisController(selectedDay)
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

            return controller
        }
    }
}
