/*
 * Shows basketball fixtures as a list of tournaments, each with its fixtures. Raw fixtures from
 * basketballViewModel are stored for searching and handed to the presenter. The presenter pushes
 * its transformed list into the shared BasketballMatchesViewModel, and this controller's second
 * subscription feeds that list to the adapter. Filter text from sportViewModel narrows the stored
 * fixtures and sends them through the same presenter path. The adapter and itemView are set in
 * onViewBound, so the subscriptions depend on that having run first.
 */
package com.taltalin.scores.controller.basketball.basketballMatches

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.controller.basketball.BasketballViewModel
import com.taltalin.scores.controller.sport.SportViewModel
import com.taltalin.scores.data.basketball.fixtures.cache.fixture.BasketballFixture
import com.taltalin.scores.ui.customListItem.BasketballTournamentWithFixtureList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class BasketballMatchesController : BaseController() {

    @Inject
    lateinit var presenter: BasketballMatchesPresenter

    @Inject lateinit var viewModel: BasketballMatchesViewModel
    @Inject lateinit var basketballViewModel: BasketballViewModel
    @Inject lateinit var sportViewModel: SportViewModel

    /**
     * This is lateinit and is assigned only when an activity exists, so the transformedMatches
     * subscription would throw if it delivered before initAdapter set it.
     */
    private lateinit var adapter: ParentBasketballMatchesAdapter

    private lateinit var itemView: View

    /**
     * The last unfiltered fixture list. filterFixtures always searches this list, so each new
     * filter text starts from every fixture rather than from the previous filtered result.
     */
    private var searchableFixtures = ArrayList<BasketballFixture>()

    override fun viewName(): String = this::class.java.simpleName

    override fun layoutRes(): Int = R.layout.layout_basketball_matches

    override fun onViewBound(view: View) {
        // Must be set before initAdapter, which finds the recycler through itemView.
        this.itemView = view
        initAdapter()
    }


    /**
     * The first two subscriptions form a loop through the presenter: raw fixtures go out for
     * transformation, and the result returns on viewModel.transformedMatches to the adapter.
     */
    override fun subscriptions(): Array<Disposable> = arrayOf(
            // *******************   I N T E R N A L    S U B S C R I P T I O N S *******************************//

            //listen for retrieved matches
            basketballViewModel.basketballFixtureDetails()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<List<BasketballFixture>> {
                        override fun accept(itemList: List<BasketballFixture>) {
                            // The list is stored even when empty, so a later filter transforms an
                            // empty list instead of stale fixtures.
                            searchableFixtures = itemList as ArrayList<BasketballFixture>
                            if (!itemList.isEmpty()) {
                                //convert matches to our renderable list
                                if (activity != null) {
                                    // Nothing is returned here; the presenter publishes the result
                                    // to viewModel, and the transformedMatches subscription below
                                    // passes it to the adapter.
                                    presenter.transformMatches(itemList, activity!!)
                                }
                                (itemView.findViewById<View>(R.id.noEventsView) as View).visibility = View.GONE
                                (itemView.findViewById<View>(R.id.recyclerBasketballMatches) as View).visibility = View.VISIBLE
                            } else {
                                // Only this raw-fixture path switches to the no-events view; a
                                // filter that matches nothing still leaves the recycler visible.
                                showNoEventsView()
                            }
                        }
                    }),

            //listen for transformed matches
            viewModel.transformedMatches()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<ArrayList<BasketballTournamentWithFixtureList>> {
                        override fun accept(itemList: ArrayList<BasketballTournamentWithFixtureList>) {
                            // The source is a BehaviorRelay, so a new subscription immediately
                            // receives the most recent transformed list.
                            adapter.setData(itemList)
                        }
                    }),

            sportViewModel.filterTextChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object: Consumer<String> {
                        override fun accept(t: String) {
                            filterFixtures(t)
                        }
                    }))

    /**
     * Filters fixtures to find which match the filter text.
     */
    private fun filterFixtures(filterText: String) {
        val tempList = ArrayList<BasketballFixture>()
        // This is a case-insensitive substring match on the first home team, first away team and
        // first tournament, by name or abbreviated name. For example, "LAK" becomes "lak" and
        // matches a home team abbreviated "LAK". Empty filter text matches every fixture, because
        // contains("") is true. Each fixture needs at least one home team, one away team and one
        // tournament, since first() throws on an empty list.
        tempList.addAll(searchableFixtures.filter { f -> f.homeTeam.first().name.toLowerCase().contains(filterText.toLowerCase()) ||
                f.homeTeam.first().abbreviatedName.toLowerCase().contains(filterText.toLowerCase()) ||
                f.awayTeam.first().name.toLowerCase().contains(filterText.toLowerCase()) ||
                f.awayTeam.first().abbreviatedName.toLowerCase().contains(filterText.toLowerCase()) ||
                f.tournament.first().name.toLowerCase().contains(filterText.toLowerCase()) })
        // The filtered subset goes through the same transform path, so the adapter updates through
        // the transformedMatches subscription.
        presenter.transformMatches(tempList, activity!!)
    }

    private fun showNoEventsView() {
        (itemView.findViewById<View>(R.id.recyclerBasketballMatches) as View).visibility = View.GONE
        (itemView.findViewById<View>(R.id.noEventsView) as View).visibility = View.VISIBLE
    }


    private fun initAdapter() {
        // A single-column grid, which lays out like a vertical list.
        val layoutManager = GridLayoutManager(activity?.applicationContext, 1)
        (itemView.findViewById<View>(R.id.recyclerBasketballMatches) as RecyclerView).layoutManager = layoutManager
        // Without an activity, adapter stays uninitialised and the recycler gets no adapter.
        if (activity != null){
            // The presenter is passed for both listener parameters because it implements both the
            // match-click and the tournament-selected interfaces.
            adapter = ParentBasketballMatchesAdapter(activity!!, presenter, presenter)
            (itemView.findViewById<View>(R.id.recyclerBasketballMatches) as RecyclerView).adapter = adapter
        }
    }

    companion object {
        fun newInstance(): Controller {
            val controller = BasketballMatchesController()
            // With RETAIN_DETACH, Conductor keeps this controller's view when it is detached
            // instead of destroying it.
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }
}
