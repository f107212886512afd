/*
 * Shows the user's favourite football fixtures in a list that can be filtered, refreshed by
 * swiping, and edited by removing favourites with an undo option. When the view is bound, the
 * presenter prunes out-of-date favourites, then swipe refresh and the list adapter are set up;
 * each attach asks the presenter for favourites again. View-model streams drive the screen on the
 * main thread: error snackbars, the progress bar, the unfiltered fixture list kept in
 * searchableFixtures, and the consolidated list that goes to the adapter. Filter text and removals
 * both rebuild a list from searchableFixtures and hand it to presenter.createFootballFixturesList.
 */
package com.taltalin.scores.controller.favourites

import android.annotation.SuppressLint
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.football.ParentMatchAdapter
import com.taltalin.scores.controller.sports.SportsViewModel
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@SuppressLint("CheckResult")
class FavouritesController : BaseController() {

    /**
     * Assigned in onViewBound, so every subscriber and helper that calls findViewById on it
     * depends on onViewBound having run first.
     */
    private lateinit var  itemView:View
    @Inject
    lateinit var viewModel: FavouritesViewModel
    private var adapter: ParentMatchAdapter? = null
    /**
     * Unfiltered source for filtering and removal; each fixtureDetails emission replaces it
     * wholesale, discarding local removals or undo re-additions.
     */
    var searchableFixtures = ArrayList<FootballFixture>()

    @Inject
    lateinit var sportsViewModel: SportsViewModel

    @Inject
    lateinit var presenter: FavouritesPresenter

    override fun getPresenter(): BasePresenter = presenter

    override fun onViewBound(view: View) {
        itemView=view;
        // Pruning runs before the adapter exists and before onAttach triggers the first fetch.
        presenter.removeOutOfDateFavourites()
        setUpSwipeRefresh()
        initAdapter()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        updateFixtures()
    }

    override fun subscriptions(): Array<Disposable> = arrayOf(viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                if (text != -1) {
                    Snackbar.make(itemView.findViewById(R.id.coordinator), text, Snackbar.LENGTH_LONG).show()
                }
            },
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isLoading ->
                        if (isLoading) {
                            itemView.findViewById<ProgressBar>(R.id.progressFavourite).visibility = View.VISIBLE
                        } else {
                            itemView.findViewById<ProgressBar>(R.id.progressFavourite).visibility = View.GONE
                        }
                    },
            viewModel.fixtureDetails()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { footballFixtures -> searchableFixtures = footballFixtures as ArrayList<FootballFixture> },

            viewModel.consolidatedFixtureDetails()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { it ->
                        if (it.isNotEmpty())
                            // An empty consolidated list swaps the recycler for the no-events
                            // view; the adapter still receives the empty data.
                            showMatches()
                        else
                            showNoEventsView()

                        adapter?.setData(it)
                    },
            sportsViewModel.filterTextChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { filterText -> filterFixtures(filterText) },

            viewModel.favouriteRemoved()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { match ->
                        val fixture = searchableFixtures.find { it.fixture?.id == match.id }
                        searchableFixtures.remove(fixture)
                        presenter.createFootballFixturesList(searchableFixtures, createLiveOnly = false, requireCalendar = false)
                        Snackbar.make(itemView.findViewById(R.id.coordinator), getActivity()!!.getString(R.string.favourite_removed), Snackbar.LENGTH_LONG)
                                .setAction(getActivity()!!.getString(R.string.undo)) {
                                    fixture?.let {
                                        // Undo re-favourites through the presenter, restores the
                                        // favourite set to just this match, and appends the
                                        // fixture to the end of the list before rebuilding.
                                        presenter.onMatchFavourite(match.id, match.kickoffTimestamp)

                                        it.favourite = setOf(match)
                                        searchableFixtures.add(it)

                                        presenter.createFootballFixturesList(searchableFixtures, createLiveOnly = false, requireCalendar = false)
                                    }
                                }.show()
                    })

    private fun showNoEventsView() {
        itemView.findViewById<ConstraintLayout>(R.id.noEventsView)
                .visibility = View.VISIBLE
        itemView.findViewById<RecyclerView>(R.id.recyclerFavourites)
                .visibility = View.GONE
    }

    private fun showMatches() {
        itemView.findViewById<ConstraintLayout>(R.id.noEventsView)
                .visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recyclerFavourites)
                .visibility = View.VISIBLE
    }


    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(getActivity()!!)
        itemView.findViewById<RecyclerView>(R.id.recyclerFavourites)
                .layoutManager = layoutManager

        getActivity()?.let {
            // The trailing true and the null second argument are passed to ParentMatchAdapter as
            // given; the presenter fills two of its callback roles.
            adapter = ParentMatchAdapter(presenter, null, presenter
                    , getActivity()!!, presenter.imageHelper,
                    true)
            itemView.findViewById<RecyclerView>(R.id.recyclerFavourites)
                    .adapter = adapter
        }
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    companion object {
        fun newInstance(): Controller {
            return FavouritesController()
        }

    }

    private fun filterFixtures(filterText: String) {
        val list = ArrayList<FootballFixture>()
        searchableFixtures.forEach {
            // Keeps a fixture when the lowercased filter is a substring of the home team, away
            // team, or the first tournament's name or category name. For example, "liv" keeps a
            // fixture whose home team is "Liverpool". An empty filter is a substring of every
            // name, so it keeps all fixtures.
            if (it.fixture!!.homeTeamName!!.toLowerCase().contains(filterText.toLowerCase()) ||
                    it.fixture!!.awayTeamName!!.toLowerCase().contains(filterText.toLowerCase()) ||
                    it.tournaments!!.iterator().next().name!!.toLowerCase().contains(filterText.toLowerCase()) ||
                    it.tournaments!!.iterator().next().name!!.toLowerCase().contains(filterText.toLowerCase()) ||
                    it.tournaments!!.iterator().next().categoryName!!.toLowerCase().contains(filterText.toLowerCase())) {

                list.add(it)
            }
        }
        // Passes the filtered list, even when empty, to the presenter, which rebuilds without a
        // live-only restriction or a calendar.
        presenter.createFootballFixturesList(list, createLiveOnly = false, requireCalendar = false)

    }

    private fun setUpSwipeRefresh() {
        itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // Turns the swipe spinner off at once; progress during the fetch is shown
                        // by the separate progress bar driven by the loading stream.
                        if (itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                                        .isRefreshing) {
                            itemView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                                    .isRefreshing = false
                        }
                        updateFixtures()
                    }
                })
    }
    /**
     * Shared refresh path for onAttach and swipe refresh.
     */
    private fun updateFixtures() {
        presenter.getFavourites()
    }
    override fun layoutRes(): Int = R.layout.layout_favourites;

}
