/*
 * Shows live football fixtures in a one-column list and filters them by search text. Fixtures from
 * FootballViewModel are stored for searching and handed to the presenter. The presenter builds
 * list items and pushes them into LiveFootballViewModel. The controller's subscription to that
 * relay then switches between the list and the no-events view and feeds the adapter. Filter text
 * from SportViewModel reruns the presenter on the matching subset of stored fixtures.
 */
package com.taltalin.scores.controller.football.liveFootball

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.controller.football.FootballViewModel
import com.taltalin.scores.controller.football.ParentMatchAdapter
import com.taltalin.scores.controller.sport.SportViewModel
import com.taltalin.scores.data.football.fixtures.cache.Fixture

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class LiveFootballController : BaseController() {

    private var adapter: ParentMatchAdapter? = null
    private lateinit var itemView: View
    /**
     * Last full list from fixtureDetails; filterFixtures always searches this set rather than the
     * previous filtered result, so shortening the text brings fixtures back.
     */
    private var searchableFixtures = ArrayList<Fixture>()

    @Inject
    lateinit var presenter: LiveFootballPresenter
    @Inject
    lateinit var viewModel: LiveFootballViewModel
    @Inject
    lateinit var footballViewModel: FootballViewModel
    @Inject
    lateinit var sportViewModel: SportViewModel

    companion object {

        fun newInstance(): Controller {
            val controller = LiveFootballController()
            // RETAIN_DETACH keeps the view while the controller is detached, so itemView and the
            // adapter survive being detached.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    override fun layoutRes(): Int {
        return R.layout.layout_live_football
    }

    override fun viewName(): String {
        return this::class.java.simpleName
    }

    override fun onViewBound(view: View) {
        itemView = view
        initAdapter()
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                footballViewModel.fixtureDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Stored before the presenter call so a later filter works on this
                            // whole set.
                            val fixtures = it as ArrayList<Fixture>
                            searchableFixtures = fixtures
                            presenter.createFootballFixturesList(fixtures)
                        },

                viewModel.consolidatedFixtureDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // An empty list, from no live matches or a filter that matched
                            // nothing, shows the no-events view. The adapter still receives the
                            // empty list.
                            if (it.isEmpty()) {
                                showNoEventsView()
                            } else {
                                itemView.findViewById<ConstraintLayout>(R.id.noEventsView).visibility = View.GONE
                                itemView.findViewById<RecyclerView>(R.id.recyclerLiveMatches).visibility = View.VISIBLE
                            }
                            adapter?.setData(it)
                        },

                sportViewModel.filterTextChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            filterFixtures(it)
                        }
        )
    }

    // Keeps fixtures whose home team, away team, tournament or category name contains the filter text
    private fun filterFixtures(filterText: String) {
        // Each field is lowercased too, so matching ignores case; an empty filter keeps every
        // fixture, because contains("") is true. For example, "ars" keeps a fixture whose home
        // team is "Arsenal".
        val filterStringLowerCase = filterText.toLowerCase()
        val filteredSearchableFixtures = arrayListOf<Fixture>()

        for (value in searchableFixtures) {
            // Only the first entry of each team and tournament collection is checked. Each fixture
            // needs these collections and names non-null, with at least one entry, or this line
            // throws.
            if (value.homeTeam!!.iterator().next().teamName!!.toLowerCase().contains(filterStringLowerCase)
                    || value.awayTeam!!.iterator().next().teamName!!.toLowerCase().contains(filterStringLowerCase)
                    || value.tournaments!!.iterator().next().name!!.toLowerCase().contains(filterStringLowerCase)
                    || value.tournaments!!.iterator().next().categoryName!!.toLowerCase().contains(filterStringLowerCase)) {
                filteredSearchableFixtures.add(value)
            }
        }

        // Filtered fixtures reach the adapter the same way as live updates: through the presenter
        // and the consolidated relay.
        presenter.createFootballFixturesList(filteredSearchableFixtures)
    }

    private fun showNoEventsView() {
        itemView.findViewById<RecyclerView>(R.id.recyclerLiveMatches).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.noEventsView).visibility = View.VISIBLE
    }

    private fun initAdapter() {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerLiveMatches)
        // A span count of 1 makes the grid a single vertical column.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        recyclerView.layoutManager = layoutManager

        // Without an activity the adapter stays null, and adapter?.setData drops incoming lists.
        if (activity != null) {
            // The presenter is passed twice because it is both the league-selected and the
            // match-selected listener.
            adapter = ParentMatchAdapter(
                    presenter,
                    presenter,
                    presenter.dateTimeHelper,
                    presenter.scoreHelper,
                    activity!!
            )

            itemView.findViewById<RecyclerView>(R.id.recyclerLiveMatches).adapter = adapter
        }
    }

}
