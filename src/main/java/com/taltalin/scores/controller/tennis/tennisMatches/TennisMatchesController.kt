/*
 * Shows tennis fixtures in a list and narrows them by a shared filter text. Raw fixtures come from
 * the tennis view model and are kept for filtering. Either all of them or only the matches go to
 * the presenter, which builds list items and publishes them through the screen's view model. A
 * third subscription then hands those items to the adapter. The filter text and the latest raw
 * list are both held in fields, so a change to either one runs the filter again against the other.
 */
package com.taltalin.scores.controller.tennis.tennisMatches

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.controller.sport.SportViewModel
import com.taltalin.scores.controller.tennis.TennisViewModel
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class TennisMatchesController: BaseController() {

    companion object {
        fun newInstance(): Controller {
            val controller = TennisMatchesController()

            // RETAIN_DETACH keeps the view while the controller is detached, so the bound view and
            // the adapter survive moving away and back.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

            return controller
        }
    }

    override fun viewName() = javaClass.simpleName

    @Inject
    lateinit var viewModel: TennisMatchesViewModel

    @Inject
    lateinit var tennisViewModel: TennisViewModel

    @Inject
    lateinit var sportViewModel: SportViewModel

    @Inject
    lateinit var presenter: TennisMatchesPresenter

    private lateinit var adapter: ParentTennisMatchesAdapter

    /**
     * Holds the latest unfiltered fixtures. Each emission replaces it, and filterFixtures reads
     * it.
     */
    private var searchableFixtures: ArrayList<TennisFixture> = arrayListOf()

    /**
     * Starts empty, which means no filtering until the first filter text arrives.
     */
    private var currentFilterText: String = ""

    private lateinit var itemView: View

    override fun layoutRes() = R.layout.layout_tennis_matches

    override fun onViewBound(view: View) {
        // Every callback that toggles visibility or filters reads this field, so it must be set
        // before any of them run.
        itemView = view

        initAdapter()
    }

    override fun subscriptions(): Array<Disposable?> {
        // Fixture updates never reach the adapter from here. They pass through the presenter and
        // come back through the third subscription.
        val tennisFixtureDates = tennisViewModel.tennisFixtureDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { tennisFixtures ->
                    searchableFixtures = tennisFixtures as ArrayList<TennisFixture>

                    if (activity != null) {
                        // A non-empty filter is applied again to new data, so the list does not
                        // fall back to showing every fixture while a search is active.
                        if (currentFilterText.isNotEmpty()) {
                            filterFixtures(currentFilterText)
                        } else {
                            presenter.createTennisFixtures(tennisFixtures, activity!!)
                        }
                    }
                    // Visibility depends on the unfiltered list. A filter that matches nothing
                    // still shows the empty recycler, not the no-events view.
                    if (tennisFixtures.isNotEmpty()) {
                        itemView.findViewById<ConstraintLayout>(R.id.noEventsView).visibility = View.GONE
                        itemView.findViewById<RecyclerView>(R.id.recyclerTennisMatches).visibility = View.VISIBLE
                    } else {
                        showNoEventsView()
                    }
                })

        val filterTextChanged = sportViewModel.filterTextChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { filterText ->
                    currentFilterText = filterText
                    // An empty text matches every fixture, because any string contains "".
                    // Clearing the filter therefore shows the full list again.
                    filterFixtures(filterText)
                })

        // Receives the items the presenter built from either the full list or the filtered list.
        val tennisFixtureDetails = viewModel.consolidatedTennisFixtureDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { consolidatedFixtures ->
                    adapter.setData(consolidatedFixtures)
                })

        return arrayOf(tennisFixtureDates, filterTextChanged, tennisFixtureDetails)
    }

    private fun showNoEventsView() {
        itemView.findViewById<RecyclerView>(R.id.recyclerTennisMatches).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.noEventsView).visibility = View.VISIBLE
    }

    private fun initAdapter() {
        // A grid with one span lays the items out as a single column.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        itemView.findViewById<RecyclerView>(R.id.recyclerTennisMatches).layoutManager = layoutManager

        if (activity != null) {
            // The presenter implements both listener interfaces, so both tournament taps and match
            // taps go to it.
            adapter = ParentTennisMatchesAdapter(
                activity!!,
                presenter as ParentTennisMatchesAdapter.OnTennisTournamentSelectedListener,
                presenter as TennisMatchesAdapter.OnTennisMatchSelectedListener
            )
            (itemView.findViewById<RecyclerView>(R.id.recyclerTennisMatches)).adapter = adapter
        }
    }

    // Keeps fixtures whose first player, second player or tournament name contains the filter text
    private fun filterFixtures(filterText: String) {
        // Matching ignores case, so "fed" matches "Federer". Only the first player of competitors
        // 0 and 1 and the first tournament are checked. Each fixture needs two competitors; a
        // missing player, name or tournament counts as an empty name.
        val filteredFixtures: MutableList<TennisFixture> = mutableListOf()

        for (tennisFixture in searchableFixtures) {
            if (tennisFixture.competitors?.get(0)?.player?.firstOrNull()?.player?.name.orEmpty().toLowerCase()
                    .contains(filterText.toLowerCase())
                || tennisFixture.competitors?.get(1)?.player?.firstOrNull()?.player?.name.orEmpty().toLowerCase()
                    .contains(filterText.toLowerCase())
                || tennisFixture.tournament?.firstOrNull()?.name.orEmpty().toLowerCase()
                    .contains(filterText.toLowerCase())
            ) {
                filteredFixtures.add(tennisFixture)
            }
        }

        // The filtered list reaches the adapter only through the presenter and the view model
        // relay.
        presenter.createTennisFixtures(filteredFixtures, activity!!)
    }
}
