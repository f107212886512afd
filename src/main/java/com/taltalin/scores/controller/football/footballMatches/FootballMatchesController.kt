/*
 * Shows a single-column list of football fixtures that the user can narrow by typing filter text.
 * Raw fixtures come from footballViewModel and are kept whole in searchableFixtures. They are
 * filtered here, sent to presenter.createFootballFixturesList, and come back as list items through
 * viewModel.consolidatedFixtureDetails into the adapter. Filter text from sportViewModel is stored
 * in currentFilterText so that later fixture updates keep the active filter. itemView must be set
 * in onViewBound before any fixture emission arrives, or the lateinit read in the first
 * subscription throws.
 */
package com.taltalin.scores.controller.football.footballMatches

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.controller.football.FootballViewModel
import com.taltalin.scores.controller.football.ParentMatchAdapter
import com.taltalin.scores.controller.sport.SportViewModel
import com.taltalin.scores.data.football.fixtures.cache.Fixture

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_football_matches.view.*

class FootballMatchesController : BaseController() {

    companion object {
        fun newInstance(): Controller {
            return FootballMatchesController().apply {
                // RETAIN_DETACH makes Conductor keep the view while the controller is detached, so
                // the bound list survives detach and reattach.
                retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            }
        }
    }

    @Inject
    lateinit var viewModel: FootballMatchesViewModel

    @Inject
    lateinit var presenter: FootballMatchesPresenter

    @Inject
    lateinit var footballViewModel: FootballViewModel

    @Inject
    lateinit var sportViewModel: SportViewModel

    private var adapter: ParentMatchAdapter? = null

    private lateinit var itemView: View

    // Always holds the latest full, unfiltered list, so each filter starts from every fixture and
    // clearing the filter brings them all back.
    private var searchableFixtures = arrayListOf<Fixture>()

    // An empty value means no filter, and the raw fixture list goes straight to the presenter.
    private var currentFilterText = ""

    override fun layoutRes(): Int {
        return R.layout.layout_football_matches
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    override fun onViewBound(view: View) {
        itemView = view
        initAdapter()
    }

    override fun subscriptions(): Array<Disposable?> {
        return arrayOf(
                footballViewModel.fixtureDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { fixtures ->
                            searchableFixtures = fixtures as ArrayList<Fixture>
                            // For example, with "liv" typed, a new fixture emission is filtered
                            // before display instead of showing every fixture.
                            if (currentFilterText.isEmpty()) {
                                presenter.createFootballFixturesList(searchableFixtures)
                            } else {
                                filterFixtures(currentFilterText)
                            }
                            // Visibility depends on the unfiltered list. A filter that matches
                            // nothing still shows the recycler, which is then empty.
                            if (fixtures.isNotEmpty()) {
                                itemView.noEventsView.visibility = View.GONE
                                itemView.recyclerMatches.visibility = View.VISIBLE
                            } else {
                                showNoEventsView()
                            }
                        }),

                viewModel.consolidatedFixtureDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { items ->
                            adapter?.setData(items)
                        }),

                sportViewModel.filterTextChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { filterText ->
                            currentFilterText = filterText
                            // A later empty filterText still goes through filterFixtures. Any
                            // string contains "", so fixtures whose checked names are all null are
                            // dropped.
                            filterFixtures(filterText)
                        })
        )
    }

    private fun showNoEventsView() {
        itemView.noEventsView.visibility = View.VISIBLE
        itemView.recyclerMatches.visibility = View.GONE
    }

    // Case-insensitive substring match on the first home team name, first away team name, and
    // first tournament name or category. "ARS" matches a home team "Arsenal".
    private fun filterFixtures(filterText: String) {
        val newFixtures = arrayListOf<Fixture>()
        searchableFixtures.forEach {
            val filterTextLowerCase = filterText.toLowerCase()

            // Fields are checked in turn; checking stops at the first match
            val isAvailable = it.homeTeam?.firstOrNull()?.teamName?.toLowerCase()?.contains(filterTextLowerCase) == true
                    || it.awayTeam?.firstOrNull()?.teamName?.toLowerCase()?.contains(filterTextLowerCase) == true
                    || it.tournaments?.firstOrNull()?.name?.toLowerCase()?.contains(filterTextLowerCase) == true
                    || it.tournaments?.firstOrNull()?.name?.toLowerCase()?.contains(filterTextLowerCase) == true
                    || it.tournaments?.firstOrNull()?.categoryName?.toLowerCase()?.contains(filterTextLowerCase) == true

            if (isAvailable) {
                newFixtures.add(it)
            }
        }
        // Sent even when empty, so the adapter is cleared instead of keeping old rows.
        presenter.createFootballFixturesList(newFixtures)
    }

    private fun initAdapter() {
        val mLayoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.recyclerMatches.layoutManager = mLayoutManager
        // Without an activity the adapter stays null, and later setData calls are skipped by the
        // safe call.
        activity?.let {
            // The presenter is passed twice, once as league-tap listener and once as match-tap
            // listener.
            adapter = ParentMatchAdapter(presenter, presenter, presenter.dateTimeHelper, presenter.scoreHelper, it)
            itemView.recyclerMatches.adapter = adapter
        }
    }
}
